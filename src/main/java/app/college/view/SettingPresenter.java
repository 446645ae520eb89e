package app.college.view;

import app.base.presenter.Presenter;

/**
 * 设置
 */
public abstract class SettingPresenter extends Presenter<SettingView> {

}
