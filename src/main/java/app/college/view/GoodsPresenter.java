package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : Goods Presenter
 */
public abstract class GoodsPresenter extends Presenter<GoodsView> {
}
