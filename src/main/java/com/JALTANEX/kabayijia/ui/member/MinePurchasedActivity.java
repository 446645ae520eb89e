/*
 * Shows the user's purchased items as a paged, pull-to-refresh list, and lets each row be opened,
 * collected or uncollected, and shared. initData reads membership from the stored user info and
 * asks the presenter for page 1. The presenter answers through showPurchases or showEmpty, which
 * end the refresh or load-more state and fill the adapter. Collection changes come back through
 * the PurchasedView callbacks or through RxBus events 1010 and 1011, and all of them edit the row
 * at the shared position field. Other classes reach the adapter, position and presenter through
 * the static getters at the end.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MinePurchasedAdapter;
import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.log.SpUtils;
import app.log.ToastUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.college.view.PurchasedView;
import app.presenter.CollectionListPresenter;
import app.member.ui.PurchasedCancelDialog;
import app.member.ui.SharePurchasedDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;
import java.util.Objects;

/**
 * 我的购买
 */
public class MinePurchasedActivity extends BaseMVPActivity<CollectionListPresenter>
        implements PurchasedView, OnRefreshLoadMoreListener {

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv)
    public RecyclerView rvMyPurchased;

    /**
     * Page number last requested, starting at 1. onRefresh resets it and onLoadMore increments it
     * before each request. showPurchases and showEmpty read it to tell a refresh from a load-more.
     */
    public int page = 1;
    /**
     * Rows per request; a reply with fewer rows than this marks the end of the list.
     */
    public int pageSize = 10;

    public boolean isMember;
    public MinePurchasedAdapter adapter;
    public BaseDialog permissionDialog;
    /**
     * Row last tapped on the collect icon. The collection callbacks and getPosition all act on
     * this row, so it must still point at the same item when a reply arrives.
     */
    public int position;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_purchased;
    }

    @Override
    public void initData() {
        super.initData();
        // A user level above 0 counts as a member. requireNonNull throws if no user info is
        // stored, so this screen needs a logged-in user. initViews reads isMember to decide on the
        // upgrade banner.
        isMember = ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getLevel() > 0;
        presenter.loadPage(page, pageSize);
    }

    @Override
    public CollectionListPresenter createPresenter() {
        return new CollectionListPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        CommonUtils.setLinearLayout(this, RecyclerView.VERTICAL, false, rvMyPurchased);
        rvMyPurchased.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(this, R.color.transparent),
                UiUtils.dpToPx(10.0F)));
        rvMyPurchased.setHasFixedSize(true);
        adapter = new MinePurchasedAdapter();
        adapter.bindToRecyclerView(rvMyPurchased);
        // Non-members get an upgrade banner as the list header, and its button opens the member
        // interests screen.
        if (!isMember) {
            View banner = View.inflate(this, R.layout.view_vip_banner, null);
            ((TextView) banner.findViewById(R.id.tv_member_upgrade))
                    .setOnClickListener(v -> MemberInterestsActivity.start(MinePurchasedActivity.this));
            adapter.addHeaderView(banner);
        }
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A row with more than one video opens the course description, for example one with
            // videoQty 3. A row with 1 or fewer opens the single video with its path.
            if (adapter.getData().get(position).getVideoQty() > 1) {
                CourseDescriptionActivity.start(this,adapter.getData().get(position).getResID());
            } else {
                VideoDetailActivity.start(this,adapter.getData().get(position).getResID(), adapter.getData().get(position).getVideoPath());
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_collect:
                    this.position = position;
                    // An empty collection id means the row is not collected. The request is sent
                    // and the row is marked with "1" at once, so the icon changes before any
                    // reply; showMessage or event 1011 may later put a returned id in its place.
                    if (TextUtils.isEmpty(adapter.getData().get(position).getCollectionID())) {
                        presenter.addCollection(adapter.getData().get(position).getVideoTitle(),
                                "5",
                                adapter.getData().get(position).getVideoInfoId());
                        adapter.getData().get(position).setCollectionID("1");
                        adapter.notifyItemChanged(position);
                    } else {
                        // Otherwise the user confirms in a cancel dialog, which is built once and
                        // then reused on later taps.
                        if (permissionDialog == null) {
                            permissionDialog = new PurchasedCancelDialog(this,
                                    MinePurchasedActivity.this,
                                    R.layout.dialog_vip_permission);
                            permissionDialog.show();
                            permissionDialog.setupView();
                            permissionDialog.dialog.setCanceledOnTouchOutside(false);
                        } else {
                            permissionDialog.show();
                        }
                    }

                    break;
                case R.id.iv_share:
                    // Sharing needs the WeChat app; without it only a toast is shown. The share
                    // dialog gets the tapped position directly rather than the position field.
                    if (!UiUtils.getWxApi(this, null).isWXAppInstalled()) {//        判断是否安装了微信
                        ToastUtils.show(getString(R.string.sys_no_wx));
                    } else {
                        //分享
                        BaseDialog shareDialog = new SharePurchasedDialog(this,
                                MinePurchasedActivity.this,
                                R.layout.dialog_share, position);
                        shareDialog.show();
                        shareDialog.initView();
                        shareDialog.window.setGravity(Gravity.BOTTOM);
                        shareDialog.dialog.setCanceledOnTouchOutside(true);
                    }
                    break;
            }

        });
        // Registers the @Subscribe methods below for events; onDestroy unregisters them.
        RxBus.get().register(this);
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, MinePurchasedActivity.class);
        context.startActivity(starter);
    }

    /**
     * Event 1010 clears the collection id of the current row through showLoading.
     */
    @Subscribe(code = 1010)
    public void cancelCollection() {
        showLoading();
    }

    /**
     * Event 1011 stores the given id on the current row through showMessage.
     */
    @Subscribe(code = 1011)
    public void collection(String collectionId) {
        showMessage(collectionId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public void showPurchases(List<MinePurchasedBean> purchasedBeans) {
        LoadingDialog.dismiss();
        // Page 1 replaces the list and clears any no-more-data flag left by an earlier short page;
        // later pages append.
        if (page == 1) {
            mRefreshLayout.finishRefresh(0, true);
            adapter.setNewData(purchasedBeans);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore(true);
            adapter.addData(purchasedBeans);
        }

        // A short page ends paging. For example, 7 rows with pageSize 10 sets no-more-data, even
        // right after a refresh cleared it.
        if (purchasedBeans.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showEmpty() {
        // An empty result ends the refresh or load-more state, and an empty later page also stops
        // load-more. The list and the page number stay as they are.
        if (page == 1) {
            mRefreshLayout.finishRefresh(0, true);
        } else {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses the loading dialog and clears the row's collection id, so the row shows as not
        // collected.
        LoadingDialog.dismiss();
        adapter.getData().get(position).setCollectionID("");
        adapter.notifyItemChanged(position);
    }

    @Override
    public void hideLoading() {
        // Does the same as showLoading, but without dismissing the loading dialog.
        adapter.getData().get(position).setCollectionID("");
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showMessage(String message) {
        // The message is stored as the row's collection id, so a non-empty value shows the row as
        // collected.
        adapter.getData().get(position).setCollectionID(message);
        adapter.notifyItemChanged(position);
    }


    // pull to refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.loadPage(page, pageSize);
    }

    // load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.loadPage(page, pageSize);
    }

    /**
     * Static accessors let dialogs and other classes read this activity's state. getPresenter,
     * getPresenterAlt and getPresenterSecond all return the same presenter.
     */
    public static MinePurchasedAdapter getAdapter(MinePurchasedActivity activity) {
        return activity.adapter;
    }

    public static int getPosition(MinePurchasedActivity activity) {
        return activity.position;
    }

    public static CollectionListPresenter getPresenter(MinePurchasedActivity activity) {
        return activity.presenter;
    }

    public static CollectionListPresenter getPresenterAlt(MinePurchasedActivity activity) {
        return activity.presenter;
    }

    public static CollectionListPresenter getPresenterSecond(MinePurchasedActivity activity) {
        return activity.presenter;
    }
}
