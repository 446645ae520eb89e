/*
 * Abstract presenter typed to MemberView, with no members of its own.
 */
package app.college.view;

import app.base.presenter.Presenter;

public abstract class MemberPresenter extends Presenter<MemberView> {
}
