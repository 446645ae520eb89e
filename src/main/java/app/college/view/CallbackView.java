package app.college.view;

/**
 * 回调接口
 */
public interface CallbackView {

}
