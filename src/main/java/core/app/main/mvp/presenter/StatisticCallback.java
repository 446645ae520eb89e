/*
 * Network callback for the diagnose statistics request: on success it passes the
 * DiagnoseStatisticData straight to the presenter's view through showStatistics.
 */
package core.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;

import app.net.callback.ResultCallback;

public class StatisticCallback extends ResultCallback<DiagnoseStatisticData> {

    public final MineDiagnosePresenter presenter;

    public StatisticCallback(MineDiagnosePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DiagnoseStatisticData data) {
        presenter.view.showStatistics(data);
    }
}
