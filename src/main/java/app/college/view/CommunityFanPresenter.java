/*
 * Abstract presenter typed to CommunityFanView; it declares no members of its own.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class CommunityFanPresenter extends Presenter<CommunityFanView> {
}
