package app.college.view;

import app.base.presenter.Presenter;

/**
 * 公告
 */
public abstract class NoticePresenter extends Presenter<NoticeView> {
}
