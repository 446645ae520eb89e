/*
 * Abstract presenter typed to CommunityFollowView, with an empty body.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class CommunityFollowPresenter extends Presenter<CommunityFollowView> {
}
