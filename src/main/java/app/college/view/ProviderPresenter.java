/*
 * Abstract presenter typed to ProviderView, adding no members.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class ProviderPresenter extends Presenter<ProviderView> {

}
