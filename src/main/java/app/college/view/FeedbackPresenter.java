package app.college.view;

import app.base.presenter.Presenter;

/**
 * 回调
 */
public abstract class FeedbackPresenter extends Presenter<FeedbackView> {
}
