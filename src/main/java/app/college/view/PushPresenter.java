package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 轮播通知
 */
public abstract class PushPresenter extends Presenter<PushView> {
}
