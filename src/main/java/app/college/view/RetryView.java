package app.college.view;

/**
 * desc   : 重试
 */
public interface RetryView {

    /**
     * 重试回调
     */
    void onRetry();
}
