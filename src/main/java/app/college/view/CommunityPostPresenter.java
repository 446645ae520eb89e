/*
 * Abstract presenter typed to CommunityPostView, adding no members.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class CommunityPostPresenter extends Presenter<CommunityPostView> {
}
