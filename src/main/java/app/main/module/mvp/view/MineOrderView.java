/*
 * View contract for the order list: it supplies the screen's InputMethodManager and receives each
 * loaded list of orders.
 */
package app.main.module.mvp.view;

import android.view.inputmethod.InputMethodManager;

import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;

import java.util.List;

/**
 * desc   : 我的订单
 */
public interface MineOrderView {

    InputMethodManager getInputMethodManager();

    void showOrders(List<GoodOrderInfoBean> orderBeanList);
}
