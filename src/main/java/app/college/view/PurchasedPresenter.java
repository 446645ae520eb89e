package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 已购
 */
public abstract class PurchasedPresenter extends Presenter<PurchasedView> {
}
