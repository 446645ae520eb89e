/*
 * Shows a paged, searchable list of topics. The search button, the Enter key, pull-to-refresh and
 * load-more all call TopicPresenter.loadTopics with the current keyword, pageNum and pageSize.
 * showTopicList replaces the list for page 1 and appends later pages, while finishRefresh ends the
 * indicators as unsuccessful and rolls pageNum back after a load-more. pageNum is the state that
 * ties a request to its response, so each request path sets it or bumps it before calling the
 * presenter. Tapping a row opens the topic's details, and tapping a child view opens the topic's
 * post list.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.TopicAdapter;
import com.JALTANEX.kabayijia.bean.response.TopicBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.college.view.MapView;
import app.log.Logger;
import app.presenter.TopicPresenter;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.List;

/**
 * @Description 话题的fragment
 */

public class TopicFragment extends MvpFragment implements MapView, OnRefreshLoadMoreListener {
    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    public TopicAdapter topicAdapter;
    /**
     * 1-based index of the page requested last; showTopicList and finishRefresh read it to tell a
     * refresh (1) from a load-more.
     */
    public int pageNum = 1;
    /**
     * Sent with each request and also used as the end-of-data test, since a page shorter than this
     * means there is no more data.
     */
    public int pageSize = 10;
    /**
     * Looked up once in initView; hideKeyboard skips the call while it is null.
     */
    public InputMethodManager inputMethodManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public Presenter createPresenter() {
        return new TopicPresenter();
    }

    @Override
    public void initView(View rootView) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        search.getBtSearch().setOnClickListener(v -> {
            // An empty keyword only shows a toast and leaves the current list as it is.
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                UiUtils.showToast(getString(R.string.search_please_enter_keyword));
                return;
            }
            searchTopics();
            hideKeyboard(v);
        });
        search.getEtSearchtext().setOnKeyListener((v, KeyCode, event) -> {
            // Only Enter on key-down with non-empty text is consumed. Returning false otherwise
            // lets the EditText handle other keys and the key-up. An empty keyword is ignored here
            // without a toast.
            if ((KeyEvent.KEYCODE_ENTER == KeyCode) && (event.getAction() == KeyEvent.ACTION_DOWN) && (!TextUtils.isEmpty(search.getSearchTxt()))) {
                searchTopics();
                hideKeyboard(v);
                return true;
            }
            return false;
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.VERTICAL, false));
        // A transparent 10dp divider serves only as spacing between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));
        topicAdapter = new TopicAdapter();
        topicAdapter.bindToRecyclerView(recyclerView);
        topicAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes 3 as the type for a topic detail, with the tapped row's topic id.
            PostDetailsActivity.open(activity, 3, topicAdapter.getData().get(position).getTopicID(), null);
        });
        topicAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TopicPostActivity.start(activity, topicAdapter.getData().get(position).getTopicName(), topicAdapter.getData().get(position).getTopicID());
        });
    }

    /**
     * Interprets the list against the pageNum that was requested. With pageSize 10, a first page
     * of 7 items replaces the data and then turns load-more off, while a third page of 10 is
     * appended and load-more stays on.
     */
    public void showTopicList(List<TopicBean> list) {
        LoadingDialog.dismiss();
        // 下拉刷新请求成功
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh();
            topicAdapter.setNewData(list);
            // Turns load-more back on after a refresh, because an earlier short page may have
            // turned it off; the size check below can turn it off again.
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            topicAdapter.addData(list);
        }
        // 最后一页 禁止上拉加载
        if (list.size() < pageSize) mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // The first load passes a null keyword with pageNum still at its initial 1.
        LoadingDialog.show(context);
        ((TopicPresenter) presenter).loadTopics(null, pageNum, pageSize);
    }

    /**
     * 搜索话题
     */
    public final void searchTopics() {
        LoadingDialog.show(context);
        // A new search restarts at page 1 so that showTopicList replaces the list instead of
        // appending to it.
        pageNum = 1;
        ((TopicPresenter) presenter).loadTopics(search.getSearchTxt(), pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Incremented before the request so showTopicList sees a page above 1 and appends. The
        // current search text is sent along, so paging stays within the search.
        pageNum++;
        ((TopicPresenter) presenter).loadTopics(search.getSearchTxt(), pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh keeps whatever keyword is in the search box.
        pageNum = 1;
        ((TopicPresenter) presenter).loadTopics(search.getSearchTxt(), pageNum, pageSize);
    }

    public void finishRefresh() {
        LoadingDialog.dismiss();
        // On page 1 only the refresh indicator is ended. After a failed load-more, pageNum goes
        // back by one, for example from 3 to 2, so the next load-more asks for page 3 again.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
            pageNum--;
        }
    }

    public void hideKeyboard(View v) {
        // Returns early when nothing in the activity has focus. The token passed to the input
        // manager comes from v.
        if (activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null)
            return;
        if (null != inputMethodManager) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
