package app.presenter;

import app.college.view.FavoriteBasePresenter;

/**
 * Adds nothing; all request methods and the view come from FavoriteBasePresenter.
 */
public class ListPresenter extends FavoriteBasePresenter {

}
