package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 问答
 */
public abstract class QuestionPresenter extends Presenter<QuestionView> {
}
