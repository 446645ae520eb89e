/*
 * Shows the user's goods orders in a RecyclerView, narrowed by a status tab and by the search box
 * text, and fetched from MineOrderPresenter ten at a time. Every query path (initData at start,
 * reloadFirstPage from the search box, chick from a tab, onLoadMore from the refresh layout) calls
 * getOrderList with the current search text, selectedStatus, pageNum and pageSize. The presenter
 * answers through showOrders. reloadFirstPage and chick set pageNum back to 1, onLoadMore advances
 * it, and showOrders reads it to decide whether to replace or extend orderList. Item clicks index
 * orderList by adapter position, so the list and the adapter must stay in step.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MineOrderAdapter;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import androidx.core.content.ContextCompat;
import app.main.module.mvp.view.MineOrderView;
import app.main.module.mvp.presenter.MineOrderPresenter;
import app.support.common.helper.Navigator;
import app.log.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;

import java.util.List;

/**
 * Order list screen, filtered by status tab and search text and loaded page by page. It registers
 * itself with mRefreshLayout.setOnLoadMoreListener(this) as an OnLoadMoreListener, and that call reaches onLoadMore(RefreshLayout) below.
 */
public class MineOrderActivity extends BaseMVPActivity<MineOrderPresenter> implements MineOrderView, OnLoadMoreListener {

    /**
     * Supplies the query text for every getOrderList call, and provides the button and edit field
     * that initView wires to reloadFirstPage.
     */
    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvOrderList;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_pending_payment)
    public TextView tvPendingPayment;
    @BindView(R.id.tv_pending_ship)
    public TextView tvPendingShip;
    @BindView(R.id.tv_pending_receipt)
    public TextView tvPendingReceipt;
    @BindView(R.id.tv_pending_evaluation)
    public TextView tvPendingEvaluation;

    /**
     * Created in initView and bound to rvOrderList, so showOrders must not run before initView.
     */
    public MineOrderAdapter adapter;
    /**
     * Status filter sent to the presenter. chick maps the five tabs to -1, 0, 1, 2 and 3, and the
     * same value decides which tab label is drawn in the selected colour.
     */
    public int selectedStatus = -1;// -1：全部
    /**
     * Holds every order shown so far. Page 1 replaces the reference with the presenter's list,
     * later pages append to it, and item clicks read it by position.
     */
    public List<GoodOrderInfoBean> orderList;

    /**
     * Page sent with each request, starting at 1. showOrders reads it to tell a fresh first page
     * from an appended one.
     */
    public int pageNum = 1;
    /**
     * Requested page length, and also the threshold below which showOrders decides no more pages
     * remain.
     */
    public int pageSize = 10;

    /**
     * Opens this screen through Navigator with no extras.
     */
    public static void start(Activity activity) {
        Navigator.startActivity(activity, MineOrderActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public InputMethodManager getInputMethodManager() {
        // Looks up the system input method service on each call rather than caching it.
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public MineOrderPresenter createPresenter() {
        return new MineOrderPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // On the first load the dialog is shown before the request and dismissed in showOrders.
        // The request uses status -1 and whatever text the search box holds.
        LoadingDialog.showLoading(this);
        mPresenter.getOrderList(search.getSearchTxt(), selectedStatus, pageNum, pageSize);
    }

    @Override
    public void showOrders(List<GoodOrderInfoBean> orderBeanList) {
        // Closes the loading dialog opened by initData, reloadFirstPage or chick.
        LoadingDialog.dismissLoading();
        if (pageNum == 1) {
            if (orderBeanList == null || orderBeanList.size() == 0) {
                // A null or empty first page installs the empty view into the list's parent, gives
                // its image a 120dp bottom margin and sets the message text. The adapter displays
                // this view while it has no items.
                adapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvOrderList.getParent());
                ImageView imEmpty = (ImageView) adapter.getEmptyView().findViewById(R.id.im_empty);
                // The cast assumes im_empty sits directly inside a ConstraintLayout in
                // view_empty_list.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imEmpty.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, ToastUtils.dp2px(120));
                imEmpty.setImageResource(R.mipmap.no_collect_bg);
                imEmpty.setLayoutParams(layoutParams);
                TextView tvTemp = (TextView) adapter.getEmptyView().findViewById(R.id.tv_message);
                tvTemp.setText(getString(R.string.goods_no_exchange));
            }
            orderList = orderBeanList;
            adapter.setNewData(orderList);
            // Re-enables load-more after a new first page, since initView or an earlier short page
            // may have disabled it.
            mRefreshLayout.setNoMoreData(false);
        } else {
            // Ends the load-more state the refresh layout entered before onLoadMore ran.
            mRefreshLayout.finishLoadMore();
            if (orderBeanList != null) {
                // A null later page adds nothing, but it still reaches the no-more-data check
                // below.
                orderList.addAll(orderBeanList);
            }
            // replaceData is handed the same orderList that now holds every page.
            adapter.replaceData(orderList);
        }
        // With pageSize 10, a page of 7 items or a null page calls setNoMoreData(true). A full page of 10
        // leaves the state set above.
        if (orderBeanList == null || orderBeanList.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Search button: an empty box shows a prompt toast and sends nothing. Otherwise page 1 is
        // reloaded with the new text and the keyboard is hidden.
        search.getBtSearch().setOnClickListener(v -> {
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                ToastUtils.showShort(getString(R.string.search_please_enter_keyword));
                return;
            }
            reloadFirstPage();
            hideKeyboard(v);
        });
        // Enter in the search field does the same as the button, but only on ACTION_DOWN, so one
        // key press reloads once. With an empty box it returns false and passes the key on without
        // a toast.
        search.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(search.getSearchTxt())) {
                reloadFirstPage();
                hideKeyboard(v);
                return true;
            } else {
                return false;
            }
        });
        Navigator.setLinearLayoutManager(this, 1, false, rvOrderList);
        // A transparent 10dp decoration, so rows are separated only by a gap.
        rvOrderList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), ToastUtils.dp2px(10)));// 分割线
        rvOrderList.setHasFixedSize(true);
        adapter = new MineOrderAdapter();
        adapter.bindToRecyclerView(rvOrderList);
        // Opens the order detail with the id read from orderList at the clicked adapter position.
        adapter.setOnItemClickListener((adapter, view, position) -> {//跳转到订单详情页
            OrderInfoActivity.startWithId(this, orderList.get(position).getGoodsorderid());
        });
        mRefreshLayout.setOnLoadMoreListener(this);
        // setNoMoreData(true) is called before any data arrives. showOrders calls setNoMoreData(false) once page 1 is
        // back.
        mRefreshLayout.setNoMoreData(true);
        // Only the All tab is highlighted at start, matching the initial selectedStatus of -1.
        tvAll.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));// 配置订单全选项选中
        // onDestroy removes this registration.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /**
     * 点击搜索或查询后会重新刷新数据
     */
    public final void reloadFirstPage() {
        // Shared by the search button and the Enter key. It keeps the current tab's status and
        // resets to page 1, so showOrders replaces the list rather than appending.
        LoadingDialog.showLoading(this);
        pageNum = 1;
        mPresenter.getOrderList(search.getSearchTxt(), selectedStatus, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // No loading dialog is shown for these pages. showOrders appends the result and calls
        // finishLoadMore.
        pageNum++;
        mPresenter.getOrderList(search.getSearchTxt(), selectedStatus, pageNum, pageSize);
    }

    /**
     * Tab handler. For example, tapping the pending-ship label sets selectedStatus to 1, colours
     * tvPendingShip with selected_text_color and the other four white, then reloads page 1. An id
     * outside the five leaves selectedStatus unchanged but still reloads.
     */
    @OnClick({R.id.tv_all, R.id.tv_pending_payment, R.id.tv_pending_ship, R.id.tv_pending_receipt, R.id.tv_pending_evaluation})
    public void chick(View v) {
        switch (v.getId()) {
            case R.id.tv_all://全部
                selectedStatus = -1;
                break;
            case R.id.tv_pending_payment: // 待付款
                selectedStatus = 0;
                break;
            case R.id.tv_pending_ship://待发货
                selectedStatus = 1;
                break;
            case R.id.tv_pending_receipt://待收货
                selectedStatus = 2;
                break;
            case R.id.tv_pending_evaluation://待评价
                selectedStatus = 3;
                break;
        }
        tvAll.setTextColor(ContextCompat.getColor(this, selectedStatus == -1 ? R.color.selected_text_color : R.color.white));
        tvPendingPayment.setTextColor(ContextCompat.getColor(this, selectedStatus == 0 ? R.color.selected_text_color : R.color.white));
        tvPendingShip.setTextColor(ContextCompat.getColor(this, selectedStatus == 1 ? R.color.selected_text_color : R.color.white));
        tvPendingReceipt.setTextColor(ContextCompat.getColor(this, selectedStatus == 2 ? R.color.selected_text_color : R.color.white));
        tvPendingEvaluation.setTextColor(ContextCompat.getColor(this, selectedStatus == 3 ? R.color.selected_text_color : R.color.white));
        // Unlike the search button, a tab change reloads even when the search box is empty,
        // sending that text as it is.
        LoadingDialog.showLoading(this);
        pageNum = 1;
        mPresenter.getOrderList(search.getSearchTxt(), selectedStatus, pageNum, pageSize);
    }
}
