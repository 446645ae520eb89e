package app.presenter;

import app.college.view.FavoritePresenter;

/**
 * Adds nothing; all request methods and the view come from FavoritePresenter.
 */
public class ListPresenter extends FavoritePresenter {

}
