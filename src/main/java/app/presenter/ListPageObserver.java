/*
 * Forwards a successful raw List result to the question list view's showPushMessages without
 * checking its element type.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import java.util.List;

import app.college.view.PushView;

public class ListPageObserver extends ResultCallback<List> {

    public final QuestionListPresenter presenter;

    public ListPageObserver(QuestionListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List data) {
        presenter.view.showPushMessages(data);
    }

}
