package app.college.view;

/**
 * desc   : 分享
 */
public interface ShareView {
}
