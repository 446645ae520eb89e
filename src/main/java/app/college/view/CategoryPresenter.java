package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 类目
 */
public abstract class CategoryPresenter extends Presenter<CategoryView> {
}
