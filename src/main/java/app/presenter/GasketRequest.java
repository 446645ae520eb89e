/*
 * Empty subclass of GasketPresenter, used as the presenter type held by GasketInfoCallback.
 */
package app.presenter;

import app.college.view.GasketPresenter;

public class GasketRequest extends GasketPresenter {
}
