package app.college.view;

import app.base.presenter.Presenter;

/**
 * 收藏
 */
public abstract class FavoritePresenter extends Presenter<FavoriteView> {

}
