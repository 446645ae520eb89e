/*
 * Declares a toast message callback plus argument-free onLoaded and onRetry signals.
 */
package app.college.view;

/**
 * 活动接口
 */
public interface EventView {
    /**
     * Toast
     */
    void showToast(String msg);

    void onLoaded();

    void onRetry();
}
