/*
 * Handles the reply to HomeTopicPresenter.loadTopicList by passing the HomePageBean to the view's
 * showHomePage; each showToast call from the base class shows the message and then calls onLoaded.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.HomePageBean;

public class HomePageObserver extends ResultCallback {
    public final HomeTopicPresenter owner;

    /* 构造函数，用于初始化并关联外部类实例。 */
    public HomePageObserver(HomeTopicPresenter presenter) {
        this.owner = presenter;
    }

    /* 处理数据操作成功后的结果。 */
    @Override
    public void onSuccess(Object result) {
        HomePageBean homePage = (HomePageBean)result;
        this.owner.view.showHomePage(homePage);
    }

    /* 显示Toast消息。 */
    @Override
    public void showToast(String message) {
        super.showToast(message);
        this.owner.view.onLoaded();
    }
}
