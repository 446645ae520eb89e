/*
 * On success, whatever the response string holds, it calls showEmpty on the PagedPresenter view
 * and reads nothing from the response.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class CollectionCountObserver extends ResultCallback<String> {

    public final PagedPresenter presenter;

    public CollectionCountObserver(PagedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {

        presenter.view.showEmpty();
    }
}
