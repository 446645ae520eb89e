/*
 * Shows one course's videos as a paged list, with keyword search and a per-row collect button.
 * initData reads the course id from the intent and requests page 1; the presenter answers in
 * showDatumList. search restarts at page 1 with the search box text, and onLoadMore asks for the
 * next page with that same text. A collect click stores clickedPosition, and the presenter
 * callbacks showMessage, hideLoading and showLoading update collectionID on that row.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VideoAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.presenter.CatalogPresenter;
import app.college.view.DatumListView;
import app.college.ui.VideoListCollectionDialog;
import app.util.UiUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class VideoListActivity extends BaseMVPActivity<CatalogPresenter> implements DatumListView, OnLoadMoreListener {

    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;

    @BindView(R.id.search)
    public SearchHeadView searchHeadView;

    /**
     * Fetched in initView and used only by hideSoftKeyboard.
     */
    public InputMethodManager inputMethodManager;

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    public VideoAdapter adapter;

    public String courseId;

    public String title;

    /**
     * One-based page number; 1 makes showDatumList replace the list.
     */
    public int pageIndex=1;

    public int pageSize=10;

    /**
     * Row whose collect button was last tapped; the presenter callbacks update this row.
     */
    public int clickedPosition;

    public BaseDialog collectDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_datum_list;
    }

    @Override
    public CatalogPresenter createPresenter() {
        return new CatalogPresenter();
    }

    @Override
    public void initData() {
        super.initData();
        // The keys match the extras that start() puts into the intent.
        title=getIntent().getStringExtra("title");
        courseId=getIntent().getStringExtra("id");
        LoadingDialog.show(this);
        // The first load passes no search text.
        presenter.loadCatalogPage(courseId,pageIndex,pageSize,null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the title read from the intent in initData.
        titleBarView.setTitle(title);
        searchHeadView.getBtSearch().setOnClickListener(v -> {
            search();
            hideSoftKeyboard(v);
        });

        searchHeadView.getEtSearchtext().setOnKeyListener((v,keyCode,event) -> {
            // Reacting only to ACTION_DOWN makes one Enter press start one search instead of two;
            // returning true consumes the key.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 隐藏键盘
                search();
                hideSoftKeyboard(v);
                return true;
            }
            return false;
        });

        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // Copying the recycler's existing layout params keeps its size rules and changes only the
        // two 12 dp side margins.
        SmartRefreshLayout.LayoutParams lp1 =new SmartRefreshLayout.LayoutParams(mRecyclerView.getLayoutParams());
        lp1.leftMargin = UiUtils.dp2px(12.0F);
        lp1.rightMargin = UiUtils.dp2px(12.0F);
        mRecyclerView.setLayoutParams(lp1);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The transparent 10 dp divider works as plain spacing between rows.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this,R.color.transparent), UiUtils.dp2px(10.0F)));
        adapter = new VideoAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener((quickAdapter,view,position) -> {
            // A row with videoqty above 1, such as 3, opens the course description; a row with 1
            // or fewer opens the video detail page with its path.
            if (adapter.getData().get(position).getVideoqty() > 1){
                CourseDescriptionActivity.start(this,adapter.getData().get(position).getInfoid());
            }else {
                VideoDetailActivity.start(this,adapter.getData().get(position).getInfoid(),adapter.getData().get(position).getPath());
            }
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position)  -> {
            // Only the tv_collect child is handled; other child clicks are ignored.
            if (view.getId() == R.id.tv_collect){
                clickedPosition=position;
                // An empty collectionID leads to adding a collection record; the row is marked
                // with "1" at once and redrawn, and showMessage later overwrites that value.
                if (TextUtils.isEmpty(adapter.getData().get(position).getCollectionID())){
                    presenter.addCollectionRecord(adapter.getData().get(position).getTitle(),adapter.getData().get(position).getResourceType()+"",adapter.getData().get(position).getInfoid());
                    adapter.getData().get(position).setCollectionID("1");
                    adapter.notifyItemChanged(position);
                }else {
                    // A non-empty collectionID opens the dialog instead; it is built on the first
                    // use and re-shown after that.
                    if (collectDialog == null) {
                        collectDialog = new VideoListCollectionDialog(this,this, R.layout.dialog_vip_permission);
                        collectDialog.show();
                        collectDialog.setDefaultWidth();
                        collectDialog.dialog.setCanceledOnTouchOutside(false);
                    }else {
                        collectDialog.show();
                    }
                }
            }
        });
    }

    public final void search() {
        LoadingDialog.show(this);
        // Resetting to page 1 makes showDatumList replace the current rows with the search
        // results.
        pageIndex=1;
        presenter.loadCatalogPage(courseId, pageIndex,pageSize,searchHeadView.getSearchTxt());
    }


    public void hideSoftKeyboard(View view) {
        // The keyboard is hidden only when the window has a focused view with a token and the
        // manager exists; the token used is the one of the view passed in.
        if (this.getCurrentFocus() != null
                && this.getCurrentFocus().getWindowToken() != null) {
            if(inputMethodManager != null){
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
            }
        }
    }

    @Override
    public void showDatumList(List<DatumBean> list) {
        LoadingDialog.dismiss();
        // A null list returns after closing the loading dialog, leaving the rows and the load-more
        // state unchanged.
        if (list==null)return;
        if (pageIndex == 1) {
            adapter.setNewData(list);
            mRefreshLayout.setNoMoreData(false);
            // The empty view is attached on each first-page load so an empty result shows it.
            adapter.setEmptyView(R.layout.view_empty_list,(ViewGroup) mRecyclerView.getParent());
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(list);
        }
        // The end check covers every page: with pageSize 10, a first page of 4 items, or a third
        // page of 4, turns off further loading.
        if (list.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }


    public static void start(Activity activity, String title, String id){
        Intent intent=new Intent(activity,VideoListActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("id",id);
        // Pass the title first and the course id second; initData reads them back under these
        // keys.
        activity.startActivity(intent);
    }

    // Load-more callback of the refresh layout: fetches the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page reuses the current search box text so later pages stay under the same
        // filter.
        pageIndex++;
        presenter.loadCatalogPage(courseId, pageIndex,pageSize,searchHeadView.getSearchTxt());
    }

    @Override
    public void hideLoading() {
        // Clears the collection id of clickedPosition's row and redraws only that row.
        adapter.getData().get(clickedPosition).setCollectionID("");
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showMessage(String s) {
        LoadingDialog.dismiss();
        // Stores the string from the presenter as the row's collection id, replacing the "1" set
        // on click.
        adapter.getData().get(clickedPosition).setCollectionID(s);
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showLoading() {
        // Same reset as hideLoading, after closing the loading dialog.
        LoadingDialog.dismiss();
        adapter.getData().get(clickedPosition).setCollectionID("");
        adapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Static accessors give code outside this class read access to the adapter, the clicked row
     * and the presenter.
     */
    public static VideoAdapter getAdapter(VideoListActivity activity) {
        return activity.adapter;
    }

    public static int getClickedPosition(VideoListActivity activity) {
        return activity.clickedPosition;
    }

    public static CatalogPresenter getPresenter(VideoListActivity activity) {
        return activity.presenter;
    }
}
