package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 推荐
 */
public abstract class RecommendPresenter extends Presenter<RecommendView> {
}
