package app.college.view;

import app.base.presenter.Presenter;

/**
 * 评论
 */
public abstract class CommentPresenter extends Presenter<CommentView> {
}
