/*
 * Presenter subclass that declares nothing of its own, so it behaves exactly as Presenter.
 */
package app.presenter;

import app.base.presenter.Presenter;

public class AdvertisingPresenter extends Presenter {}
