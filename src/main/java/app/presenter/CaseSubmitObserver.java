/*
 * Success callback for a case submission. It casts the presenter's view to EditCaseFragment and
 * calls onIssueSuccess without reading the returned data.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.ui.community.EditCaseFragment;

/**
 * 维修案例提交观察者
 */
@SuppressWarnings("unchecked")
public class CaseSubmitObserver extends ResultCallback {

    public final CasePresenter presenter;

    public CaseSubmitObserver(CasePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException if the presenter's view is not an EditCaseFragment.
     */
    @Override
    public void onSuccess(Object data) {
        ((EditCaseFragment) presenter.view).onIssueSuccess();
    }
}
