/*
 * Lists purchased items in a RecyclerView inside a SmartRefreshLayout, fetched page by page from
 * MinePurchasedPresenter with a live flag taken from the fragment arguments. The first request is
 * sent in onFirstVisible and later pages in onLoadMore. The presenter replies through
 * showPurchases, which replaces the adapter data on page 1 and appends afterwards. A row tap opens
 * a course description or a video detail screen. The collect icon either adds a collection or
 * opens a dialog, and the share icon opens a share dialog. clickedPosition carries the collect row
 * from the tap to onCollectionCancelled, which clears that row's collection id.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MinePurchasedAdapter;
import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.core.content.ContextCompat;
import app.main.module.mvp.view.MinePurchasedView;
import app.main.module.mvp.presenter.MinePurchasedPresenter;
import app.main.module.ui.member.PurchasedShareDialog;
import app.main.module.ui.member.PurchasedVipPermissionDialog;
import app.log.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import app.base.fragment.BaseFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.log.ToastUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MinePurchasedFragment extends BaseFragment implements MinePurchasedView, OnLoadMoreListener {
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvMyPurchased;

    /**
     * Created in initView over an empty ArrayList. Every row lookup goes through its getData.
     */
    public MinePurchasedAdapter adapter;

    /**
     * Built on the first tap of an already collected item's icon, then reused for later taps.
     */
    public BaseDialog vipPermissionDialog;

    /**
     * Read from the "islive" argument and passed unchanged with each list request. It stays null
     * when no arguments, or no such key, were supplied.
     */
    public String liveFlag;

    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Set on every collect-icon tap in both branches and read later by onCollectionCancelled. A
     * newer tap overwrites it.
     */
    public int clickedPosition;//点击位置，用于取消收藏

    @Override
    public Presenter createPresenter() {
        return new MinePurchasedPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_loadmore_recyclerview;
    }

    @Override
    public void onFirstVisible() {
        // The first request waits until the fragment is first shown. On a fresh instance pageNum
        // is 1 here.
        Logger.log("首次可见");
        ((MinePurchasedPresenter) mPresenter).getPurchasedList(pageNum, pageSize, liveFlag);
    }

    @Override
    public void initView(View rootView) {
        // Without arguments, or without the "islive" key, liveFlag stays null and is sent as null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            liveFlag = arguments.getString("islive");
        }

        // The list's params are replaced with a SmartRefreshLayout.LayoutParams built from the current
        // ones, and then given 12dp left and right margins.
        ViewGroup.MarginLayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(rvMyPurchased.getLayoutParams());
        layoutParams.leftMargin = ToastUtils.dp2px(12);
        layoutParams.rightMargin = ToastUtils.dp2px(12);
        rvMyPurchased.setLayoutParams(layoutParams);
        rvMyPurchased.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // requireNonNull throws if the fragment has no context at this point.
        rvMyPurchased.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.transparent), ToastUtils.dp2px(10)));//设定分割线
        rvMyPurchased.setHasFixedSize(true);
        adapter = new MinePurchasedAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(rvMyPurchased);
        // this.adapter is needed because the lambda's first parameter is also named adapter. An
        // item with more than one video opens the course description by resID; otherwise the video
        // detail opens with resID and video path. For example, a videoQty of 3 goes to
        // CourseDescriptionActivity and a videoQty of 1 goes to VideoDetailActivity.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.adapter.getData().get(position).getVideoQty() > 1) {
                CourseDescriptionActivity.start(getActivity(), this.adapter.getData().get(position).getResID());
            } else {
                VideoDetailActivity.start(getActivity(), this.adapter.getData().get(position).getResID(), this.adapter.getData().get(position).getVideoPath());
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_collect:
                    clickedPosition = position;
                    // An empty or null collection id sends the add request and sets the id to "1"
                    // locally, redrawing the row at once before any reply. The next tap on that
                    // row then takes the dialog branch.
                    if (TextUtils.isEmpty(this.adapter.getData().get(position).getCollectionID())) {
                        ((MinePurchasedPresenter) mPresenter).addCollection(this.adapter.getData().get(position).getVideoTitle(), "5", this.adapter.getData().get(position).getVideoInfoId());
                        this.adapter.getData().get(position).setCollectionID("1");
                        this.adapter.notifyItemChanged(position);
                    } else {
                        // The dialog is sized and made not cancellable by outside touch only on
                        // its first build. Those settings are applied after show, and later taps
                        // only show it again.
                        if (vipPermissionDialog == null) {
                            vipPermissionDialog = new PurchasedVipPermissionDialog(this, getActivity(), R.layout.dialog_vip_permission);
                            vipPermissionDialog.show();
                            vipPermissionDialog.setDefaultSize();
                            vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
                        } else {
                            vipPermissionDialog.show();
                        }
                    }
                    break;
                case R.id.iv_share://分享
                    // Sharing needs isWXAppInstalled to pass. Otherwise a toast is shown and no
                    // dialog opens.
                    if (!ToastUtils.createWxApi(getActivity(), null).isWXAppInstalled()) {
                        ToastUtils.show(getString(R.string.sys_no_wx));
                        return;
                    }
                    // A new share dialog is created for each tap and given the row position. It is
                    // shown full width at the bottom and closes on an outside touch.
                    BaseDialog shrareVideoDialog = new PurchasedShareDialog(this, getActivity(), R.layout.dialog_share, position);
                    shrareVideoDialog.show();
                    shrareVideoDialog.setFullWidth();
                    shrareVideoDialog.window.setGravity(Gravity.BOTTOM);
                    shrareVideoDialog.dialog.setCanceledOnTouchOutside(true);
                    break;
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting it. showPurchases then appends the result and calls
        // finishLoadMore.
        pageNum++;
        ((MinePurchasedPresenter) mPresenter).getPurchasedList(pageNum, pageSize, liveFlag);
    }

    public void showPurchases(List<MinePurchasedBean> list) {
        LoadingDialog.dismissLoading();
        if (pageNum == 1) {
            //如果是加载的第一页数据，用setNewData()
            mRefreshLayout.finishRefresh(0, true);
            adapter.setNewData(list);
            mRefreshLayout.setNoMoreData(false);
        } else {
            //如果不是第一页，则用loaddata添加数据到底部
            mRefreshLayout.finishLoadMore(true);
            // addData appends after the rows the adapter already holds. No separate copy of the
            // list is kept here.
            adapter.addData(list);
        }
        // With pageSize 10, a page of 4 calls setNoMoreData(true). A full page leaves the setNoMoreData(false) state set
        // on page 1.
        if (list.size() < pageSize) {//如果每页的条数小于指定条数
            mRefreshLayout.setNoMoreData(true);
        }
    }

    public void onCollectionCancelled() {
        LoadingDialog.dismissLoading();
        // Uses clickedPosition from the last collect tap. Clearing the id to "" makes the next tap
        // on that row send an add-collection request again.
        adapter.getData().get(clickedPosition).setCollectionID("");
        adapter.notifyItemChanged(clickedPosition);
    }

}
