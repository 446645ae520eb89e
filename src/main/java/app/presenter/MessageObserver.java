/*
 * Success callback for CollectSubmitPresenter that casts the returned data to MessageBean and
 * passes it to the view's showMessageDetail.
 */
package app.presenter;

import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.MessageBean;

@SuppressWarnings("unchecked")
public class MessageObserver extends ResultCallback {

    public final CollectSubmitPresenter presenter;

    public MessageObserver(CollectSubmitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showMessageDetail((MessageBean) data);
    }

}
