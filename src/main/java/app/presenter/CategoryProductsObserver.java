/*
 * Delivers the result of the product search started by HomeTopicPresenter.loadDefault to the
 * owner's view as a raw List of products.
 */
package app.presenter;

import app.college.view.HomeView;
import app.net.callback.ResultCallback;

import java.util.List;

public class CategoryProductsObserver extends ResultCallback {
    public final HomeTopicPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public CategoryProductsObserver(HomeTopicPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        // A non-null result that is not a List throws ClassCastException here, before the view is
        // touched.
        List list = (List)result;
        this.owner.view.showProducts(list);
    }

    /* 显示Toast消息。 */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        this.owner.view.onLoaded();
    }
}
