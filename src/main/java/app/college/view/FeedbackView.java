package app.college.view;

/**
 * desc   : 回调
 */
public interface FeedbackView {

    /**
     * Toast
     */
    void showToast(String msg);

    /**
     * 加载完成
     */
    void onLoaded();

    /**
     * 加载结束
     */
    void onFinish();
}
