package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Search Presenter
 */
public abstract class SearchPresenter extends Presenter<SearchView> {
}
