package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 支付
 */
public abstract class PayPresenter extends Presenter<PayView> {
}
