package app.college.view;

/**
 * desc   : 基础弹窗
 */
public interface BaseView {
    /**
     * 销毁对话框
     */
    void onUserInfoUpdated();
}
