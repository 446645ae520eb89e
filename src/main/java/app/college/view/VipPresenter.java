package app.college.view;

import app.base.presenter.Presenter;

/**
 * 会员
 */
public abstract class VipPresenter extends Presenter<VipView> {
}
