/*
 * View contract for the store info form; its one method hands out the presenter behind the screen.
 */
package app.main.core.mvp.view;

import app.base.presenter.Presenter;

public interface ProviderInfoView {

    Presenter getPresenter();
}
