package app.college.view;

import app.base.presenter.Presenter;

/**
 * 活动
 */
public abstract class EventPresenter extends Presenter<EventView> {
}
