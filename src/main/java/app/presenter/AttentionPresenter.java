/*
 * Adds no members; all behavior comes from ResetPresenter.
 */
package app.presenter;

import app.college.view.ResetPresenter;

public class AttentionPresenter extends ResetPresenter {
}
