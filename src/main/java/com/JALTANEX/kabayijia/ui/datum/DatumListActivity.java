/*
 * Lists documents of one catalog, given by the "id" and "type" extras, in pages of 15 rows with a
 * search box and load-more. Results come back through the PagedView callbacks. showPage fills or
 * extends the adapter depending on the page field that search and onLoadMore set before each
 * request. Tapping a row opens its detail screen, or an unlock dialog when the row may not be
 * viewed. The favourite button records the row in clickedPosition, and showMessage, hideLoading
 * and showLoading later update that same row.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.RecommendDatumAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.base.presenter.Presenter;
import app.log.Logger;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.presenter.DocumentPresenter;
import app.college.view.PagedView;
import app.datum.listeners.DatumListCancelCollectionDialog;
import app.datum.listeners.DatumListUnlockDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 文件描述：资料列表
 */
public class DatumListActivity extends BaseMVPActivity<DocumentPresenter> implements PagedView, OnLoadMoreListener {

    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.search)
    public SearchHeadView searchHeadView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    public RecommendDatumAdapter adapter;

    /**
     * The page number of the most recent request. It starts at 1, search resets it to 1, and
     * onLoadMore increments it.
     */
    public int page = 1;
    public int pageSize = 15;

    /**
     * Index of the row whose favourite button was last tapped. The collection callbacks below
     * write to this row, so it must be set before addCollection is called.
     */
    public int clickedPosition;
    public String title;
    public String id;
    /**
     * Becomes true after the first search and never resets. From then on, a first page also
     * replaces the empty view with the plain empty-list layout.
     */
    public boolean searching = false;
    private String searchKeyword;
    /**
     * Types 0 and 3 load a full list as soon as the screen opens. Any other type starts empty with
     * a hint and loads only after a keyword search.
     */
    public int type;

    public BaseDialog permissionDialog;
    public BaseDialog collectionDialog;

    /**
     * These static accessors expose this activity's adapter, clicked row and presenter to code
     * outside the instance.
     */
    public static int getClickedPosition(DatumListActivity activity) {
        return activity.clickedPosition;
    }

    public static RecommendDatumAdapter getAdapter(DatumListActivity activity) {
        return activity.adapter;
    }

    public static Presenter getPresenter(DatumListActivity activity) {
        return activity.presenter;
    }

    @Override
    public DocumentPresenter createPresenter() {
        return new DocumentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_datum_list;
    }

    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // initData runs before initView, so the request is already sent before the adapter exists.
        // The response is handled in showPage, which uses the adapter.
        if (type == 0 || type == 3) {
            LoadingDialog.show(this);
            presenter.loadDocuments(id, page, pageSize, type, null);
        }
    }

    public InputMethodManager inputMethodManager;

    @Override
    public void initView(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        titleBarView.setTitle(title);
        // The search button and the Enter key both run search() and then hide the keyboard.
        searchHeadView.getBtSearch().setOnClickListener(v -> {
            search();
            hideSoftKeyboard(v);
        });
        searchHeadView.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event of Enter triggers a search, so one press does not search
            // twice. Returning true consumes it, and any other key falls through to normal text
            // input.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                search();
                hideSoftKeyboard(v);
                return true;
            }
            return false;
        });
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RecommendDatumAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        // For search-only types, a type-specific hint becomes the empty view and load-more stays
        // off until showPage turns it back on. Type values other than 1, 2 and 4 leave the hint
        // text unchanged.
        if (type != 0 && type != 3) {
            View viewHead = View.inflate(this, R.layout.view_empty_text, null);
            TextView textInfo = viewHead.findViewById(R.id.text_info);
            switch (type) {
                case 1:
                    textInfo.setText(R.string.datum_fault_code_hint);
                    break;
                case 2:
                    textInfo.setText(R.string.datum_assembly_unit_hint);
                    break;
                case 4:
                    textInfo.setText(R.string.datum_oil_injection_hint);
                    break;
            }
            adapter.setEmptyView(viewHead);
            mRefreshLayout.setEnableLoadMore(false);
        }
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // An isView value of 0 or less means the row is locked. It opens the unlock dialog
            // instead of a detail screen.
            if (this.adapter.getData().get(position).getIsView() > 0) {
                if (type == 1) {
                    FaultCodeInfoActivity.launch(this, this.adapter.getData().get(position).getInfoid(), this.adapter.getData().get(position).getResourceType());
                } else {
                    // For resourceType 0, the detail URL is built from the row's img path and
                    // freepages count. Any other resourceType uses the row's content field as the
                    // URL instead.
                    String detailUrl = "http://m.datum.example/app/jq/imglist.html?path=" + this.adapter.getData().get(position).getImg() + "&pages=" + this.adapter.getData().get(position).getFreepages();
                    if (this.adapter.getData().get(position).getResourceType() != 0) {
                        detailUrl = this.adapter.getData().get(position).getContent();
                    }
                    Logger.debug("resourceType" + this.adapter.getData().get(position).getResourceType());
                    DatumWebInfoActivity.launchWithDetails(this,
                            this.adapter.getData().get(position).getInfoid(),
                            this.adapter.getData().get(position).getCatalogName(),
                            this.adapter.getData().get(position).getTitle(),
                            this.adapter.getData().get(position).getCollectionID(),
                            this.adapter.getData().get(position).getResourceType(),
                            detailUrl);
                }
            } else {
                // The dialog is created once on the first locked tap and reused later. On first
                // creation, initView and setCanceledOnTouchOutside run after show().
                if (permissionDialog == null) {
                    permissionDialog = new DatumListUnlockDialog(this, this, R.layout.dialog_vip_permission);
                    permissionDialog.show();
                    permissionDialog.initView();
                    permissionDialog.dialog.setCanceledOnTouchOutside(false);
                } else {
                    permissionDialog.show();
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedPosition = position;
            // An empty collection id means the row is not a favourite yet. The row is set to the
            // placeholder "1" and redrawn before the server replies, and showMessage later writes
            // the real id. An existing id opens the cancel-collection dialog instead.
            if (TextUtils.isEmpty(this.adapter.getData().get(position).getCollectionID())) {
                presenter.addCollection(this.adapter.getData().get(position).getTitle(), this.adapter.getData().get(position).getResourceType() + "", this.adapter.getData().get(position).getInfoid());
                this.adapter.getData().get(position).setCollectionID("1");
                adapter.notifyItemChanged(position);
            } else {
                if (collectionDialog == null) {
                    collectionDialog = new DatumListCancelCollectionDialog(this, this, R.layout.dialog_vip_permission);
                    collectionDialog.show();
                    collectionDialog.initView();
                    collectionDialog.dialog.setCanceledOnTouchOutside(false);
                } else {
                    collectionDialog.show();
                }
            }
        });
    }

    @Override
    public void showEmpty() {
        // Stops the load-more spinner so a request that returned nothing does not leave it
        // running.
        LoadingDialog.dismiss();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showPage(PageBean<DatumBean> pageBean) {
        LoadingDialog.dismiss();
        // Load-more is turned back on for every response. This includes search-only types, where
        // initView turned it off.
        mRefreshLayout.setEnableLoadMore(true);
        // Page 1 replaces the list. After a search, the empty view changes to the plain empty-list
        // layout. Later pages are appended. A page with fewer rows than pageSize, for example 7 of
        // 15, takes the setNoMoreData(true) path.
        if (page == 1) {
            if (searching) {
                adapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) mRecyclerView.getParent());
            }
            adapter.setNewData(pageBean.getRows());
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(pageBean.getRows());
            // Only later pages check for a short result. A page 1 with fewer than 15 rows still
            // allows one more load-more, which then returns a short or empty page.
            if (pageBean.getRows().size() < pageSize) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showMessage(String collectionId) {
        // Replaces the placeholder "1" with the collection id from the server for the row at
        // clickedPosition.
        this.adapter.getData().get(clickedPosition).setCollectionID(collectionId);
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void hideLoading() {
        // Both this callback and showLoading clear the collection id of the row at clickedPosition
        // and redraw it, so it shows as not collected. showLoading also dismisses the loading
        // dialog.
        this.adapter.getData().get(clickedPosition).setCollectionID("");
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showLoading() {
        LoadingDialog.dismiss();
        this.adapter.getData().get(clickedPosition).setCollectionID("");
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Pages count from 1. The keyword of the last search is reused, so text typed since the
        // last search does not change the next page.
        page++;
        presenter.loadDocuments(id, page, pageSize, type, searchKeyword);
    }

    public final void search() {
        // For search-only types an empty keyword is refused with a toast. Types 0 and 3 accept an
        // empty keyword, which reloads page 1 unfiltered.
        if (type != 0 && type != 3 && TextUtils.isEmpty(searchHeadView.getSearchTxt())) {
            UiUtils.showToast(R.string.search_please_enter_keyword);
            return;
        }
        searching = true;
        // The keyword is saved so that onLoadMore requests later pages with the same filter.
        searchKeyword = searchHeadView.getSearchTxt();
        LoadingDialog.show(this);
        page = 1;
        presenter.loadDocuments(id, page, pageSize, type, searchKeyword);
    }

    public void hideSoftKeyboard(View view) {
        // Hides the keyboard only while some view has focus with a window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Starts this screen. The three extras are the ones initData reads, and a missing type
     * defaults to 0.
     */
    public static void start(Activity activity, String title, String id, int type) {
        Intent intent = new Intent(activity, DatumListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
