package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Order Presenter
 */
public abstract class OrderPresenter extends Presenter<OrderView> {
}
