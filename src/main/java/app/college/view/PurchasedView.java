/*
 * Shows the MinePurchasedBean list, with empty-state, message and loading start/stop callbacks.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;

import java.util.List;

/**
 * desc   : 已购
 */
public interface PurchasedView {

    /**
     * 显示列表
     */
    void showPurchases(List<MinePurchasedBean> data);

    void showEmpty();

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
