package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 礼品
 */
public abstract class GiftPresenter extends Presenter<GiftView> {
}
