/*
 * Abstract presenter typed to GoodsListView, declaring nothing further.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class GoodsListPresenter extends Presenter<GoodsListView> {
}
