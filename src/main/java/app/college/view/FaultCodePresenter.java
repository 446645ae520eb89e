/*
 * Abstract presenter typed to FaultCodeView, with an empty body.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class FaultCodePresenter extends Presenter<FaultCodeView> {

}
