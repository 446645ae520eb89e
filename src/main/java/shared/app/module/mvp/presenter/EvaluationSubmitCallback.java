/*
 * Handles the reply to a comment submission. Success tells the presenter's view. Any shown message
 * first dismisses the shared loading dialog, then shows the toast through the base class.
 */
package shared.app.module.mvp.presenter;

import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * 提交评价
 */
public class EvaluationSubmitCallback extends ResultCallback<String> {
    public final GoodEvaluationPresenter presenter;

    public EvaluationSubmitCallback(GoodEvaluationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.view.onSubmitSuccess();
    }

    @Override
    public void showToast(String msg) {
        LoadingDialog.dismissLoading();
        super.showToast(msg);
    }
}
