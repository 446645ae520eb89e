/*
 * View contract for purchased courses: it shows a page of purchases and is told when a collection
 * is cancelled.
 */
package app.main.module.mvp.view;

import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;

import java.util.List;

/**
 * desc   : 已购课程
 */
public interface MinePurchasedView {

    void showPurchases(List<MinePurchasedBean> list);

    void onCollectionCancelled();
}
