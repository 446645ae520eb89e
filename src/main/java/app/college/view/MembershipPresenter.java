package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 会员
 */
public abstract class MembershipPresenter extends Presenter<MembershipView> {
}
