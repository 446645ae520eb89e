/*
 * Adds no members; all behavior and the view come from PushPresenter.
 */
package app.presenter;

import app.college.view.PushPresenter;

public class QuestionListPresenter extends PushPresenter {

}
