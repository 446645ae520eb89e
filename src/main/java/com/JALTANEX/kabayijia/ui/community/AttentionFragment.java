/*
 * Shows a paged, pull-to-refresh list of AttentionBean rows for the memberID and type taken from
 * the fragment arguments, with a follow/unfollow button on each row. onFirstVisible, onRefresh and
 * onLoadMore each ask AttentionListPresenter for page `page` of `pageSize` rows. showAttentionList
 * either replaces or appends the rows, depending on whether page is 1. Tapping the follow button
 * records the row index in `position` and starts a follow or unfollow request through
 * ShopRepository. attentionSuccess and delAttentionSuccess then update the row at that stored
 * index.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.AttentionAdapter;
import com.JALTANEX.kabayijia.bean.response.AttentionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import androidx.core.content.ContextCompat;

import app.api.ShopRepository;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.college.view.InviteView;
import app.log.Logger;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.presenter.AttentionListPresenter;
import app.presenter.AttentionAddObserver;
import app.presenter.AttentionDeleteObserver;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AttentionFragment extends MvpFragment implements InviteView, OnRefreshLoadMoreListener {

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    public AttentionAdapter adapter;
    /**
     * Page number sent with every list request; it starts at 1, onRefresh resets it to 1 and
     * onLoadMore adds one. showAttentionList treats page 1 as a replace and any other value as an
     * append.
     */
    public int page = 1;
    /**
     * Rows asked for per request; a reply shorter than this marks the end of the list.
     */
    public int pageSize = 10;
    public String memberID;
    /**
     * Read from the arguments with a default of 0 and passed to every query; only type 0
     * broadcasts the row count after a load.
     */
    public int type;
    /**
     * Index of the row whose button was tapped last; attentionSuccess and delAttentionSuccess
     * update the row at this index.
     */
    public int position;

    @Override
    public void initView(View view) {

        // Without arguments, memberID stays null and type stays 0, and those values go into every
        // query.
        Bundle args = mArguments;
        if (args != null) {
            memberID = args.getString("memberID");
            type = args.getInt("type", 0);
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The divider colour is transparent, so rows are separated only by 10dp of blank space.
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));

        adapter = new AttentionAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The lambda's own adapter parameter hides the field, so the field is reached as
        // this.adapter inside it.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            this.position = position;
            switch (view1.getId()) {
                case R.id.iv_head:
                    MineDomainActivity.start(activity, this.adapter.getData().get(position).getMemberID());
                    break;
                case R.id.iv_attention:
                    LoadingDialog.show(context);
                    // An empty attentionID means the row is not followed yet, so the tap follows
                    // by memberID; otherwise it unfollows by the stored attentionID.
                    if (TextUtils.isEmpty(this.adapter.getData().get(position).getAttentionID())) {
                        // The cast holds because createPresenter returns an
                        // AttentionListPresenter.
                        AttentionListPresenter attentionPresenter = (AttentionListPresenter) presenter;
                        String memberID = this.adapter.getData().get(position).getMemberID();
                        ServiceHolder serviceHolder = attentionPresenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionAddObserver(attentionPresenter));
                        repository.followMember(memberID, subscriber);
                        serviceHolder.subscriptions.add(subscriber);
                    } else {
                        AttentionListPresenter attentionPresenter = (AttentionListPresenter) presenter;
                        String attentionID = this.adapter.getData().get(position).getAttentionID();
                        ServiceHolder serviceHolder = attentionPresenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionDeleteObserver(attentionPresenter));
                        repository.unfollowUser(attentionID, subscriber);
                        serviceHolder.subscriptions.add(subscriber);
                    }
                    break;
            }
        });
    }

    @Override
    public Presenter createPresenter() {
        return new AttentionListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_refreshandload_recyclerview;
    }

    @Override
    public void onFirstVisible() {

        Logger.error("首次可见");

        // Shows the loading dialog, which showAttentionList hides, then loads the first page.
        LoadingDialog.show(context);
        ((AttentionListPresenter) presenter).queryAttentionList(type, memberID, page, pageSize);
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        ((AttentionListPresenter) presenter).queryAttentionList(type, memberID, page, pageSize);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        ((AttentionListPresenter) presenter).queryAttentionList(type, memberID, page, pageSize);
    }

    @Override
    public void showAttentionList(List<AttentionBean> attentionBeans) {
        LoadingDialog.hide();
        // Page 1 replaces the list and clears any earlier no-more-data state; later pages are
        // appended.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
            adapter.setNewData(attentionBeans);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(attentionBeans);
        }
        // A page shorter than pageSize, e.g. 7 of 10, calls setNoMoreData(true). A full page of 10 keeps the
        // state set above.
        if (attentionBeans.size() < pageSize) mRefreshLayout.setNoMoreData(true);

        // Only for type 0, sends the loaded row count as a string under code 1027; for example, a
        // full first page plus a 4-row second page sends "14".
        if (type == 0) RxBus.get().send(1027, adapter.getData().size() + "");
    }

    @Override
    public void attentionSuccess(String attentionID) {
        LoadingDialog.hide();
        // Stores the returned attentionID on the tapped row, so the next tap on that row takes the
        // unfollow branch.
        adapter.getData().get(position).setAttentionID(attentionID);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delAttentionSuccess() {
        LoadingDialog.hide();
        // Clearing attentionID makes the next tap on this row take the follow branch again.
        adapter.getData().get(position).setAttentionID(null);
        adapter.notifyDataSetChanged();
    }
}
