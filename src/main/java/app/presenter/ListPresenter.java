package app.presenter;

import app.college.view.FavoritePresenter;

/**
 * Adds nothing; all request methods and the view come from FavoriteBasePresenter.
 */
public class ListPresenter extends FavoritePresenter {

}
