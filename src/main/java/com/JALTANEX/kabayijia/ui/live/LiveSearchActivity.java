/*
 * Searches live videos by the keyword in the search head and lists the results page by page. A
 * search starts from the button or the Enter key, resets to page 1 and calls the presenter. The
 * presenter answers through showResults, which replaces the list on page 1 and appends later
 * pages. Load-more asks for the next page using whatever keyword is in the box at that moment.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.LiveVideoAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.support.common.helper.Navigator;
import app.main.module.mvp.contract.LiveSearchView;
import app.main.module.mvp.presenter.LiveSearchPresenter;
import app.log.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class LiveSearchActivity extends BaseMVPActivity<LiveSearchPresenter> implements OnLoadMoreListener,
        LiveSearchView {

    @BindView(R.id.search)
    public SearchHeadView searchHeadView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvVideoList;
    public LiveVideoAdapter adapter;
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Obtained in initView; until then hideKeyboard does nothing.
     */
    public InputMethodManager inputMethodManager;

    public static void start(Activity activity) {
        Navigator.open(activity, LiveSearchActivity.class);
    }

    public final void hideKeyboard(View view) {
        // Hides the keyboard only when some view has focus with a window token, and uses the token
        // of the view passed in.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void performSearch() {
        // An empty keyword shows a toast and sends no request.
        if (TextUtils.isEmpty(searchHeadView.getSearchTxt())) {
            ToastUtils.show(getString(R.string.search_please_enter_keyword));
            return;
        }
        LoadingDialog.show(this);
        pageIndex = 1;
        presenter.searchLive(searchHeadView.getSearchTxt(), pageIndex, pageSize);
    }

    @Override
    public void showResults(List<DatumBean> resultList) {
        LoadingDialog.dismiss();
        // Page 1 attaches the empty-list view and replaces the data. The end flag is set when
        // fewer than pageSize results arrive: 4 results with pageSize 10 set it, while 10 leave
        // load-more on. Later pages append and set the flag only on a short page.
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh();
            adapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvVideoList.getParent());
            adapter.setNewData(resultList);
            mRefreshLayout.setNoMoreData(resultList.size() < pageSize);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(resultList);
            if (resultList.size() < pageSize) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_search;
    }

    @Override
    public LiveSearchPresenter createPresenter() {
        return new LiveSearchPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchHeadView.getBtSearch().setOnClickListener(v -> {
            performSearch();
            hideKeyboard(v);
        });
        searchHeadView.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_DOWN runs one search per Enter press instead of one for each
            // of key down and key up. Returning true keeps the key from reaching the text field.
            if (android.view.KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                performSearch();
                hideKeyboard(v);
                return true;
            }
            return false;
        });
        Navigator.setLayoutManager(this, LinearLayoutManager.VERTICAL, false, rvVideoList);
        rvVideoList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), ToastUtils.dp(10.0F)));
        rvVideoList.setHasFixedSize(true);
        adapter = new LiveVideoAdapter();
        adapter.bindToRecyclerView(rvVideoList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Same rule as the classroom list: more than one video opens the course description,
            // otherwise the video detail page opens with its path.
            if (this.adapter.getData().get(position).getVideoqty() > 1) {
                CourseDescriptionActivity.start(LiveSearchActivity.this, this.adapter.getData().get(position).getInfoid());
            } else {
                VideoDetailActivity.start(LiveSearchActivity.this, this.adapter.getData().get(position).getInfoid(), this.adapter.getData().get(position).getPath());
            }
        });
        // Only load-more is wired here, because page 1 always comes from performSearch.
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page with the keyword currently in the search box.
        pageIndex++;
        presenter.searchLive(searchHeadView.getSearchTxt(), pageIndex, pageSize);
    }
}
