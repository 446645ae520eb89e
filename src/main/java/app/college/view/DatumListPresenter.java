package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 资料
 */
public abstract class DatumListPresenter extends Presenter<DatumListView> {
}
