package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 消息
 */
public abstract class MessagePresenter extends Presenter<MessageView> {
}
