/*
 * Abstract presenter typed to MessageListView, declaring nothing more.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class MessageListPresenter extends Presenter<MessageListView> {
}
