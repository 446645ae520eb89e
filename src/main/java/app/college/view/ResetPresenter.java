package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Reset Presenter
 */
public abstract class ResetPresenter extends Presenter<ResetView> {
}
