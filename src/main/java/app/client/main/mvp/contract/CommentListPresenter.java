/*
 * Abstract presenter for a paged comment list: refresh restarts from the first page, and loadMore
 * asks for the next one.
 */
package app.client.main.mvp.contract;

import app.base.presenter.Presenter;

public abstract class CommentListPresenter extends Presenter<CommentListView> {

    public abstract void refreshComments();

    public abstract void loadMoreComments();
}
