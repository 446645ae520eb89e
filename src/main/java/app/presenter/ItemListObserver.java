/*
 * Success callback for ItemPresenter's key search. It casts the returned data to a raw List and
 * shows it through showProducts.
 */
package app.presenter;

import app.college.view.RecommendView;
import app.net.callback.ResultCallback;

import java.util.List;

@SuppressWarnings("unchecked")
public class ItemListObserver extends ResultCallback {

    public final ItemPresenter presenter;

    public ItemListObserver(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showProducts((List) data);
    }
}
