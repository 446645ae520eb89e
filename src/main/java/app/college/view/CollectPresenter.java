package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 收藏
 */
public abstract class CollectPresenter extends Presenter<CollectView> {
}
