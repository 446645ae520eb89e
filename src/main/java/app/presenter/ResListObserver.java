/*
 * Passes a successful raw List result to the video detail view's showDatumList without checking
 * its element type.
 */
package app.presenter;

import app.net.callback.ResultCallback;

import java.util.List;

import app.college.view.MemberView;

public class ResListObserver extends ResultCallback<List> {

    public final VideoDetailPresenter presenter;

    public ResListObserver(VideoDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List data) {
        presenter.view.showDatumList(data);
    }

}
