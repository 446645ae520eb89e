/*
 * Abstract presenter typed to CommunityReplyView, with no body.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class CommunityReplyPresenter extends Presenter<CommunityReplyView> {
}
