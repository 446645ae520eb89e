package app.college.view;

/**
 * desc   : Search View
 */
public interface SearchView {

    /**
     * Toast 提示
     */
    void showToast(String text);

    /**
     * 加载完成
     */
    void onLoaded();

    /**
     * 加载结束
     */
    void onFinish();

    /**
     * 开始搜索
     */
    void switchToNewPhone();
}
