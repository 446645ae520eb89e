/*
 * Callbacks the diagnose presenter uses to push results to its screen: statistics, the provider,
 * pad and user lists, and hideLoading and onError to end a request.
 */
package core.app.main.mvp.view;

import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnosePadBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;
import com.JALTANEX.kabayijia.bean.response.DiagnoseUserBean;

import java.util.List;

public interface MineDiagnoseView {

    void showStatistics(DiagnoseStatisticData statisticData);

    void onProviderLoaded(List<DIagnoseProviderBean> dataList);

    void onPadsLoaded(List<DiagnosePadBean> dataList);

    void onUsersLoaded(List<DiagnoseUserBean> dataList);

    void hideLoading();

    void onError();
}
