package app.college.view;

/**
 * desc   : 公告
 */
public interface NoticeView {
}
