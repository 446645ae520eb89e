/*
 * Abstract presenter typed to ProductSearchView, with an empty body.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class ProductSearchPresenter extends Presenter<ProductSearchView> {

}
