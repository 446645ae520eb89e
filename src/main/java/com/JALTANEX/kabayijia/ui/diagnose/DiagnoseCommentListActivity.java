/*
 * Lists diagnosis comments with pull-to-refresh and load-more. initView wires the RecyclerView,
 * adapter and refresh listener, then asks the presenter for the first page. Pulls call
 * refreshComments and load-more calls loadMoreComments. The presenter from createPresenter answers
 * through showComments, showNoMoreData or showLoadFailure, and each of these ends both the refresh
 * and load-more indicators.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import app.support.common.helper.Navigator;
import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ProviderCommentListAdapter;
import com.JALTANEX.kabayijia.bean.response.DiagnoseCommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.client.main.mvp.contract.CommentListPresenter;
import app.client.main.mvp.contract.CommentListView;
import app.client.main.mvp.presenter.CommentListPresenterImpl;
import app.base.presenter.Presenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 评论列表
 */
public class DiagnoseCommentListActivity extends BaseMVPActivity<CommentListPresenter> implements CommentListView, OnRefreshLoadMoreListener {

    /**
     * Filled by DiagnoseCommentListActivity_ViewBinding from the layout.
     */
    @BindView(R.id.rv)
    public RecyclerView commentListView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smartRefreshLayout;

    public ProviderCommentListAdapter commentAdapter;

    public static void start(Activity activity) {
        Navigator.startActivity(activity, DiagnoseCommentListActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Adapter changes do not alter the RecyclerView's own size, so it can skip relayout of its
        // parent when items change.
        commentListView.setHasFixedSize(true);
        commentListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new ProviderCommentListAdapter();
        commentAdapter.bindToRecyclerView(commentListView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Loads the first page as soon as the views are ready, without waiting for a pull.
        presenter.refreshComments();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.refreshComments();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadMoreComments();
    }

    /**
     * 显示评论列表
     */
    @Override
    public void showComments(List<DiagnoseCommentBean> commentList) {
        // setNewData replaces all rows, so after load-more the list passed in must include earlier
        // pages or they disappear.
        commentAdapter.setNewData(commentList);
        // Load-more is switched on here, but a no-more-data flag set earlier is not cleared.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showNoMoreData() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Marks the end of the list so load-more stops; showLoadFailure resets this flag to false.
        smartRefreshLayout.setNoMoreData(true);
    }

    /**
     * Ends the refresh and load-more states but keeps load-more available, so a failed page can be
     * requested again.
     */
    @Override
    public void showLoadFailure() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public Presenter createPresenter() {
        return new CommentListPresenterImpl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_comment_list;
    }

}
