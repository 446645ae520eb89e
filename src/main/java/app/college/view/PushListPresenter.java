package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 消息列表
 */
public abstract class PushListPresenter extends Presenter<PushListView> {
}
