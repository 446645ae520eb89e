package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 个人信息
 */
public abstract class ProfilePresenter extends Presenter<ProfileView> {
}
