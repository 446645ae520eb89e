/*
 * Lists material goods for exchange, grouped by goods types shown in a horizontal catalog, with
 * keyword search and paging. On start it requests the type list, and the result is handed to an
 * observer built on the presenter. showGoodsTypes picks the first type and requests its first
 * page, while showGoods either replaces the list or appends to it. Searches, catalog taps and
 * load-more all call exchangeGoods with the current search text, goodsTypeId, pageNum and
 * pageSize, so these fields are the shared query state.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ExchangeGoodsAdapter;
import com.JALTANEX.kabayijia.adapter.MaterialTypeAdapter;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.MaterialGoodsTypeBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.presenter.ExchangePresenter;
import app.presenter.GoodsListObserver;
import app.college.view.GoodsView;
import app.net.callback.ResultSubscriber;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;
import app.recycler.CommonUtils;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 素材
 */
public class ExchangeMaterialActivity extends BaseMVPActivity<ExchangePresenter> implements OnLoadMoreListener, GoodsView {

    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.rv_catalog)
    public RecyclerView catalogView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvMaterialList;


    public MaterialTypeAdapter typeAdapter;

    /**
     * One-based; showGoods replaces the list when this is 1 and appends when it is higher.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Null until the type list arrives; it is then set to the first type and changed by catalog
     * taps.
     */
    public String goodsTypeId;

    public ExchangeGoodsAdapter goodsAdapter;
    /**
     * Rows shown so far; page 1 replaces this reference and later pages add to it.
     */
    public List<GoodsInfoBean> goodsList;

    public InputMethodManager inputMethodManager;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExchangeMaterialActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // Shown before the type request; showGoodsTypes dismisses it when no types come back,
        // otherwise showGoods does.
        LoadingDialog.show(this);
        ExchangePresenter presenter = this.presenter;
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository serviceHolder = ShopRepository.getInstance();
        // The type-list result goes to a GoodsListObserver wrapped around the presenter, not
        // straight to this activity.
        ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsListObserver(presenter));
        //请求素材分类，结果交给presenter处理
        CommonUtils.subscribe(serviceHolder.service.listMaterialGoodsTypes().subscribeOn(Schedulers.io()), subscriber);
        // The subscriber is added to the disposables held by the presenter's rxManager, so it is
        // tracked with the presenter's other subscriptions.
        rxManager.disposables.add(subscriber);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_material;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //监听点击搜索按钮
        search.getBtSearch().setOnClickListener(v -> {
            // An empty keyword shows a toast and sends no request.
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                UiUtils.showToast(getString(R.string.search_please_enter_keyword));
            } else {
                searchGoods();
                hideKeyboard(v);
            }
        });

        //监听键盘搜索按钮
        search.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down event counts, so one Enter press triggers one search; returning
            // true consumes it, while an empty keyword returns false and lets the key pass on.
            if (KeyEvent.KEYCODE_ENTER == keyCode
                && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(search.getSearchTxt())) {
                searchGoods();
                hideKeyboard(v);
                return true;
            } else {
                return false;
            }
        });

        //初始化列表
        CommonUtils.setLinearLayout(this, RecyclerView.HORIZONTAL,
            false, catalogView);
        // The divider is transparent, so it only adds 5dp of spacing between catalog items.
        catalogView.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(5)));
        catalogView.setHasFixedSize(true);
        catalogView.setNestedScrollingEnabled(false);
        typeAdapter = new MaterialTypeAdapter();
        typeAdapter.bindToRecyclerView(catalogView);
        // A catalog tap highlights the item, stores its type id and searches from page 1, keeping
        // whatever keyword is typed.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideKeyboard(view);
            typeAdapter.setSelectedPosition(position);
            goodsTypeId = typeAdapter.getData().get(position).getGoodstypeid();
            searchGoods();
        });

        CommonUtils.setLinearLayout(this, RecyclerView.VERTICAL,
            false, rvMaterialList);
        rvMaterialList.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(10)));
        rvMaterialList.setHasFixedSize(true);
        goodsAdapter = new ExchangeGoodsAdapter();
        goodsAdapter.bindToRecyclerView(rvMaterialList);
        // Exchange type 3 is used both for the adapter and for the detail screen opened on a row
        // tap.
        goodsAdapter.setExchangeType(3);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> GoodsInfoActivity.start(this,
            3,
            String.valueOf(goodsAdapter.getData().get(position).getId())));
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays disabled until the first page arrives; showGoods re-enables it for page
        // 1.
        mRefreshLayout.setNoMoreData(true);
        // Paired with the unregister call in onDestroy.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }


    @Override
    public ExchangePresenter createPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public void showGoodsTypes(List<MaterialGoodsTypeBean> goodsTypes) {
        // With types present, the first one is preselected and its first page is requested with a
        // null keyword; a null or empty list only dismisses the dialog, leaving the catalog and
        // goods list empty.
        if (goodsTypes != null && goodsTypes.size() > 0) {
            goodsTypeId = goodsTypes.get(0).getGoodstypeid();
            typeAdapter.setNewData(goodsTypes);
            presenter.exchangeGoods(null,
                goodsTypes.get(0).getGoodstypeid(), pageNum, pageSize);
        } else {
            LoadingDialog.dismiss();
        }

    }

    @Override
    public void showGoods(List<GoodsInfoBean> goods) {
        LoadingDialog.dismiss();
        // For page 1, an empty result installs the empty view first, and then the list is replaced
        // and load-more is re-enabled.
        if (pageNum == 1) {
            if (goods == null || goods.size() == 0) {
                goodsAdapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvMaterialList.getParent());
                ImageView imEmpty = goodsAdapter.getEmptyView().findViewById(R.id.im_empty);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imEmpty.getLayoutParams();
                // Lifts the empty-state image 120dp from the bottom.
                layoutParams.setMargins(0, 0, 0, UiUtils.dp2px(120));
                imEmpty.setImageResource(R.mipmap.no_collect_bg);
                imEmpty.setLayoutParams(layoutParams);
                TextView tvMessage = goodsAdapter.getEmptyView().findViewById(R.id.tv_message);
                tvMessage.setText(getString(R.string.goods_no_exchange));
            }
            goodsList = goods;
            goodsAdapter.setNewData(goodsList);

            mRefreshLayout.setNoMoreData(false);
        } else {
            // For later pages, this stops the load-more spinner, and the new rows are added to the
            // existing list before the adapter is refreshed.
            mRefreshLayout.finishLoadMore();
            goodsList.addAll(goods);
            goodsAdapter.replaceData(goodsList);
        }

        // A short page ends paging; with pageSize 10, a page of 7 disables load-more, while a full
        // page of 10 keeps it enabled, so one more request may return nothing.
        if (goods == null || goods.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request, so the call asks for the next page with the
        // current keyword and type.
        pageNum++;
        presenter.exchangeGoods(search.getSearchTxt(), goodsTypeId, pageNum, pageSize);
    }


    public final void searchGoods() {
        LoadingDialog.show(this);
        // Resetting to 1 makes showGoods replace the list instead of appending.
        pageNum = 1;
        presenter.exchangeGoods(search.getSearchTxt(), goodsTypeId, pageNum, pageSize);
    }

    public void hideKeyboard(View view) {
        // Hides the keyboard only when some view has focus and a window token; it uses the token
        // of the view passed in.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0
                );
            }
        }
    }
}
