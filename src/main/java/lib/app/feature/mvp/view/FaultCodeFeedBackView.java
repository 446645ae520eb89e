/*
 * Result callbacks for a fault-code feedback submission: one for failure, one for success.
 */
package lib.app.feature.mvp.view;

/**
 * desc   : 故障码反馈
 */
public interface FaultCodeFeedBackView {

    void showSubmitFailed();

    void onSubmitSuccess();
}
