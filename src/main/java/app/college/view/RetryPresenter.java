package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 重试
 */
public abstract class RetryPresenter extends Presenter<RetryView> {
}
