package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Home Presenter
 */
public abstract class HomePresenter extends Presenter<HomeView> {
}
