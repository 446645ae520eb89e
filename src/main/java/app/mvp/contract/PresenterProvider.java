/*
 * Contract for an object that can hand out its current presenter.
 */
package app.mvp.contract;

import app.base.presenter.Presenter;

public interface PresenterProvider {
       Presenter getPresenter();
}
