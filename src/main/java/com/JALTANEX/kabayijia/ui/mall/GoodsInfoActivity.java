/*
 * Shows one product's details and lets the user order it or collect its related videos. initData
 * reads the "id" extra, shows a loading dialog and requests the product. The result comes back
 * through the GoodsInfoView callbacks: showGoodsInfo fills the views, renders the detail in the
 * WebView and then requests related videos for showRelatedVideos. Buying goes through
 * BuyCountsDialog, then showAddress builds and posts an order and onOrderCreated opens the order
 * page. Collect taps record clickedPosition, which the later collection callbacks use to find the
 * row to change.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VideoAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestGoodsOrder;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoListBean;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.api.ShopRepository;
import modules.app.main.mvp.contract.GoodsInfoView;
import modules.app.main.mvp.presenter.GoodsInfoListener;
import modules.app.main.mvp.presenter.GoodsInfoPresenter;
import modules.app.main.mvp.presenter.GoodsOrderListener;
import modules.app.main.mvp.presenter.GoodsVideosListener;
import modules.app.main.ui.mall.BuyCountsDialog;
import modules.app.main.ui.mall.NoAddressDialog;
import modules.app.main.ui.mall.VipPermissionDialog;
import app.base.presenter.Presenter;
import app.network.ApiClient;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.PriceFormatter;
import app.log.SpUtils;
import app.log.image.ImageLoader;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.log.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description 商品详情
 */
public class GoodsInfoActivity extends BaseMVPActivity<GoodsInfoPresenter> implements GoodsInfoView {

    @BindView(R.id.iv_goods_img)
    public ImageView ivGoodsImg;
    @BindView(R.id.tv_goods_name)
    public TextView  tvGoodsName;
    @BindView(R.id.tv_original_price)
    public TextView  tvOriginalPrice;
    @BindView(R.id.tv_sold)
    public TextView  tvSold;
    @BindView(R.id.tv_discount_price)
    public TextView  tvDiscountPrice;
    @BindView(R.id.tv_in_stock)
    public TextView  tvInStock;
    @BindView(R.id.webView)
    public WebView   webView;
    @BindView(R.id.rv_videoList)
    public RecyclerView rvVideoList;
    @BindView(R.id.v_related_video)
    public View         vRelatedVideo;
    @BindView(R.id.tv_related_video_list)
    public TextView     tvRelatedVideoList;
    /**
     * Read from the "id" extra in initData; sent as goodsCoinID in both the info and related-video
     * requests, and passed on to the evaluation record page.
     */
    public String            goodsId;
    /**
     * Stays null until showGoodsInfo gets a non-null bean; buy() does nothing while it is null,
     * and showAddress reads its id for the order line.
     */
    public GoodsInfoBean     goodsInfo;
    /**
     * Starts at 1 and is changed from outside through the static helpers below; sent unchanged as
     * the order's goodsqty.
     */
    public int               goodsCount     = 1;
    /**
     * Stays 0 until setTotalPrice is called; showAddress sends it as payAmt without recomputing it
     * from goodsCount.
     */
    public double            totalPrice     = 0;

    /**
     * Created on the first buy() tap and reused after that.
     */
    public BaseDialog  buyDialog;
    public VideoAdapter videoAdapter; // 相关视频列表适配器
    /**
     * Index into videoAdapter's data, set on each child tap and read by updateCollectionId,
     * onCollectionCleared and onCollectionFailed.
     */
    public int clickedPosition; // 点击的是第几个收藏按钮
    public BaseDialog vipPermissionDialog;

    // 启动商品详情页面
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, GoodsInfoActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    public static int getClickedPosition(GoodsInfoActivity activity) {
        return activity.clickedPosition;
    }

    public static VideoAdapter getVideoAdapter(GoodsInfoActivity activity) {
        return activity.videoAdapter;
    }

    public static Presenter getPresenter(GoodsInfoActivity activity) {
        return activity.presenter;
    }

    public static int getGoodsCount(GoodsInfoActivity activity) {
        return activity.goodsCount;
    }

    /**
     * Postfix increment returns the old value: with goodsCount 1 it returns 1 and leaves the field
     * at 2.
     */
    public static int incrementGoodsCount(GoodsInfoActivity activity) {
        return activity.goodsCount++;
    }

    /**
     * Postfix decrement returns the old value: with goodsCount 2 it returns 2 and leaves the field
     * at 1.
     */
    public static int decrementGoodsCount(GoodsInfoActivity activity) {
        return activity.goodsCount--;
    }

    public static GoodsInfoBean getGoodsInfo(GoodsInfoActivity activity) {
        return activity.goodsInfo;
    }

    public static double getTotalPrice(GoodsInfoActivity activity) {
        return activity.totalPrice;
    }

    public static Presenter getPresenterOf(GoodsInfoActivity activity) {
        return activity.presenter;
    }

    /**
     * Stores the count and returns the same value it was given.
     */
    public static int setGoodsCount(GoodsInfoActivity activity, int goodsCount) {
        activity.goodsCount = goodsCount;
        return goodsCount;
    }

    public static double setTotalPrice(GoodsInfoActivity activity, double totalPrice) {
        activity.totalPrice = totalPrice;
        return totalPrice;
    }

    @Override
    public void initData() {
        super.initData();
        // 获取商品id
        goodsId = getIntent().getStringExtra("id");
        // Closed again at the start of showGoodsInfo.
        LoadingDialog.showLoading(this);
        // 获取商品详情
        GoodsInfoPresenter presenter = this.presenter;
        ServiceHolder model = presenter.model;
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber callback = new ResultSubscriber<>(new GoodsInfoListener(presenter));
        // ShopRepository is a shared instance, so a fresh params map is set just before each call
        // that reads it.
        apiManager.params = new HashMap<>();
        apiManager.params.put("goodsCoinID", goodsId);
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because the callbacks update views.
        apiManager.apiService.getGoodsInfo(apiManager.params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        // The subscriber is collected in the presenter model's disposables, like every other
        // request in this class.
        model.disposables.add(callback);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGoodsInfo(GoodsInfoBean goodsInfo) {
        // Dismissed before the null check so the loading dialog closes even when no product came
        // back.
        LoadingDialog.dismissLoading();
        if (goodsInfo == null) return;
        this.goodsInfo = goodsInfo;
        // 加载图片
        ImageLoader.load(this, ivGoodsImg, goodsInfo.getGoodsPic());

        // 设置数据
        tvGoodsName.setText(goodsInfo.getTitle());
        // Both prices go through PriceFormatter and get the currency string appended; sold and
        // stock counts get the portion string.
        tvOriginalPrice.setText(PriceFormatter.formatPrice(goodsInfo.getOrgprice()) + getString(R.string.yuan));
        tvDiscountPrice.setText(PriceFormatter.formatPrice(goodsInfo.getPrice()) + getString(R.string.yuan));
        tvSold.setText(goodsInfo.getTotalSaleQty() + getString(R.string.portion));
        tvInStock.setText(goodsInfo.getStoreqty() + getString(R.string.portion));
        // 详情
        String data = goodsInfo.getGoodsDetail();
        if (!TextUtils.isEmpty(data)) {
            if (data.startsWith("http://") || data.startsWith("https://")) {
                // 是以http开头或https开头，那么就去加载这个网址链接
                webView.loadUrl(ApiClient.resolve(data));
            } else {
                //是普通的文字样式，直接显示为富文本
                String s = "<!DOCTYPE html>\n" +
                        "<html lang=\"zh-CN\">\n" +
                        "<head>\n" +
                        "\t<meta content=\"text/html; charset=UTF-8\">\n" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\" />" +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style>\t<title>" + goodsInfo.getTitle() + "</title>\n" + "</head>\n" + "<body style=\"background:#333344\">\n" + data + "</body></html>";
                // A null base URL is passed, and the page is declared as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
            }
        }

        // 获取商品相关视频
        GoodsInfoPresenter presenter = this.presenter;
        ServiceHolder model = presenter.model;
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber callback = new ResultSubscriber<>(new GoodsVideosListener(presenter));
        apiManager.params = new HashMap<>();
        apiManager.params.put("memberid", SpUtils.getString("user_id"));
        apiManager.params.put("goodsCoinID", goodsId);
        apiManager.apiService.getGoodsVideos(apiManager.params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        model.disposables.add(callback);

    }

    @Override
    public void showRelatedVideos(List<VideoListBean> relatedVideoList) {
        // A null or empty list hides both the divider view and the list title; otherwise the list
        // replaces the adapter's data.
        if (relatedVideoList == null || relatedVideoList.size() == 0) {
            vRelatedVideo.setVisibility(View.GONE); // 没有相关视频就隐藏掉这个列表
            tvRelatedVideoList.setVisibility(View.GONE);
        } else {
            videoAdapter.setNewData(relatedVideoList);
        }
    }

    @Override
    public GoodsInfoPresenter createPresenter() {
        return new GoodsInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // JavaScript is on for loaded pages; zoom works through the built-in controls, whose
        // on-screen buttons are hidden.
        WebSettings websettings = webView.getSettings();
        websettings.setJavaScriptEnabled(true);
        // 缩放操作
        websettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        websettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        websettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        //相关视频列表适配器
        rvVideoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // A transparent 10dp divider acts only as spacing between video rows.
        rvVideoList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), ToastUtils.dp2px(10f)));
        rvVideoList.setHasFixedSize(true);
        // The adapter starts with an empty list and is filled later by showRelatedVideos. A row
        // tap opens VideoDetailActivity with that row's infoid and path.
        videoAdapter = new VideoAdapter(new ArrayList<>());
        videoAdapter.bindToRecyclerView(rvVideoList);
        // 设置子项点击事件
        videoAdapter.setOnItemClickListener((adapter, view, position) -> VideoDetailActivity.start(this, videoAdapter.getData().get(position).getInfoid(), videoAdapter.getData().get(position).getPath()));
        // 设置子项子控件点击事件
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 记录下是第几个控件被点击了
            clickedPosition = position;
            // An empty collectionID means the video is not collected. The collect request is sent,
            // the row is marked with the placeholder "1" and redrawn at once; updateCollectionId
            // later replaces the placeholder, and onCollectionFailed resets it to "".
            if (TextUtils.isEmpty(videoAdapter.getData().get(position).getCollectionID())) { // 未收藏状态
                presenter.collect(videoAdapter.getData().get(position).getTitle(), "5", videoAdapter.getData().get(position).getInfoid());
                ((VideoListBean) videoAdapter.getData().get(position)).setCollectionID("1");
                videoAdapter.notifyItemChanged(position);
            } else { // 已收藏状态，显示会员无权限弹框
                // Created on the first tap on an already collected video, then reused; show() is
                // called before initWindow(), the same order as the buy dialog.
                if (vipPermissionDialog == null) {
                    vipPermissionDialog = new VipPermissionDialog(this, this, R.layout.dialog_vip_permission);
                    vipPermissionDialog.show();
                    vipPermissionDialog.initWindow();
                    vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
                } else vipPermissionDialog.show();
            }
        });

        // RxBus注册
        RxBus.get().register(this);
    }


    @OnClick(R.id.tv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_buy)
    public void buy() {
        // Taps are ignored until the product info has loaded.
        if (goodsInfo == null) return;
        if (buyDialog == null) {
            buyDialog = new BuyCountsDialog(this, this, R.layout.dialog_buy_counts);
            buyDialog.show();
            buyDialog.initWindow();
            buyDialog.dialog.setCanceledOnTouchOutside(false);
        } else buyDialog.show();
    }

    @OnClick(R.id.tv_comment)
    public void comment() {
        // 评价记录
        EvaluationRecordActivity.start(this, goodsId);
    }

    @Override
    public void showAddress(AddressBean addressBean) {
        // With no address the loading dialog is closed and NoAddressDialog is shown, built on the
        // dialog_vip_permission layout.
        if (addressBean == null) { // 无收货地址
            LoadingDialog.dismissLoading();
            BaseDialog addressDialog = new NoAddressDialog(this, this, R.layout.dialog_vip_permission);
            addressDialog.show();
            addressDialog.initWindow();
            addressDialog.dialog.setCanceledOnTouchOutside(false);
        } else { // 已有收货地址，开始创建订单
            RequestGoodsOrder requestGoodsOrder = new RequestGoodsOrder();
            requestGoodsOrder.setMemberid(SpUtils.getString("user_id"));
            requestGoodsOrder.setClientFrom("1");
            requestGoodsOrder.setPayAmt(totalPrice); // 总价
            requestGoodsOrder.setReceiver(addressBean.getReceiver());
            // Region and street are joined with no separator.
            requestGoodsOrder.setReceiveAddress(addressBean.getAddressScope() + addressBean.getAddress());
            requestGoodsOrder.setReceiveTel(addressBean.getReceivetel());

            // 商品
            RequestGoodsOrder.Goods goods = new RequestGoodsOrder.Goods();
            // The numeric id is turned into a string by appending "".
            goods.setGoodsid(goodsInfo.getId() + "");
            goods.setGoodsqty(goodsCount);

            List<RequestGoodsOrder.Goods> goodsList = new ArrayList<>();
            goodsList.add(goods);
            requestGoodsOrder.setLstDetail(goodsList);

            GoodsInfoPresenter presenter = this.presenter;
            ServiceHolder model = presenter.model;
            ShopRepository apiManager = ShopRepository.getInstance();
            ResultSubscriber callback = new ResultSubscriber<>(new GoodsOrderListener(presenter));
            // The order bean is the request body; the shared params map is not used here.
            apiManager.apiService.createGoodsOrder(requestGoodsOrder).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            model.disposables.add(callback);
        }
    }

    @Override
    public void onOrderCreated(GoodOrderInfoBean orderInfoBean) {
        // Closes the loading dialog, then opens the order page with the returned order.
        LoadingDialog.dismissLoading();
        OrderInfoActivity.startWithBean(this, orderInfoBean);
    }

    /**
     * Only replaces the placeholder id in the row's data; the row already looks collected, so it
     * is not redrawn.
     */
    @Override
    public void updateCollectionId(String collectionId) {
        ((VideoListBean) videoAdapter.getData().get(clickedPosition)).setCollectionID(collectionId);
    }

    /**
     * Clears the id and redraws the row so its button shows the uncollected state.
     */
    @Override
    public void onCollectionCleared() { // 取消收藏修改收藏按钮状态
        ((VideoListBean) videoAdapter.getData().get(clickedPosition)).setCollectionID("");
        videoAdapter.notifyItemChanged(clickedPosition); // 刷新子项
    }


    @Override
    public void onDestroy() {
        // Undoes the RxBus registration made in initView.
        super.onDestroy();
        // 解除注册
        RxBus.get().unRegister(this);
    }

    @Override
    public void onCollectionFailed() {
        // Rolls back the placeholder "1" set on tap, so the row shows uncollected again.
        LoadingDialog.dismissLoading(); // 关闭收藏 loading框
        ((VideoListBean) videoAdapter.getData().get(clickedPosition)).setCollectionID(""); // 设置未收藏状态
        videoAdapter.notifyItemChanged(clickedPosition); // 刷新子项
    }
}
