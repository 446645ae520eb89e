/*
 * Success callback for PricePresenter that casts the returned data to a raw List and shows it
 * through the view's showMembers.
 */
package app.presenter;

import app.college.view.MembershipView;
import app.net.callback.ResultCallback;

import java.util.List;

@SuppressWarnings("unchecked")
public class ListDisplayObserver extends ResultCallback {

    public final PricePresenter presenter;

    public ListDisplayObserver(PricePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showMembers((List) data);
    }
}
