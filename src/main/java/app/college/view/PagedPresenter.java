package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 分页
 */
public abstract class PagedPresenter extends Presenter<PagedView> {
}
