/*
 * Success callback that casts the payload to FaultCodeInfoBean and hands it unchanged to
 * showFaultCode on the presenter's view; a payload of another type throws ClassCastException.
 */
package app.presenter;

import app.college.view.FaultCodePresenter;
import app.net.callback.ResultCallback;
import com.JALTANEX.kabayijia.bean.response.FaultCodeInfoBean;

public class FaultCodeCallback extends ResultCallback {

    public final FaultCodePresenter presenter;

    public FaultCodeCallback(FaultCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        FaultCodeInfoBean result = (FaultCodeInfoBean) data;
        presenter.view.showFaultCode(result);
    }
}
