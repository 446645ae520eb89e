/*
 * Lists course videos for the selected catalog, with a horizontal catalog strip as the list
 * header, a search box and pull-to-refresh paging. Loading starts in onFirstVisible with the
 * parent categories; the presenter answers through showProducts, which requests page 1 of the
 * selected catalog, and showDatumList or showEmpty then fill the list. pageNum,
 * selectedCatalogPosition and the search text decide every page request, and clickedPosition ties
 * a favourite toggle to the callbacks and RxBus events that later update that row.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VideoAdapter;
import com.JALTANEX.kabayijia.adapter.VideoCatalogAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.base.fragment.MvpFragment;
import app.log.Logger;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.presenter.CollectionPresenter;
import app.college.view.CategoryView;
import app.college.ui.CollegeCollectionDialog;
import app.util.UiUtils;

import java.util.List;

public class CollegeFragment extends MvpFragment<CollectionPresenter> implements CategoryView, OnRefreshLoadMoreListener {

    @BindView(R.id.search)
    public SearchHeadView searchHeadView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvVideoList;
    /**
     * One-based page number: reset to 1 for each new catalog, search or category load, and raised
     * before each load-more request.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Data index of the row whose favourite state was last toggled; showMessage, showLoading and
     * hideLoading all update that row.
     */
    public int clickedPosition = 0;
    public int selectedCatalogPosition = 0;
    public RecyclerView headerRecyclerView;
    public VideoAdapter videoAdapter;
    public VideoCatalogAdapter catalogAdapter;
    public InputMethodManager inputMethodManager;
    public BaseDialog collectionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_college;
    }

    @Override
    public CollectionPresenter createPresenter() {
        return new CollectionPresenter();
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        presenter.loadParentCategory();
    }

    @Override
    public void onInitView(View view) {
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchHeadView.getBtSearch().setOnClickListener(view1 -> {
            search();
            hideKeyboard(view1);
        });
        searchHeadView.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter triggers a search, so the matching key-up does not run it
            // twice; returning true consumes the key.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
                hideKeyboard(v);
                return true;
            }
            return false;
        });

        rvVideoList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvVideoList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));
        rvVideoList.setHasFixedSize(true);
        videoAdapter = new VideoAdapter();
        videoAdapter.bindToRecyclerView(rvVideoList);
        View view1 = View.inflate(context, R.layout.view_recyclerview, null);
        headerRecyclerView = view1.findViewById(R.id.mRecyclerView);
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        headerRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        headerRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.division_line), 3, 45, 45));
        catalogAdapter = new VideoCatalogAdapter();
        // The full screen width in pixels is passed to setItemWidth.
        catalogAdapter.setItemWidth(widthPixels);
        catalogAdapter.bindToRecyclerView(headerRecyclerView);
        catalogAdapter.setOnItemClickListener((adapter, view2, position) -> {
            LoadingDialog.show(activity);
            selectedCatalogPosition = position;
            catalogAdapter.setSelectedPosition(position);
            pageNum = 1;
            // With no search text the plain catalog page is requested; otherwise the search
            // request is sent with the same catalog id and paging.
            if (TextUtils.isEmpty(searchHeadView.getSearchTxt())) {
                presenter.loadCatalogPage(catalogAdapter.getData().get(position).getVideocatalogid(), pageNum, pageSize);
            } else {
                presenter.onCatalogEmpty(catalogAdapter.getData().get(position).getVideocatalogid(), pageNum, pageSize, searchHeadView.getSearchTxt());
            }
            // If the catalog changes while a load-more is running, the layout's load-more is
            // finished as failed.
            if (mRefreshLayout.getState() == RefreshState.Loading) {
                mRefreshLayout.finishLoadMore(false);
            }
        });
        // Because the catalog strip is added as a header, adapter positions are data positions
        // plus one, which is why every notifyItemChanged here uses position + 1.
        videoAdapter.addHeaderView(view1);
        videoAdapter.setOnItemClickListener((adapter, view12, position) -> {
            VideoDetailActivity.start(activity, videoAdapter.getData().get(position).getInfoid(), videoAdapter.getData().get(position).getPath());
            // The view count is raised locally by one so the row updates without reloading the
            // page.
            videoAdapter.getData().get(position).setViewcount(videoAdapter.getData().get(position).getViewcount() + 1);
            videoAdapter.notifyItemChanged(position + 1);
        });
        videoAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            clickedPosition = position;
            // An empty collection id means not favourited: the add request is sent and the id is
            // set to "1" at once so the row redraws before any reply; showMessage or event 1011
            // can later overwrite it.
            if (TextUtils.isEmpty(videoAdapter.getData().get(position).getCollectionID())) {
                presenter.addCollection(videoAdapter.getData().get(position).getTitle(), "5", videoAdapter.getData().get(position).getInfoid());
                videoAdapter.getData().get(position).setCollectionID("1");
                videoAdapter.notifyItemChanged(position + 1);
            } else {
                // A non-empty id opens the collection dialog instead, built once and reused
                // afterwards.
                if (collectionDialog == null) {
                    collectionDialog = new CollegeCollectionDialog(this, activity, R.layout.dialog_vip_permission);
                    collectionDialog.initView();
                    collectionDialog.show();
                    collectionDialog.dialog.setCanceledOnTouchOutside(false);
                } else {
                    collectionDialog.show();
                }
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        RxBus.get().register(this);
    }

    /**
     * 展示二级目录
     */
    @Override
    public void showProducts(List<DatumProductBean> productBeans) {
        catalogAdapter.setNewData(productBeans);
        // selectedCatalogPosition is kept across reloads, so it must still be inside the new list;
        // a null or empty list leaves the video list untouched.
        if (productBeans != null && productBeans.size() > 0) {
            pageNum = 1;
            presenter.loadCatalogPage(productBeans.get(selectedCatalogPosition).getVideocatalogid(), pageNum, pageSize);
        }
    }

    /**
     * 展示列表数据
     */
    @Override
    public void showDatumList(List<DatumBean> datumBeans) {
        LoadingDialog.hide();
        // Page 1 replaces the data, sets the empty view and re-enables load-more; a later page is
        // appended and, if shorter than pageSize, marks the end, e.g. page 3 with 4 of 10 items
        // sets no more data.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh();
            videoAdapter.setEmptyView(R.layout.view_empty_list, ((ViewGroup) rvVideoList.getParent()));
            videoAdapter.setNewData(datumBeans);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            videoAdapter.addData(datumBeans);
            if (datumBeans.size() < pageSize) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Ends both a running refresh, as failed with no delay, and a running load-more, and
        // blocks further load-more until a page-1 result re-enables it.
        mRefreshLayout.finishRefresh(0, false);
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * RxBus event 1010 clears the favourite id of the clicked row through showLoading.
     */
    @Subscribe(code = 1010)
    public void cancelCollection() {
        showLoading();
    }

    /**
     * RxBus event 1011 stores the id it carries on the clicked row through showMessage.
     */
    @Subscribe(code = 1011)
    public void collection(String id) {
        showMessage(id);
    }

    @Override
    public void showMessage(String msg) {
        // Treats msg as the collection id for the row at clickedPosition, which must still exist
        // in the adapter data.
        videoAdapter.getData().get(clickedPosition).setCollectionID(msg);
        videoAdapter.notifyItemChanged(clickedPosition + 1);
    }

    @Override
    public void showLoading() {
        // Besides hiding the loading dialog, this clears the clicked row's collection id so it
        // shows as not favourited.
        LoadingDialog.hide();
        videoAdapter.getData().get(clickedPosition).setCollectionID("");
        videoAdapter.notifyItemChanged(clickedPosition + 1);
    }

    @Override
    public void hideLoading() {
        videoAdapter.getData().get(clickedPosition).setCollectionID("");
        videoAdapter.notifyItemChanged(clickedPosition + 1);
    }

    /**
     * RxBus event 1013 reloads page 1 of the selected catalog without the search text.
     */
    @Subscribe(code = 1013)
    public void refreshCollection() {
        pageNum = 1;
        presenter.loadCatalogPage(catalogAdapter.getData().get(selectedCatalogPosition).getVideocatalogid(), pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh reloads the categories; the page-1 reload then happens in showProducts, which
        // also resets pageNum.
        presenter.loadParentCategory();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Raised before the request, so the requested page is one past the last loaded one.
        pageNum++;
        if (TextUtils.isEmpty(searchHeadView.getSearchTxt())) {
            presenter.loadCatalogPage(catalogAdapter.getData().get(selectedCatalogPosition).getVideocatalogid(), pageNum, pageSize);
        } else {
            presenter.onCatalogEmpty(catalogAdapter.getData().get(selectedCatalogPosition).getVideocatalogid(), pageNum, pageSize, searchHeadView.getSearchTxt());
        }
    }

    public final void search(){
        // Does nothing without search text or before any catalog has been loaded, since the
        // catalog id comes from the selected catalog.
        if (!TextUtils.isEmpty(searchHeadView.getSearchTxt()) && catalogAdapter.getData().size() > 0){
            LoadingDialog.show(context);
            pageNum = 1;
            presenter.onCatalogEmpty(catalogAdapter.getData().get(selectedCatalogPosition).getVideocatalogid(), pageNum, pageSize, searchHeadView.getSearchTxt());
        }
    }

    public final void hideKeyboard(View view) {
        // Hides the keyboard only while the activity has a focused view with a window token, using
        // the token of the view passed in.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onInitView so the bus stops delivering events to this
        // fragment.
        RxBus.get().unRegister(this);
    }

    /**
     * These static accessors give code outside the fragment access to its presenter, clicked row,
     * context and video adapter.
     */
    public static CollectionPresenter getBasePresenter(CollegeFragment fragment) {
        return fragment.presenter;
    }

    public static int getClickedPosition(CollegeFragment fragment) {
        return fragment.clickedPosition;
    }

    public static Context getHostContext(CollegeFragment fragment) {
        return fragment.context;
    }

    public static VideoAdapter getVideoAdapter(CollegeFragment fragment) {
        return fragment.videoAdapter;
    }
}
