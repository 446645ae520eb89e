/*
 * Abstract presenter typed to LoginView, which itself declares no methods.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class LoginPresenter extends Presenter<LoginView> {
}
