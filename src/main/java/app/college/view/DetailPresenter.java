package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 详情
 */
public abstract class DetailPresenter extends Presenter<DetailView> {
}
