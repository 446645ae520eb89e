/*
 * Success callback for publishing a topic. It casts the presenter's view to EditTopicFragment and
 * calls onPublishSuccess without reading the returned data.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.ui.community.EditTopicFragment;

/**
 * 主题提交观察者
 */
@SuppressWarnings("unchecked")
public class TopicSubmitObserver extends ResultCallback {

    public final TopicSubmitPresenter presenter;

    public TopicSubmitObserver(TopicSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException if the presenter's view is not an EditTopicFragment.
     */
    @Override
    public void onSuccess(Object data) {
        ((EditTopicFragment) presenter.view).onPublishSuccess();
    }
}
