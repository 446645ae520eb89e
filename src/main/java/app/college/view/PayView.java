package app.college.view;

/**
 * desc   : 支付成功/失败
 */
public interface PayView {

    /**
     * 支付成功
     */
    void onCommentSuccess();

    /**
     * 支付失败
     */
    void onAnswerSuccess();
}
