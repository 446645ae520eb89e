package app.college.view;

import app.base.presenter.Presenter;

/**
 * 邀请码
 */
public abstract class InvitePresenter extends Presenter<InviteView> {
}
