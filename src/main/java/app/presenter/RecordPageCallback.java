/*
 * Success callback that casts the payload to PageBean and passes only its rows to showGoods on the
 * record presenter's view.
 */
package app.presenter;

import app.college.view.GoodsListView;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.PageBean;

public class RecordPageCallback extends ResultCallback {
    public final RecordPresenter presenter;

    public RecordPageCallback(RecordPresenter recordPresenter) {
        presenter = recordPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        PageBean result = (PageBean) data;
        presenter.view.showGoods(result.getRows());
    }
}
