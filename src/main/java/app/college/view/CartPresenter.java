package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Cart Presenter
 */
public abstract class CartPresenter extends Presenter<CartView> {
}
