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
import app.common.lib.mvp.presenter.BasePresenter;
import app.common.lib.util.DateUtils;
import app.common.lib.widget.dialog.DialogUtils;
import app.support.common.helper.Navigator;
import e.f.a.c.f_2;
import e.f.a.e.j_2;
import e.o.a.a.a.i_2;
import e.o.a.a.f.e_2;

import java.util.List;

/**
 * Shows monthly totals and then a paged customer list. Its b and a methods are called by
 * mRefreshLayout once initView registers this activity.
 */
public class DiagnoseStatisticDataActivity extends BaseMVPActivity<DiagnoseStatisticDataPresenter> implements DiagnoseStatisticDataView, e_2 {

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
     * Pages start at 1. A page returned with fewer than pageSize items is treated as the last one.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public j_2 timePicker;



    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_mine_data;
    }

    @Override
    public BasePresenter createPresenter() {
        return new DiagnoseStatisticDataPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshLayout.a(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        customerAdapter = new DiagnoseStatisticDataCustomerAdapter();
        customerAdapter.bindToRecyclerView(recyclerView);
        DialogUtils.showLoading(this);
        // The customer list is not requested here; showStatisticData loads it once the totals
        // arrive.
        presenter.loadStatisticData(presenter.currentYearMonth);
    }

    @Override
    public void onRequestFinished() {
        DialogUtils.dismissLoading();
        // pageNum picks which of the two layout calls ends the current request.
        if (pageNum == 1) {
            mRefreshLayout.d(false);
        } else {
            mRefreshLayout.c(false);
        }
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Resets to the first page, so showCustomerList replaces the list instead of appending.
        pageNum = 1;
        presenter.loadCustomerList(pageNum);
    }

    @Override
    public void a(i_2 refreshLayout) {
        // Incremented before the request, so showCustomerList sees pageNum > 1 and appends.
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

        // Every totals load, including one from the month picker, also reloads customers with the
        // current pageNum.
        presenter.loadCustomerList(pageNum);
    }

    @Override
    public void showCustomerList(List<DiagnoseCustomerCarInfoBean> dataList) {
        if (pageNum == 1) {
            mRefreshLayout.c();
            customerAdapter.setNewData(dataList);
            mRefreshLayout.g(false);
        } else {
            mRefreshLayout.a();
            customerAdapter.addData(dataList);
        }
        // For example, 7 items with pageSize 10, or an empty list, marks this as the last page.
        if (dataList.size() < pageSize) {
            mRefreshLayout.g(true);
        }
    }

    public static void start(Activity context) {
        Navigator.startActivity(context, DiagnoseStatisticDataActivity.class);
    }


    @OnClick(R.id.yearMonthLab)
    public void pickTimeAction(){
        // The picker is built on the first tap and reused after that.
        if (timePicker == null) {
            // The chosen date is formatted with DateUtils.YEAR_MONTH_FORMAT before the totals
            // reload.
            f_2 listener = (date, v) -> {//选中事件回调
                presenter.loadStatisticData(DateUtils.format(date, DateUtils.YEAR_MONTH_FORMAT));
            };

            //时间选择器
            e.f.a.b.a_2 pvTime = new e.f.a.b.a_2(2);
            pvTime.Q = this;
            pvTime.b = listener;
            pvTime.t = new boolean[]{true, true, false, false, false, false};
            pvTime.U = getResources().getColor(R.color.marked_text_color);
            pvTime.V = getResources().getColor(R.color.marked_text_color);
            timePicker = new j_2(pvTime);
        }
        timePicker.g();
    }
}
