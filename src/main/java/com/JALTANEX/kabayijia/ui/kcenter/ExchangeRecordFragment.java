/*
 * Shows the user's exchange records as a paged, searchable list split into four tabs, with
 * currentType 0, 1, 2 or 3 chosen by the tab handlers. Every load goes through
 * presenter.loadRecords with currentType, the keyword, pageNum and pageSize, and the answer comes
 * back through showGoods. showGoods replaces the list for page 1, appends for later pages, and
 * tells the refresh layout whether more pages exist. pageNum is shared state: tab switches,
 * searches and the bus event reset it to 1, onLoadMore raises it, and a null result lowers it
 * again. RxBus registration in initViews is paired with unregistering in onDestroy.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ExchangeGoodsAdapter;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.college.view.GoodsListView;
import app.presenter.RecordPresenter;
import app.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.log.Logger;
import app.ui.dialog.LoadingDialog;
import app.ui.decoration.DividerItemDecoration;
import app.base.fragment.MvpFragment;

import java.util.List;

public class ExchangeRecordFragment extends MvpFragment<RecordPresenter> implements GoodsListView, OnLoadMoreListener {

    /**
     * showGoods sets its exchange type from currentType before any rows are bound, so rows render
     * for the tab that is current when the response arrives.
     */
    public ExchangeGoodsAdapter exchangeGoodsAdapter;
    public InputMethodManager inputMethodManager;
    /**
     * Set to 0, 1, 2 or 3 by selectedDoc, selectedVideo, selectedMember and selectedMaterial; item
     * clicks branch on it rather than on fields of the item.
     */
    public int currentType = 0;
    /**
     * Pages start at 1; page 1 replaces the list and any higher page is appended.
     */
    public int pageNum = 1;
    /**
     * Also the full-page threshold: a page with fewer items than this turns off load more.
     */
    public int pageSize = 10;
    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.tv_exchange_doc)
    public TextView tvExchangeDoc;
    @BindView(R.id.tv_exchange_video)
    public TextView tvExchangeVideo;
    @BindView(R.id.tv_exchange_member)
    public TextView tvExchangeMember;
    @BindView(R.id.tv_exchange_material)
    public TextView tvExchangeMaterial;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView rvExchangeGoods;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_record;
    }

    @Override
    public void initViews(View root) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // A blank keyword only shows a toast; no request is made and the keyboard stays open.
        search.getBtSearch().setOnClickListener(view -> {
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                UiUtils.showToast (getString(R.string.search_please_enter_keyword));
                return;
            }
            searchGoods();
            hideKeyboard(view);
        });
        search.getEtSearchtext().setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only ACTION_DOWN triggers, so a single Enter press searches once and not again on
            // key up; with empty text it returns false and the key is passed on.
            if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(search.getSearchTxt())) {
                    searchGoods();
                    hideKeyboard(view);
                    return true;
                }
            }
            return false;
        });
        rvExchangeGoods.setHasFixedSize(true);
        rvExchangeGoods.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A transparent divider of 10dp serves only as vertical spacing between rows.
        rvExchangeGoods.addItemDecoration(new DividerItemDecoration (androidx.core.content.ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));
        exchangeGoodsAdapter = new ExchangeGoodsAdapter();
        exchangeGoodsAdapter.setShowExchangeStatus(true);
        exchangeGoodsAdapter.setExchangeType (currentType);
        // The RecyclerView's parent is passed as a ViewGroup for inflating the empty view, which
        // the adapter shows while its data is empty.
        exchangeGoodsAdapter.setEmptyView (R.layout.view_empty_list, (ViewGroup) rvExchangeGoods.getParent());
        View empty = exchangeGoodsAdapter.getEmptyView();
        ImageView imageView = empty.findViewById(R.id.im_empty);
        // The cast assumes im_empty sits directly in a ConstraintLayout; any other parent would
        // throw ClassCastException here.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)imageView.getLayoutParams();
        layoutParams.setMargins (0, 0, 0, UiUtils.dp2px(120.0F));
        imageView.setImageResource(R.mipmap.no_collect_bg);
        imageView.setLayoutParams (layoutParams);
        TextView message = empty.findViewById(R.id.tv_message);
        message.setText(getString(R.string.goods_no_exchange));
        exchangeGoodsAdapter.bindToRecyclerView(rvExchangeGoods);
        exchangeGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (currentType) {
                case 0:
                    DatumWebInfoActivity.launch (activity, String.valueOf (exchangeGoodsAdapter.getData().get(position).getId()), 0);
                    break;
                case 1:
                    // More than one video opens the course description; a count of 0 or 1 opens
                    // the single video directly.
                    if(exchangeGoodsAdapter.getData().get(position).getVideoqty() > 1) {
                        CourseDescriptionActivity.start(activity, String.valueOf(exchangeGoodsAdapter.getData().get(position).getId()));
                    } else {
                        VideoDetailActivity.start (activity, String.valueOf(exchangeGoodsAdapter.getData().get(position).getId()), null);
                    }
                    break;
                case 3:
                    // Totals are unit values times the exchanged quantity, e.g. a coin count of 20
                    // with an exchange quantity of 3 passes 60.
                    GoodsInfoActivity.start(activity, currentType, String.valueOf(exchangeGoodsAdapter.getData().get(position).getId()), String.valueOf(exchangeGoodsAdapter.getData().get(position).getGoodsorderid()), exchangeGoodsAdapter.getData().get(position).getPrice() *exchangeGoodsAdapter.getData().get(position).getExchangeqty(), exchangeGoodsAdapter.getData().get(position).getCoinqty() *exchangeGoodsAdapter.getData().get(position).getExchangeqty());
                    break;
            }
        });
        // Only load more is wired; there is no pull-to-refresh listener here.
        smarerefresh.setOnLoadMoreListener(this);
        // The doc tab is preselected to match the initial currentType of 0.
        tvExchangeDoc.setSelected (true);
        // Enables @Subscribe methods such as rxBusEvent; onDestroy must unregister to stop events
        // reaching a destroyed fragment.
        RxBus.get().register (this);
    }

    public void hideKeyboard(View v) {
        // Nothing is hidden when no view has focus; the token used is that of the view passed in.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void showGoods(List<GoodsInfoBean> list) {
        // Dismissed first, so the dialog also closes on the null path.
        LoadingDialog.dismiss();
        if (list == null) {
            // A null list leaves the shown data as it was and undoes a pending page advance.
            if (pageNum > 1) {
                pageNum--;
                // Passing false ends the load-more spinner as failed.
                smarerefresh.finishLoadMore(false);
            }
            return;
        }
        exchangeGoodsAdapter.setExchangeType(currentType);
        // Page 1 re-enables load more, because an earlier tab or search may have marked no more
        // data.
        if (pageNum == 1) {
            exchangeGoodsAdapter.setNewData(list);
            smarerefresh.setNoMoreData(false);
        } else {
            smarerefresh.finishLoadMore();
            exchangeGoodsAdapter.addData(list);
        }
        // e.g. 7 items with pageSize 10 ends paging; exactly 10 keeps it on, so the next page,
        // even if empty, is requested.
        if (list.size() < pageSize) {
            smarerefresh.setNoMoreData(true);
        }
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // Loads with a null keyword and the current pageNum, which is still 1 unless something
        // changed it first.
        LoadingDialog.show(context);
        presenter.loadRecords (currentType, null, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister (this);
    }

    /**
     * Restarts at page 1 within the current tab, so showGoods replaces rather than appends.
     */
    public final void searchGoods() {
        LoadingDialog.show(activity);
        pageNum = 1;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }

    /**
     * Reloads page 1 of the current tab with the current keyword; unlike the tab and search paths,
     * it shows no loading dialog.
     */
    @Subscribe(code = 1028)
    public void rxBusEvent() {
        pageNum = 1;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }

    /**
     * Each tab handler selects only its own tab, resets to page 1, sets currentType and reloads
     * with the current keyword kept.
     */
    @OnClick(R.id.tv_exchange_doc)
    public void selectedDoc() {
        tvExchangeDoc.setSelected (true);
        tvExchangeVideo.setSelected (false);
        tvExchangeMember.setSelected (false);
        tvExchangeMaterial.setSelected (false);
        LoadingDialog.show(activity);
        pageNum = 1;
        currentType = 0;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }

    @OnClick(R.id.tv_exchange_material)
    public void selectedMaterial() {
        tvExchangeDoc.setSelected (false);
        tvExchangeVideo.setSelected (false);
        tvExchangeMember.setSelected (false);
        tvExchangeMaterial.setSelected (true);
        LoadingDialog.show(activity);
        pageNum = 1;
        currentType = 3;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }

    @OnClick(R.id.tv_exchange_member)
    public void selectedMember() {
        tvExchangeDoc.setSelected (false);
        tvExchangeVideo.setSelected (false);
        tvExchangeMember.setSelected (true);
        tvExchangeMaterial.setSelected (false);
        LoadingDialog.show(activity);
        pageNum = 1;
        currentType = 2;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }

    @OnClick(R.id.tv_exchange_video)
    public void selectedVideo() {
        tvExchangeDoc.setSelected (false);
        tvExchangeVideo.setSelected (true);
        tvExchangeMember.setSelected (false);
        tvExchangeMaterial.setSelected (false);
        LoadingDialog.show(activity);
        pageNum = 1;
        currentType = 1;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; showGoods lowers it again if the result is null.
        pageNum ++;
        presenter.loadRecords (currentType, search.getSearchTxt(), pageNum, pageSize);
    }
}
