/*
 * Shows the store: a horizontal category row above a paged goods list. onFirstVisible requests the
 * categories, and showGoodsTypes selects the first one and asks MallPresenter for page 1 of its
 * goods. The search button, the enter key and category taps all go through searchGoods, which
 * resets to page 1. Load-more increments pageNumber and requests the next page with the same
 * keyword and category. showGoods uses pageNumber to choose between replacing and appending, and
 * turns load-more off when a page comes back short.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.content.Context;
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
import com.JALTANEX.kabayijia.adapter.GoodsAdapter;
import com.JALTANEX.kabayijia.adapter.GoodsTypeAdapter;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodsTypeBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.api.ShopRepository;
import modules.app.main.mvp.contract.MallView;
import modules.app.main.mvp.presenter.GoodsTypesListener;
import modules.app.main.mvp.presenter.MallPresenter;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.log.ToastUtils;

import java.util.List;

/**
 * Description 商城页面
 */
public class MallFragment extends MvpFragment implements MallView, OnLoadMoreListener {

    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.rv_categories)
    public RecyclerView   catalogView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView       rvMaterialList;
    // 商品类别适配器
    public GoodsTypeAdapter goodsTypeAdapter;
    // 商品展示适配器
    public GoodsAdapter     goodsAdapter;
    // 软键盘服务
    public InputMethodManager inputMethodManager;
    // 当前选中的商品类别id
    public String             selectedTypeId;
    // 商品列表
    public List<GoodsInfoBean> goodsList;

    // 分页
    public int pageNumber = 1, pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void initView(View rootView) {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); // 获取软键盘

        //点击搜索
        search.getBtSearch().setOnClickListener(v -> {
            // An empty keyword shows a toast and returns before the keyboard is hidden. Category
            // taps do not check this and search with whatever text is present.
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                ToastUtils.showToast(getString(R.string.search_please_enter_keyword));
                return;
            } else // 查询商品
                searchGoods();
            // 隐藏键盘
            hideKeyboard(v);
        });
        // 在搜索框中输入搜索字段
        search.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_DOWN of Enter with non-empty text starts a search, so one key press
            // searches once; returning true consumes the key, and any other key returns false so
            // it still reaches the field.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(search.getSearchTxt())) {// 修改回车键功能
                // 查询商品
                searchGoods();
                // 再隐藏键盘
                hideKeyboard(v);
                return true;
            }
            return false;
        });
        // 商品分类
        catalogView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // A transparent 5dp divider acts only as spacing between categories.
        catalogView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(getActivity(), R.color.transparent), ToastUtils.dp2px(5f)));
        // 内容改变的时候不会影响RecyclerView的宽高
        catalogView.setHasFixedSize(true);
        // 禁止嵌套滑动
        catalogView.setNestedScrollingEnabled(false);
        // Categories are filled by showGoodsTypes; a tap hides the keyboard, highlights the row
        // and reloads goods for that category.
        goodsTypeAdapter = new GoodsTypeAdapter();
        goodsTypeAdapter.bindToRecyclerView(catalogView);
        // 类别点击事件
        goodsTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 隐藏键盘
            hideKeyboard(view);
            // 记录下选中的position
            goodsTypeAdapter.setSelectedPosition(position);
            // Must be set before searchGoods, which reads selectedTypeId for the request.
            selectedTypeId = goodsTypeAdapter.getData().get(position).getGoodsTypeId();
            // 请求这个类别下的商品
            searchGoods();

        });

        // 商品
        rvMaterialList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvMaterialList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(getActivity(), R.color.transparent), ToastUtils.dp2px(10f)));
        // 内容改变的时候不会影响RecyclerView的宽高
        rvMaterialList.setHasFixedSize(true);
        goodsAdapter = new GoodsAdapter();
        // A row tap opens GoodsInfoActivity with the goods id as a string.
        goodsAdapter.bindToRecyclerView(rvMaterialList);
        // 商品点击事件，跳转到商品详情
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> GoodsInfoActivity.start(getActivity(), String.valueOf(goodsAdapter.getData().get(position).getId())));

        // 加载更多
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first page arrives; the page-1 branch of showGoods turns
        // it back on.
        mRefreshLayout.setNoMoreData(true);

        // RxBus注册
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public Presenter createPresenter() {
        return new MallPresenter();
    }

    /**
     * 加载商品数据
     *
     * @param goods 列表数据
     */
    public void showGoods(List<GoodsInfoBean> goods) {
        LoadingDialog.dismissLoading();
        // Page 1 replaces the list; an empty result also gets an empty view with its own image, a
        // 120dp bottom margin and a message. After either branch, a null page or one shorter than
        // pageSize ends load-more: with pageSize 10, a page of 7 items turns it off.
        if (pageNumber == 1) { // 第一页数据
            if (goods == null || goods.size() == 0) {
                goodsAdapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvMaterialList.getParent());
                ImageView imageView = goodsAdapter.getEmptyView().findViewById(R.id.im_empty); // 获取空数据页面中的占位图控件
                // 重新设置占位图的边距
                ConstraintLayout.LayoutParams emptyImageParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                emptyImageParams.setMargins(0, 0, 0, ToastUtils.dp2px(120f));
                imageView.setImageResource(R.mipmap.no_collect_bg);
                imageView.setLayoutParams(emptyImageParams);
                ((TextView) goodsAdapter.getEmptyView().findViewById(R.id.tv_message)).setText(getString(R.string.goods_no_exchange));
            }
            this.goodsList = goods;
            goodsAdapter.setNewData(this.goodsList);
            // 恢复加载更多
            mRefreshLayout.setNoMoreData(false);
        } else {
            // Later pages stop the load-more animation, append to goodsList and hand the whole
            // list back to the adapter.
            mRefreshLayout.finishLoadMore();
            // 把数据添加到list中
            if (goods != null) this.goodsList.addAll(goods);
            // 刷新数据
            goodsAdapter.replaceData(this.goodsList);
        }

        // 判断上拉加载是否不再触发
        if (goods == null || goods.size() < pageSize) mRefreshLayout.setNoMoreData(true); // 没有更多了
    }

    /**
     * 刷新类别数据
     *
     * @param goodsTypeList 类别列表
     */
    public void showGoodsTypes(List<GoodsTypeBean> goodsTypeList) {
        // With categories present, the first one becomes selected and its goods are requested with
        // no keyword at the current pageNumber. With none, the loading dialog from onFirstVisible
        // is closed here, since showGoods will not run.
        if (goodsTypeList != null && goodsTypeList.size() > 0) {
            // 默认请求第一个类别的商品数据
            selectedTypeId = goodsTypeList.get(0).getGoodsTypeId();
            goodsTypeAdapter.setNewData(goodsTypeList);
            ((MallPresenter) presenter).getGoodsList(null, goodsTypeList.get(0).getGoodsTypeId(), pageNumber, pageSize);
        } else LoadingDialog.dismissLoading(); // 关闭原来商品的加载动画
    }

    /**
     * 首次可见时加载商品类别
     */
    @Override
    public void onFirstVisible() {
        Logger.log("首次可见");
        // Closed by showGoods, or by showGoodsTypes when no categories come back.
        LoadingDialog.showLoading(getActivity());
        MallPresenter presenter = (MallPresenter) this.presenter;
        ServiceHolder model = presenter.model;
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber callback = new ResultSubscriber<>(new GoodsTypesListener(presenter));
        apiManager.apiService.getGoodsTypes().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        model.disposables.add(callback);
    }

    /**
     * 查询商品
     */
    public final void searchGoods() {
        // Resetting to page 1 before the request makes showGoods replace the list instead of
        // appending to it.
        LoadingDialog.showLoading(getActivity());
        // 重置分页
        pageNumber = 1;
        ((MallPresenter) presenter).getGoodsList(search.getSearchTxt(), selectedTypeId, pageNumber, pageSize);
    }

    // 隐藏软键盘
    public void hideKeyboard(View view) {
        // Hides the keyboard only when some view has focus with a window token and the manager was
        // obtained; the token used is the passed view's.
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null && inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);// 软键盘的开启与关闭
    }

    // 加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request: after page 1, the next load-more asks for page 2.
        pageNumber++;
        ((MallPresenter) presenter).getGoodsList(search.getSearchTxt(), selectedTypeId, pageNumber, pageSize);
    }
}
