/*
 * A toast callback plus argument-free onLoaded and onDismiss notifications.
 */
package app.college.view;

/**
 * 轮播图接口
 */
public interface GalleryView {
    /**
     * Toast 提示
     */
    void showToast(String msg);

    void onLoaded();

    void onDismiss();
}
