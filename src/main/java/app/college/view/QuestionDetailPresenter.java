package app.college.view;

import app.base.presenter.Presenter;

/**
 * desc   : 问答详情
 */
public abstract class QuestionDetailPresenter extends Presenter<QuestionDetailView> {
}
