/*
 * Shows one level of a catalog tree, either document catalogs (mode 0) or video catalogs (any
 * other mode), as a list or a two-column grid. The "id" extra selects the parent node. The
 * children are fetched once when the view is built and delivered to showProducts through an
 * observer registered with the presenter. Tapping a node with children opens another instance of
 * this activity one level down. Tapping a leaf opens the document list, the gasket screen or the
 * video list.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.DatumProductListAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.ui.college.VideoListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.api.ShopRepository;
import app.presenter.SubordinateListObserver;
import app.presenter.ListPresenter;
import app.presenter.ListRefreshObserver;
import app.college.view.FavoriteView;

import java.util.List;

public class DatumSubordinateActivity extends BaseMVPActivity<ListPresenter> implements FavoriteView {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;

    public DatumProductListAdapter adapter;
    public String title;
    public String id;
    public int type;
    /**
     * Decides which getters and which repository call are used. Mode 0 reads the document catalog
     * fields, and any other value reads the video catalog fields.
     */
    public int mode;

    @Override
    public ListPresenter createPresenter() {
        return new ListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_datum_subordinate;
    }

    @Override
    public void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        mode = getIntent().getIntExtra("mode", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBarView.setTitle(title);
        // Load-more is off because the whole level arrives in a single response.
        smarerefresh.setEnableLoadMore(false);
        // The type extra picks the layout. Type 1 uses a vertical list with 5dp transparent
        // spacing and item_datum_sub_product2, and every other value uses a two-column grid with
        // item_datum_sub_product.
        if (type == 1) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dipToPx(5.0F)));
            adapter = new DatumProductListAdapter(R.layout.item_datum_sub_product2);
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            mRecyclerView.addItemDecoration(new GridLineDecoration(this, UiUtils.dipToPx(5.0F), R.color.transparent));
            adapter = new DatumProductListAdapter(R.layout.item_datum_sub_product);
        }
        adapter.setUseOriginalIcon(true);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setDisplayMode(mode);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // An isChild value of 0 marks a leaf. Any other value means the node has children, so
            // the screen opens itself again for that node.
            if (this.adapter.getData().get(position).getIsChild() == 0) {
                if (mode == 0) {
                    // A document leaf with docType 5 opens the gasket adjustment screen and skips
                    // the document list.
                    if (this.adapter.getData().get(position).getDocType() == 5) {
                        GasketAdjustActivity.start(this);
                        return;
                    }
                    // docType becomes the type of DatumListActivity. There, types 0 and 3 load at
                    // once and other types wait for a search.
                    DatumListActivity.start(this, this.adapter.getData().get(position).getCatalogName(), this.adapter.getData().get(position).getDocCatalogID(), this.adapter.getData().get(position).getDocType());
                } else {
                    VideoListActivity.start(this, this.adapter.getData().get(position).getVideocatalogname(), this.adapter.getData().get(position).getVideocatalogid());
                }
            } else {
                if (mode == 0) {
                    // The child's showType becomes the next level's type, so it decides list or
                    // grid there. mode is passed on unchanged, so the whole tree stays either
                    // documents or videos.
                    start(this, this.adapter.getData().get(position).getCatalogName(), this.adapter.getData().get(position).getDocCatalogID(), this.adapter.getData().get(position).getShowType(), mode);
                } else {
                    start(this, this.adapter.getData().get(position).getVideocatalogname(), this.adapter.getData().get(position).getVideocatalogid(), this.adapter.getData().get(position).getShowType(), mode);
                }
            }
        });
        LoadingDialog.show(this);
        // Mode 0 fetches by category through ListRefreshObserver, and other modes use
        // searchProducts through SubordinateListObserver. Both register their subscriber in the
        // presenter's compositeDisposable.
        if (mode == 0) {
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ListRefreshObserver(presenter));
            repository.searchProductsByCategory(null, id, subscriber);
            serviceHolder.compositeDisposable.add(subscriber);
        } else {
            ServiceHolder serviceHolder = presenter.serviceHolder;
            ShopRepository repository = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new SubordinateListObserver(presenter));
            repository.searchProducts(null, id, subscriber);
            serviceHolder.compositeDisposable.add(subscriber);
        }
    }

    @Override
    public void showProducts(List<DatumProductBean> products) {
        LoadingDialog.dismiss();
        // A null or empty result only dismisses the loading dialog and leaves the adapter's data
        // unchanged.
        if (products != null && products.size() != 0) {
            adapter.setNewData(products);
        }
    }

    /**
     * Starts another level of this screen. The four extras match what initData reads, and missing
     * ints default to 0.
     */
    public static void start(Activity activity, String title, String id, int type, int mode) {
        Intent intent = new Intent(activity, DatumSubordinateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }
}
