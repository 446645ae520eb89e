/*
 * Shows the user's saved items as a paged list, filtered by a horizontal category row and a search
 * keyword. initData loads the category catalog through the presenter's repository; showProducts
 * then puts an "all" entry in front and asks for the first unfiltered page, which arrives in
 * showCollects. Search, category taps and load-more share pageNum, resType and catalogId, and
 * reset or advance pageNum before each queryCollections call. Tapping a row opens a detail screen
 * chosen by resource type, or a permission dialog. Tapping a row's child view adds the item to the
 * collection or opens a cancel dialog, and currentPosition and addingBean tell the result
 * callbacks which row to update.
 */
package com.JALTANEX.kabayijia.ui.member;

import app.util.UiUtils;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.CatalogAdapter;
import com.JALTANEX.kabayijia.adapter.MineCollectAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.JALTANEX.kabayijia.ui.datum.FaultCodeInfoActivity;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.api.ShopRepository;
import app.presenter.TopicListCallback;
import app.presenter.MineCollectPresenter;
import app.college.view.CollectView;
import app.member.ui.CollectDredgeDialog;
import app.member.ui.CollectionCancelDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.JALTANEX.kabayijia.ui.member
 * @ClassName: MineCollectActivity
 * @Description: 我的收藏列表
 */
public class MineCollectActivity extends BaseMVPActivity<MineCollectPresenter> implements CollectView, OnLoadMoreListener {

    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.rv_catalog)
    public RecyclerView catalogView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvMyCollect;
    public CatalogAdapter catalogAdapter;//分类适配器
    public MineCollectAdapter collectAdapter;
    public List<DatumProductBean> catalogList;//分类数据源
    public List<MineCollectBean> collectList;//列表数据源
    /**
     * 1-based page index: reloadData resets it to 1, onLoadMore increments it, and showCollects
     * replaces the list on page 1 and appends on any later page.
     */
    public int pageNum = 1;
    /**
     * A returned page with fewer rows than this marks the end of the data and turns load-more off.
     */
    public int pageSize = 10;
    /**
     * Stays null until a category is tapped, then is sent with every later query, including
     * searches and load-more.
     */
    public String resType;//类型
    public String catalogId;//分类ID
    /**
     * Index of the last tapped row. showLoading removes this row, and showMessage and showEmpty
     * fall back to it when addingBean is null.
     */
    public int currentPosition;
    /**
     * Row whose add request is still waiting for its result, or null when none is pending.
     */
    private MineCollectBean addingBean;
    /**
     * Both dialogs are created on first need and reused on later taps.
     */
    public BaseDialog videoPermissionDialog = null;
    public BaseDialog collectPermissionDialog = null;
    public InputMethodManager imm;

    @Override
    public MineCollectPresenter createPresenter() {
        return new MineCollectPresenter();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineCollectActivity.class));
    }

    @Override
    public void initData() {
        // The catalog request runs on the io scheduler and delivers on the main thread. Its
        // subscriber is added to the presenter's CompositeDisposable, so disposing that composite
        // also cancels this request.
        super.initData();
        catalogList = new ArrayList<>();
        //分类列表
        LoadingDialog.show(this);
        MineCollectPresenter presenter = this.mPresenter;
        ServiceHolder serviceHolder = presenter.serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicListCallback(presenter));
        repository.apiService.getProductCatalog()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        serviceHolder.compositeDisposable.add(subscriber);
    }

    /**
     * @description 加载初始数据
     */
    public final void reloadData() {
        // Starts again from page 1 with the current keyword, type and category. The loading dialog
        // shown here is dismissed in showCollects.
        LoadingDialog.show(this);
        pageNum = 1;
        mPresenter.queryCollections(search.getSearchTxt(), resType, catalogId, pageNum, pageSize);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //搜索功能
        search.getBtSearch().setOnClickListener(view -> {
            // A blank keyword only shows a toast and sends no query, so the button never searches
            // with empty text.
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                UiUtils.showToast(getString(R.string.search_please_enter_keyword));
            } else {
                reloadData();
                hideKeyboard(view);
            }
        });
        search.getEtSearchtext().setOnKeyListener((view, i, keyEvent) -> {
            // Reacts only to ACTION_DOWN, so one Enter press runs one search. It returns true only
            // when a search ran; otherwise it returns false and the edit text handles the key as
            // usual.
            if (KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(search.getSearchTxt())) {
                    reloadData();
                    hideKeyboard(view);
                    return true;
                }
            }
            return false;
        });
        //分类
        catalogView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Leaves a transparent 5dp gap between category chips.
        DividerItemDecoration divider5 = new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(5.0F));
        catalogView.addItemDecoration(divider5);
        catalogView.setHasFixedSize(true);
        catalogView.setNestedScrollingEnabled(false);
        catalogAdapter = new CatalogAdapter();
        catalogAdapter.bindToRecyclerView(catalogView);
        catalogAdapter.setOnItemClickListener((adapter, view, position) -> {
            //选中分类
            hideKeyboard(view);
            catalogAdapter.setSelectedPosition(position);
            // Both values are read from the tapped entry. For the prepended "all" entry, they come
            // from a bean whose only set field is its name.
            resType = catalogAdapter.getData().get(position).getResType();//选择大分类后取得resTypel
            catalogId = catalogAdapter.getData().get(position).getCtalogID();//选择大分类后取得catalogId
            reloadData();
        });
        //列表
        rvMyCollect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The line height is passed as a bare 3, with no dp2px conversion as the 5dp gap above
        // has.
        DividerItemDecoration divider3 = new DividerItemDecoration(ContextCompat.getColor(this, R.color.division_line), 3);
        rvMyCollect.addItemDecoration(divider3);
        rvMyCollect.setHasFixedSize(true);
        collectAdapter = new MineCollectAdapter();
        collectAdapter.bindToRecyclerView(rvMyCollect);
        collectAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            // Routing example: resType 5 with videoQty 3 opens the course series, and with
            // videoQty 1 opens the single video. resType 1 with isView 1 opens the fault-code
            // screen. resType 0 with isView 1 opens the web screen using the built image-list URL.
            // Any non-5 type with isView 0 shows the permission dialog instead.
            if (collectList.get(position).getResType() != 5) {
                if (collectList.get(position).getIsView() > 0) {
                    if (collectList.get(position).getResType() == 1) {
                        //故障码跳转到故障码信息
                        FaultCodeInfoActivity.launch(this, collectList.get(position).getId(), collectList.get(position).getResType());
                    } else {
                        // This URL is built from the row's image path and free page count for
                        // every non-1 type, but it is only used when resType is 0. Other types use
                        // the row's own path.
                        String tmp = "http://m.vendor.example/app/jq/imglist.html?path=" + collectList.get(position).getImg() + "&pages=" + collectList.get(position).getFreepages();
                        String url = collectList.get(position).getResType() == 0 ? tmp : collectList.get(position).getPath();
                        DatumWebInfoActivity.launchWithDetails(this, collectList.get(position).getId(), collectList.get(position).getVideoCatalogName(), collectList.get(position).getTitle(), collectList.get(position).getCollectionID(), collectList.get(position).getResType(), url);
                    }
                } else {
                    // The first tap creates the dialog, shows it, sets up its window and blocks
                    // dismissal by touching outside. Later taps only show it again.
                    if (videoPermissionDialog == null) {
                        videoPermissionDialog = new CollectDredgeDialog(this, this, R.layout.dialog_vip_permission);
                        videoPermissionDialog.show();
                        videoPermissionDialog.setupWindow();
                        videoPermissionDialog.dialog.setCanceledOnTouchOutside(false);
                    } else {
                        videoPermissionDialog.show();
                    }
                }
            } else {
                if (collectList.get(position).getVideoQty() > 1) {
                    //视频-系列
                    CourseDescriptionActivity.start(this, collectList.get(position).getId());
                } else {
                    //视频-单个
                    VideoDetailActivity.start(this, collectList.get(position).getId(), collectList.get(position).getPath());
                }
            }
        });
        collectAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            currentPosition = position;
            // An empty collectionID means the row is not collected, so the tap adds it. Any other
            // value opens the cancel dialog.
            if (TextUtils.isEmpty(collectList.get(position).getCollectionID())) {
                // Keeps a reference to the bean itself, so the result callback updates this row
                // even if another tap changes currentPosition before the result returns.
                addingBean = collectList.get(currentPosition);
                // The int resType is sent as text through concatenation, for example 5 becomes
                // "5".
                mPresenter.addCollection(collectList.get(currentPosition).getTitle(), collectList.get(currentPosition).getResType() + "", collectList.get(currentPosition).getId());
                // Marks the row as collected at once. showMessage later writes the returned ID
                // into the row that was added.
                collectList.get(currentPosition).setCollectionID("1");
                collectAdapter.notifyItemChanged(currentPosition);
            } else if (collectPermissionDialog == null) {
                collectPermissionDialog = new CollectionCancelDialog(this, this, R.layout.dialog_vip_permission);
                collectPermissionDialog.show();
                collectPermissionDialog.setupWindow();
                collectPermissionDialog.dialog.setCanceledOnTouchOutside(false);
            } else {
                collectPermissionDialog.show();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until showCollects receives the first page and turns it back on.
        mRefreshLayout.setNoMoreData(true);
        // Registers the activity for the @Subscribe handlers below. onDestroy unregisters it.
        RxBus.get().register(this);
    }

    /**
     * @description RxBus 取消收藏
     */
    @Subscribe(code = 1010)
    public void cancelCollection() {
        // Removes the row through showLoading, which acts on currentPosition, so the row must
        // still be the one the cancel dialog was opened from.
        showLoading();
    }

    /**
     * @description RxBus 收藏
     */
    @Subscribe(code = 1011)
    public void collection(String collectionID) {
        // Passes the received ID on to showMessage, the same path as a direct add result.
        showMessage(collectionID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public void hideLoading() {
        // Closes the load-more indicator and disables further loading.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showProducts(List<DatumProductBean> bean) {
        // Example: a catalog of 3 entries yields 4 chips, with "all" at index 0 and the catalog at
        // indices 1 to 3.
        DatumProductBean first = new DatumProductBean();
        first.setCatalogName(getString(R.string.all));
        catalogList.add(0, first);
        catalogList.addAll(1, bean);
        catalogAdapter.replaceData(catalogList);
        // The first list query sends no keyword, type or category, so every saved item is
        // eligible.
        mPresenter.queryCollections(null, null, null, pageNum, pageSize);
    }

    @Override
    public void showCollects(List<MineCollectBean> beans) {
        LoadingDialog.dismiss();
        // 第一次加载数据
        if (pageNum == 1) {
            // collectList is null only before the first page arrives, so the empty-list view is
            // built once.
            if (collectList == null) {
                collectAdapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvMyCollect.getParent());
                ImageView imageView = collectAdapter.getEmptyView().findViewById(R.id.im_empty);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                // Raises the empty-state image by 120dp from the bottom.
                layoutParams.setMargins(0, 0, 0, UiUtils.dp2px(120.0F));
                imageView.setImageResource(R.mipmap.no_collect_bg);
                imageView.setLayoutParams(layoutParams);
                ((TextView) collectAdapter.getEmptyView().findViewById(R.id.tv_message)).setText(getString(R.string.member_no_collection));
            }
            // The returned list becomes collectList, and later pages are appended to this same
            // list.
            collectList = beans;
            collectAdapter.setNewData(collectList);
            // Turns load-more back on for every full first page. The size check below may turn it
            // off again. Example: 10 rows leave it on, then a second page of 4 rows turns it off,
            // since 4 < 10.
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            collectList.addAll(beans);
            collectAdapter.replaceData(collectList);
        }
        //没有更多的数据时
        if (beans.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showMessage(String collectionID) {
        // The bean is chosen before addingBean is cleared, so a pending add wins over
        // currentPosition. If a reload has replaced the list in the meantime, indexOf returns -1
        // and no row is refreshed.
        RxBus.get().send(1013);
        MineCollectBean bean = addingBean != null ? addingBean : collectList.get(currentPosition);
        addingBean = null;
        bean.setCollectionID(collectionID);//是否收藏
        int index = collectList.indexOf(bean);
        if (index >= 0) {
            collectAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void showEmpty() {
        // Clears the ID to "", so the row reads as not collected again and the "1" set when the
        // add started is reverted.
        MineCollectBean bean = addingBean != null ? addingBean : collectList.get(currentPosition);
        addingBean = null;
        bean.setCollectionID("");
        int index = collectList.indexOf(bean);
        if (index >= 0) {
            collectAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void showLoading() {
        // Dismisses the loading dialog, posts code 1013, and removes the row at currentPosition
        // from the list and the adapter together, so the two stay aligned.
        LoadingDialog.dismiss();
        RxBus.get().send(1013);
        collectList.remove(currentPosition);
        collectAdapter.notifyItemRemoved(currentPosition);
    }

    /**
     * @description 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reads the search box again, so text typed since the last search applies to this page
        // too.
        pageNum++;
        mPresenter.queryCollections(search.getSearchTxt(), resType, catalogId, pageNum, pageSize);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        // Hides the keyboard only when some view has focus with a window token, using the token of
        // the view passed in.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean shouldShowTitleBar() {
        // Tells the base activity not to show its title bar.
        return false;
    }


    /**
     * These static accessors hand the presenter, the live list and the current row index to code
     * outside the activity.
     */
    public static MineCollectPresenter getPresenter(MineCollectActivity activity) {
        return activity.mPresenter;
    }

    public static List<MineCollectBean> getCollectList(MineCollectActivity activity) {
        return activity.collectList;
    }

    public static int getCurrentPosition(MineCollectActivity activity) {
        return activity.currentPosition;
    }
}
