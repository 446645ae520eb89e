package core.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;

import java.util.List;

import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.ui.dialog.LoadingDialog;

/**
 * The member's stores; the first one's id is kept as "Store_id" before the screen asks for its
 * statistics.
 */
public class ProviderCallback extends ResultCallback<List<DIagnoseProviderBean>> {

    public final MineDiagnosePresenter presenter;

    public ProviderCallback(MineDiagnosePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<DIagnoseProviderBean> data) {
        if (data != null && !data.isEmpty()) {
            SpUtils.putString("Store_id", data.get(0).getProviderID());
        }
        presenter.view.onProviderLoaded(data);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        LoadingDialog.dismissLoading();
    }
}
