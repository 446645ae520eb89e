/*
 * Fetches a store's monthly diagnose statistics and pages of its customers through the shared
 * ShopRepository, and passes the results to DiagnoseStatisticDataView. loadStatisticData records
 * the month it asks for, and loadCustomerList reuses that month. Calling loadStatisticData first
 * therefore picks the month for the list; before any call, the list uses the month at
 * construction. Each subscriber is added to requestHelper.disposables.
 */
package app.client.core.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DiagnoseCustomerCarInfoBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;

import java.util.HashMap;
import java.util.List;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.client.core.mvp.contract.DiagnoseStatisticDataView;
import app.log.DateUtils;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 门店月度统计与客户列表；客户列表按最近一次统计的月份查询
 */
public class DiagnoseStatisticDataPresenter extends Presenter<DiagnoseStatisticDataView> {

    /**
     * Formatted with DateUtils.YEAR_MONTH_FORMAT when the presenter is constructed.
     */
    public String currentYearMonth = DateUtils.getNowString(DateUtils.YEAR_MONTH_FORMAT);

    public void loadStatisticData(String yearMonth) {
        // Recorded before the request, so later list pages use this month even if the statistics
        // request fails.
        currentYearMonth = yearMonth;
        ShopRepository repository = ShopRepository.getInstance();
        // params lives on the singleton repository and is replaced with a fresh map per request,
        // so keys such as page and rows from a list request never reach the statistics call.
        repository.params = new HashMap<>();
        // Member and store ids come from SpUtils under the keys user_id and Store_id.
        repository.params.put("memberId", SpUtils.getString("user_id"));
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("yearMonth", yearMonth);
        ResultSubscriber<DiagnoseStatisticData> subscriber = new ResultSubscriber<>(new ResultCallback<DiagnoseStatisticData>() {
            @Override
            public void onSuccess(DiagnoseStatisticData data) {
                view.showStatisticData(data);
            }

            // Only the failure path calls onRequestFinished here; a successful statistics load
            // does not.
            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                view.onRequestFinished();
            }
        });
        CommonUtils.subscribe(repository.api.getDiagnoseStatistic(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }

    public void loadCustomerList(int page) {
        ShopRepository repository = ShopRepository.getInstance();
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("yearMonth", currentYearMonth);
        repository.params.put("page", page);
        // Page size is fixed at 10; page is passed through unchanged.
        repository.params.put("rows", 10);
        ResultSubscriber<List<DiagnoseCustomerCarInfoBean>> subscriber = new ResultSubscriber<>(new ResultCallback<List<DiagnoseCustomerCarInfoBean>>() {
            @Override
            public void onSuccess(List<DiagnoseCustomerCarInfoBean> data) {
                view.showCustomerList(data);
                // The list is shown before the finished signal, and the failure path also sends
                // that signal.
                view.onRequestFinished();
            }

            @Override
            public void showToast(String msg) {
                super.showToast(msg);
                view.onRequestFinished();
            }
        });
        CommonUtils.subscribe(repository.api.getDiagnoseCustomers(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
