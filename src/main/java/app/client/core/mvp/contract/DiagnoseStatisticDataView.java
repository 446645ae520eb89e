/*
 * Callbacks the statistics presenter uses to hand a month's statistics and a page of customers to
 * the screen, and to signal that a request has ended.
 */
package app.client.core.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.DiagnoseCustomerCarInfoBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;

import java.util.List;

public interface DiagnoseStatisticDataView {

    void onRequestFinished();

    void showStatisticData(DiagnoseStatisticData data);

    void showCustomerList(List<DiagnoseCustomerCarInfoBean> dataList);
}
