/*
 * Shows all document or video catalogs as a four-column grid, lets the user search them, and opens
 * the chosen catalog; the "type" extra picks between documents and videos. start puts the title
 * and type into the intent, and initData reads them back. initViews sets the title, wires the
 * search button and Enter key, builds the grid, then shows the loading dialog and runs the first
 * search. Results come back through showProducts, which fills the adapter. The click handler reads
 * the tapped bean by position from that same adapter list to choose the next screen.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DatumProductListAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumListActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumSubordinateActivity;
import com.JALTANEX.kabayijia.ui.datum.GasketAdjustActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.LoadingDialog;
import app.presenter.ItemPresenter;
import app.college.view.RecommendView;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AllDatumTypeActivity extends BaseMVPActivity<ItemPresenter> implements RecommendView {

    /*标题*/
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.search)
    public SearchHeadView searchHeadView;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    /**
     * Holds the grid's data; item clicks read the tapped bean from its list by position, so the
     * list must match what is shown.
     */
    public DatumProductListAdapter productAdapter;
    public InputMethodManager inputMethodManager;

    public String title;
    /**
     * Mode from the intent, 0 when the extra is absent. Search uses the document search for 0 and
     * the video search for any other value, while the click handler treats only 1 as video mode.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_doc_type;
    }

    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
    }
    /**
     * Searches with the current text of the search box. The loading dialog is shown first, and
     * showProducts dismisses it when results arrive.
     */
    public final void doSearch() {
        LoadingDialog.show(this);
        if (type == 0) {
            searchHelper.bindSearch(searchHeadView.getSearchTxt());
        } else {
            searchHelper.bindVideoSearch(searchHeadView.getSearchTxt());
        }
    }
    @Override
    public ItemPresenter createPresenter() {
        return new ItemPresenter();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        titleBarView.setTitle(title);
        searchHeadView.getBtSearch().setOnClickListener(v -> {
            doSearch();
            hideKeyboard(v);
        });
        // Enter is handled only on ACTION_DOWN, so one key press starts one search rather than a
        // second one on key-up; returning true consumes the event.
        searchHeadView.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                doSearch();
                hideKeyboard(v);
                return true;
            }
            return false;
        });

        mRecyclerView.setHasFixedSize(true);
        // Four cells per row with 6 dp transparent gaps between them.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new GridLineDecoration(this, UiUtils.dp2px(6.0F), R.color.transparent));

        productAdapter = new DatumProductListAdapter(R.layout.item_datum_type);
        // Gives the adapter the same mode value that selects the search and click branches.
        productAdapter.setDisplayMode(type);
        productAdapter.bindToRecyclerView(mRecyclerView);
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // isChild 0 opens content directly: docType 6 goes to the gasket adjustment screen;
            // otherwise video mode opens the video list and document mode opens the document list,
            // passing catalog name, ID and docType. A non-zero isChild opens the subordinate
            // catalog screen with the show type and a trailing 1 for video or 0 for documents.
            if (productAdapter.getData().get(position).getIsChild() == 0) {
                if (productAdapter.getData().get(position).getDocType() == 6) {
                    GasketAdjustActivity.start(this);
                } else {
                    if (type == 1) {
                        VideoListActivity.start(this, productAdapter.getData().get(position).getVideocatalogname(), productAdapter.getData().get(position).getVideocatalogid());
                    } else {
                        DatumListActivity.start(this, productAdapter.getData().get(position).getCatalogName(), productAdapter.getData().get(position).getDocCatalogID(), productAdapter.getData().get(position).getDocType());
                    }
                }
            } else {
                if (type == 1) {
                    DatumSubordinateActivity.start(this, productAdapter.getData().get(position).getVideocatalogname(), productAdapter.getData().get(position).getVideocatalogid(), productAdapter.getData().get(position).getShowType(), 1);
                } else {
                    DatumSubordinateActivity.start(this, productAdapter.getData().get(position).getCatalogName(), productAdapter.getData().get(position).getDocCatalogID(), productAdapter.getData().get(position).getShowType(), 0);
                }
            }
        });
        // The first load passes null instead of the search box text.
        LoadingDialog.show(this);
        if (type == 0) {
            searchHelper.bindSearch(null);
        } else {
            searchHelper.bindVideoSearch(null);
        }
    }
    public final void hideKeyboard(View v) {
        // Hides the keyboard only when some view has focus with a window token and the input
        // manager was obtained; the token actually used is that of the passed view.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void showProducts(List<DatumProductBean> data) {
        LoadingDialog.dismiss();
        // The dialog is dismissed first, so a null or empty result still clears it and empties the
        // grid.
        if (data == null || data.size() == 0) {
            productAdapter.setNewData(new ArrayList<>());
            return;
        }
        productAdapter.setNewData(data);
    }

    /**
     * The extra keys "title" and "type" must match the ones initData reads.
     */
    public static void start(Activity activity, String title, int type) {
        Intent intent = new Intent(activity, AllDatumTypeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
