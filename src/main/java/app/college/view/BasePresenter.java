package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 初始化
 */
public abstract class BasePresenter extends Presenter<BaseView> {
}
