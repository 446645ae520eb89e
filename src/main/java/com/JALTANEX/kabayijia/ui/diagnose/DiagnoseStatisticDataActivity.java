/*
 * Shows monthly diagnose statistics and a paged customer list under them. initView asks the
 * presenter for the current month's totals. Each totals result fills the labels and restarts the
 * customer list at page 1, and the refresh layout's pull-to-refresh and load-more handlers request
 * further pages. Result pages are replaced or appended depending on pageNum, and onRequestFinished
 * ends a refresh or load-more as failed, rolling pageNum back. Picking a month in the time picker
 * reloads the totals, and with them the list.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DiagnoseStatisticDataCustomerAdapter;
import com.JALTANEX.kabayijia.bean.response.DiagnoseCustomerCarInfoBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseStatisticData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.client.core.mvp.contract.DiagnoseStatisticDataView;
import app.client.core.mvp.presenter.DiagnoseStatisticDataPresenter;
import app.base.presenter.Presenter;
import app.log.DateUtils;
import app.ui.dialog.LoadingDialog;
import app.support.common.helper.Navigator;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class DiagnoseStatisticDataActivity extends BaseMVPActivity<DiagnoseStatisticDataPresenter> implements DiagnoseStatisticDataView, OnRefreshLoadMoreListener {

    @BindView(R.id.orderPushNumLab)
    public TextView orderPushNumLab;
    @BindView(R.id.orderAcceptNumLab)
    public TextView orderAcceptNumLab;
    @BindView(R.id.orderCompeleteNumLab)
    public TextView orderCompeleteNumLab;
    @BindView(R.id.orderConfirmNumLab)
    public TextView orderConfirmNumLab;
    @BindView(R.id.orderCommentNumLab)
    public TextView orderCommentNumLab;
    @BindView(R.id.orderEarnLab)
    public TextView orderEarnLab;
    @BindView(R.id.yearMonthLab)
    public TextView yearMonthLab;
    @BindView(R.id.updateTimeLab)
    public TextView updateTimeLab;

    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;

    public DiagnoseStatisticDataCustomerAdapter customerAdapter;
    /**
     * Page numbers start at 1, and 1 means "replace the list"; pageSize is used only to spot the
     * last page.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Built on the first tap on the month label and reused afterwards.
     */
    public TimePickerView timePicker;



    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_mine_data;
    }

    @Override
    public Presenter createPresenter() {
        return new DiagnoseStatisticDataPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        customerAdapter = new DiagnoseStatisticDataCustomerAdapter();
        customerAdapter.bindToRecyclerView(recyclerView);
        // Dismissed in onRequestFinished; the totals result itself does not dismiss it.
        LoadingDialog.showLoading(this);
        presenter.loadStatisticData(presenter.currentYearMonth);
    }

    @Override
    public void onRequestFinished() {
        LoadingDialog.dismissLoading();
        // A failure on page 1 ends the refresh as failed. On a later page, pageNum is rolled back:
        // if loading page 3 fails it returns to 2, so the next load-more asks for page 3 again.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            pageNum--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads only the customer list, not the totals.
        pageNum = 1;
        presenter.loadCustomerList(pageNum);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; onRequestFinished undoes this if the request fails.
        pageNum++;
        presenter.loadCustomerList(pageNum);
    }

    @Override
    public void showStatisticData(DiagnoseStatisticData data) {
        orderPushNumLab.setText(data.getTotalPush() + "");
        orderAcceptNumLab.setText(data.getTotalAccept() + "");
        orderCompeleteNumLab.setText(data.getTotalComplete() + "");
        orderConfirmNumLab.setText(data.getTotalComfirm() + "");
        orderCommentNumLab.setText(data.getTotalComment() + "");
        orderEarnLab.setText(data.getTotalProfit() + "");
        yearMonthLab.setText(data.getYearMonth());
        updateTimeLab.setText(data.getCurDateStr());

        // Every totals load, including one from the month picker, also reloads customers from the
        // first page.
        pageNum = 1;
        presenter.loadCustomerList(pageNum);
    }

    @Override
    public void showCustomerList(List<DiagnoseCustomerCarInfoBean> dataList) {
        // Page 1 replaces the adapter's data and re-enables load-more, which an earlier short page
        // may have switched off.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh();
            customerAdapter.setNewData(dataList);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            customerAdapter.addData(dataList);
        }
        // A short page marks the end. With pageSize 10, a page of 4 rows turns load-more off; a
        // page of exactly 10 leaves it on, and the next empty page then turns it off.
        if (dataList.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    public static void start(Activity context) {
        Navigator.startActivity(context, DiagnoseStatisticDataActivity.class);
    }


    @OnClick(R.id.yearMonthLab)
    public void pickTimeAction(){
        if (timePicker == null) {
            OnTimeSelectListener listener = (date, v) -> {//选中事件回调
                // The chosen date is formatted with YEAR_MONTH_FORMAT before the totals are
                // reloaded, which in turn restarts the customer list.
                presenter.loadStatisticData(DateUtils.format(date, DateUtils.YEAR_MONTH_FORMAT));
            };

            //时间选择器
            com.bigkoo.pickerview.configure.PickerOptions pvTime = new com.bigkoo.pickerview.configure.PickerOptions(2);
            pvTime.context = this;
            pvTime.timeSelectListener = listener;
            // Only the first two columns, year and month, are shown, matching the month-level
            // statistics.
            pvTime.type = new boolean[]{true, true, false, false, false, false};
            pvTime.textColorConfirm = getResources().getColor(R.color.marked_text_color);
            pvTime.textColorCancel = getResources().getColor(R.color.marked_text_color);
            timePicker = new TimePickerView(pvTime);
        }
        // Shown on every tap, reusing the picker built the first time.
        timePicker.show();
    }
}
