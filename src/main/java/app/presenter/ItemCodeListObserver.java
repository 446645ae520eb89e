/*
 * Success callback for ItemPresenter's code search. It casts the returned data to a raw List and
 * passes it to the view's showProducts.
 */
package app.presenter;

import app.college.view.RecommendView;
import app.net.callback.ResultCallback;

import java.util.List;

@SuppressWarnings("unchecked")
public class ItemCodeListObserver extends ResultCallback {

    public final ItemPresenter presenter;

    public ItemCodeListObserver(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showProducts((List) data);
    }
}
