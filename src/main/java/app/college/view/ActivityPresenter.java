package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Activity Presenter
 */
public abstract class ActivityPresenter extends Presenter<ActivityView> {
}
