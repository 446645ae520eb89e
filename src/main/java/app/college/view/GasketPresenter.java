package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Gasket Presenter
 */
public abstract class GasketPresenter extends Presenter<GasketView> {
}
