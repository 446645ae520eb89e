package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 购买
 */
public abstract class PurchasePresenter extends Presenter<PurchaseView> {
}
