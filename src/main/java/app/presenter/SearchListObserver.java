/*
 * Success callback for SearchCollectionPresenter that casts the returned data to a raw List and
 * passes it to showProducts.
 */
package app.presenter;

import app.college.view.ProductSearchView;
import app.net.callback.ResultCallback;

import java.util.List;

/**
 * 搜索列表观察者
 */
@SuppressWarnings("unchecked")
public class SearchListObserver extends ResultCallback {

    public final SearchCollectionPresenter presenter;

    public SearchListObserver(SearchCollectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showProducts((List) data);
    }
}
