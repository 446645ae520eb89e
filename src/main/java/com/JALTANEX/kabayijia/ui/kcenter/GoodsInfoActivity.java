/*
 * A goods detail screen where a user exchanges coins for an item or buys it, and pays for an order
 * that is still open. initData reads the launch extras and asks GoodsPresenter for details, which
 * come back in showGoodsDetail. The exchange button opens a confirm or count dialog. The presenter
 * then calls showMessage with an order id, and showOrder starts Alipay or WeChat payment. The
 * dialogs, the address picker and the handler read and change this activity's public fields
 * through the static accessors at the end of the class.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import app.util.UiUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RequestExchangegoods;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.ProvinceBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.google.gson.Gson;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.net.callback.ResultSubscriber;
import app.thread.NamedThreadFactory;
import app.log.PriceFormatter;
import app.log.SpUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.presenter.GoodsPresenter;
import app.presenter.GoodsQueryObserver;
import app.college.view.PurchaseView;
import app.jsbridge.PayResultHandler;
import app.kcenter.listeners.ChooseAddressDialog;
import app.kcenter.listeners.ExchangeConfirmDialog;
import app.kcenter.listeners.GoodsExchangeConfirmDialog;
import app.kcenter.listeners.GoodsExchangeCountDialog;
import app.kcenter.listeners.GoodsInfoHandler;
import app.kcenter.listeners.PayChannelDialog;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;

//购买、兑换的活动
public class GoodsInfoActivity extends BaseMVPActivity<GoodsPresenter> implements PurchaseView {
    @BindView(R.id.tv_exchange)
    public TextView tvExchange;
    @BindView(R.id.iv_goods_img)
    public ImageView ivGoodsImg;
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.tx_days)
    public TextView txDays;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_original_price)
    public TextView tvOriginalPrice;
    @BindView(R.id.tv_changed)
    public TextView tvChanged;
    @BindView(R.id.tv_exchange_price)
    public TextView tvExchangePrice;
    @BindView(R.id.tv_surplus)
    public TextView tvSurplus;
    @BindView(R.id.tv_goods_explain)
    public TextView tvGoodsExplain;
    @BindView(R.id.tv_customer_service)
    public TextView tvCustomerService;
    @BindView(R.id.tv_back)
    public TextView tvBack;
    /**
     * Each dialog is built on first use and kept, so later opens reuse the same instance and the
     * state it was built with.
     */
    public BaseDialog vipPermissionDialog, vipDialog, payTypeDialog, addressDialog;
    public DialogHolder messageDialog;
    public BaseDialog buyCountsDialog;
    public OptionsPickerView optionsPicker;

    /**
     * exchangeRequest, goodsId, buyCount, payMoney and the address fields are shared with the
     * dialogs and listeners through the static accessors below.
     */
    public RequestExchangegoods exchangeRequest;
    public IWXAPI payHelper;
    public GoodsInfoBean goodsInfo;
    public ExecutorService payExecutor;
    public PayResultHandler payHandler;

    /**
     * buyCount starts at 1 and is the multiplier of the coin price in showMessage. goodsType 2 is
     * drawn as a membership and 3 takes the paid-order path. payType 1 selects Alipay and 2 WeChat
     * in showOrder.
     */
    public int buyCount = 1, kNumber, payType, goodsType;
    public double payMoney = 0;
    /**
     * These three lists run in parallel: cities.get(i) holds the cities of provinces.get(i), and
     * areas.get(i).get(c) holds the areas of city c in that province.
     */
    public ArrayList<ProvinceBean> provinces;
    public ArrayList<ArrayList<ProvinceBean.CityBean>> cities;
    public ArrayList<ArrayList<ArrayList<ProvinceBean.AreasBean>>> areas;
    public String provinceName, cityName, areaName, receiveAddress;
    public String goodsId, orderId;
    public static boolean debugMode = false;
    public Thread workerThread;
    @SuppressLint("HandlerLeak")
    public Handler handler = new GoodsInfoHandler(this);

    @Override
    public void initData() {
        super.initData();
        // The extra keys read here must match those written by the start overloads below.
        goodsType = getIntent().getIntExtra("type", 0);
        goodsId = getIntent().getStringExtra("id");
        orderId = getIntent().getStringExtra("orderid");
        LoadingDialog.show(this);
        // With no order id, details are loaded by goods id with the last argument 0. With an order
        // id, the screen shows an unpaid order: the amount and coin count come from the intent,
        // and the last argument is 1.
        if (TextUtils.isEmpty(orderId)) {
            presenter.loadDetails(goodsType, goodsId, 0);
        } else {
            payMoney = getIntent().getDoubleExtra("money", 0);
            kNumber = getIntent().getIntExtra("knumber", 0);
            //待支付订单
            presenter.loadDetails(goodsType, orderId, 1);
        }
        // The handler is GoodsInfoHandler; what message 1 does is defined there.
        handler.sendEmptyMessage(1);
    }

    /**
     * Reads the whole province.json asset into one string and turns each array element into a
     * ProvinceBean with Gson. It then builds the cities and areas lists, index-aligned with
     * provinces, and finally posts message 2 to the handler.
     */
    public final void loadProvinceData() {

        StringBuilder jsonBuilder = new StringBuilder();

        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open("province.json")))) {
            String line;
            while ((line = bf.readLine()) != null)
                jsonBuilder.append(line);
        } catch (IOException e) {
            e.printStackTrace();
        }

        String json = jsonBuilder.toString();

        provinces = new ArrayList<>();
        JSONArray jsonObject;
        try {
            jsonObject = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonObject.length(); i++) {
                JSONObject jsonObject1 = jsonObject.optJSONObject(i);
                ProvinceBean bean = gson.fromJson(jsonObject1.toString(), ProvinceBean.class);
                provinces.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cities = new ArrayList<>();
        areas = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {//遍历省份
            ArrayList<ProvinceBean.CityBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<ProvinceBean.AreasBean>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < provinces.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                ProvinceBean.CityBean city = provinces.get(i).getCityList().get(c);
                cityList.add(city);//添加城市
                ArrayList<ProvinceBean.AreasBean> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // A city with no areas still gets an empty list, so area indices stay aligned with
                // city indices. For example, province 0 with three cities always yields three
                // entries in areas.get(0).
                if (provinces.get(i).getCityList().get(c).getAreas() != null) {
                    city_AreaList.addAll(provinces.get(i).getCityList().get(c).getAreas());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cities.add(cityList);

            /**
             * 添加地区数据
             */
            areas.add(province_AreaList);
        }
        handler.sendEmptyMessage(2);
    }

    /**
     * For an unpaid type-3 order, tapping back cancels the order on the server instead of closing.
     * GoodsQueryObserver receives the result, and the screen stays open.
     */
    @OnClick(R.id.tv_back)
    public void back() {
        if (!TextUtils.isEmpty(orderId)) {
            if (goodsInfo != null && goodsInfo.getStatus() == 0 && goodsType == 3) {
                LoadingDialog.show(this);
                GoodsPresenter goodsPresenter = presenter;
                ServiceHolder rxManager = goodsPresenter.rxManager;
                ShopRepository serviceHolder = ShopRepository.getInstance();
                ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsQueryObserver(goodsPresenter));
                serviceHolder.params = new HashMap<>();
                serviceHolder.params.put("memberid", SpUtils.getString("user_id"));
                serviceHolder.params.put("goodsorderid", orderId);
                // The request runs on the io scheduler. The subscriber is added to the presenter's
                // rxManager disposables so the presenter tracks it.
                CommonUtils.subscribe(serviceHolder.api.cancelGoodsOrder(serviceHolder.params).subscribeOn(Schedulers.io()), subscriber);
                rxManager.disposables.add(subscriber);
                return;
            }
        }
        finish();
    }

    @OnClick(R.id.tv_exchange)
    public void exchange() {
        if (goodsInfo == null)
            return;
        // An unpaid type-3 order goes straight to choosing how to pay for the existing order.
        if (!TextUtils.isEmpty(orderId)) {
            if (goodsInfo.getStatus() == 0 && goodsType == 3) {
                //弹出支付方式
                showPayTypeDialog(orderId);
                return;
            }
        }
        // Type 3 asks for a quantity first; every other type opens the confirm dialog. Each dialog
        // is shown before initView on first creation, and outside taps cannot dismiss it.
        if (goodsType == 3){
            if (buyCountsDialog == null) {
                buyCountsDialog = new GoodsExchangeCountDialog(GoodsInfoActivity.this, this, R.layout.dialog_buy_counts);
                buyCountsDialog.show();
                buyCountsDialog.initView();
                buyCountsDialog.dialog.setCanceledOnTouchOutside(false);
            }else {
                buyCountsDialog.show();
            }
        }else {

            if (vipDialog == null) {
                vipDialog = new GoodsExchangeConfirmDialog(GoodsInfoActivity.this, this, R.layout.dialog_vip_permission);
                vipDialog.show();
                vipDialog.initView();
                vipDialog.dialog.setCanceledOnTouchOutside(false);
            }else {
                vipDialog.show();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in initViews. shutdown() stops new pay tasks but lets a queued
        // Alipay call finish.
        RxBus.get().unRegister(this);
        if (payExecutor != null) {
            payExecutor.shutdown();
        }
    }

    /**
     * Runs when RxBus event 1003 arrives. It broadcasts 1028, opens the success screen with the
     * current amount, coins and pay channel, and closes this one.
     */
    @Subscribe(code = 1003)
    public void rxBusEvent() {
        RxBus.get().send(1028);
        ExchangeSuccessActivity.start(this, payMoney, kNumber, payType);
        finish();
    }

    public static void showVipPermissionDialog(GoodsInfoActivity activity) {
        if (activity.vipPermissionDialog == null) {
            activity.vipPermissionDialog = new ExchangeConfirmDialog(activity, activity, R.layout.dialog_vip_permission);
            activity.vipPermissionDialog.show();
            activity.vipPermissionDialog.initView();
            activity.vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
        }else {
            activity.vipPermissionDialog.show();
        }
    }

    public static void showAddressDialog(GoodsInfoActivity activity) {
        if (activity.addressDialog == null) {
            activity.addressDialog = new ChooseAddressDialog(activity, activity, R.layout.dialog_address);
            activity.addressDialog.show();
            activity.addressDialog.initPosition();
            activity.addressDialog.window.setGravity(Gravity.BOTTOM);
            activity.addressDialog.dialog.setCanceledOnTouchOutside(false);
        }else {
            activity.addressDialog.show();
        }
    }

    /**
     * orderId is passed only when the dialog is first built. Later calls show the cached dialog,
     * which still holds the first id.
     */
    public final void showPayTypeDialog(String orderId) {
        if (payTypeDialog == null) {
            payTypeDialog = new PayChannelDialog(GoodsInfoActivity.this, this, R.layout.dialog_selecte_paytype, orderId);
            payTypeDialog.show();
            payTypeDialog.initPosition();
            payTypeDialog.window.setGravity(Gravity.BOTTOM);
            payTypeDialog.dialog.setCanceledOnTouchOutside(true);
        }else {
            payTypeDialog.show();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        payHelper = UiUtils.createWxApi(this, null);
        // The two ranges, characters 52 to 63 and 76 to 87, are colored. The resource string must
        // be at least 87 characters long, or setSpan throws IndexOutOfBoundsException.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.goods_customer_service));
//ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selected_text_color));
        builder.setSpan(redSpan, 52, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selected_text_color)), 76, 87, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCustomerService.setText(builder);
        // Registering here is what lets rxBusEvent receive event 1003.
        RxBus.get().register(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGoodsDetail(GoodsInfoBean goodsInfoBean) {
        LoadingDialog.dismiss();
        if (goodsInfoBean == null) {
            return;
        }
        goodsInfo = goodsInfoBean;
        if (goodsType == 2) {
            ivGoodsImg.setImageResource(R.mipmap.member_bg);
            tvDays.setText(String.valueOf(goodsInfoBean.getDays()));
            txDays.setText(R.string.kcenter_member_days);
        } else {
            ImageLoader.load(this, ivGoodsImg, goodsInfoBean.getCoverimg1());
        }
        tvGoodsName.setText(goodsInfoBean.getTitle());
        tvGoodsExplain.setText(goodsInfoBean.getContent());
        tvOriginalPrice.setText(PriceFormatter.format(goodsInfoBean.getOrgprice()) + getString(R.string.yuan));
        // The coin-only label is replaced whenever a cash price is also due. For example, coinqty
        // 100 and price 9.9 show the coin text for 100, then "+", then the formatted 9.9 with the
        // yuan and exchange suffixes.
        tvExchangePrice.setText(goodsInfoBean.getCoinqty() + getString(R.string.kcenter_k_coin_exchange));
        if (goodsInfoBean.getPrice() > 0) {
            tvExchangePrice.setText(getString(R.string.kcenter_coin, goodsInfoBean.getCoinqty()) + "+" + PriceFormatter.format(goodsInfoBean.getPrice()) + getString(R.string.yuan) + getString(R.string.kcenter_exchange));
        }
        tvChanged.setText(goodsInfoBean.getExchangeqty() + getString(R.string.portion));
        tvSurplus.setText(goodsInfoBean.getStoreqty() + getString(R.string.portion));
        // Without an order, an item of type other than 3 with status 1 gets a disabled "already
        // exchanged" button. With an order, an unpaid type-3 order relabels the buttons to pay and
        // to cancel the order.
        if (TextUtils.isEmpty(orderId)) {
            if (goodsInfoBean.getStatus() == 1 && goodsType != 3) {
                tvExchange.setBackgroundResource(R.color.progressbar_bg);
                tvExchange.setText(getString(R.string.kcenter_has_exchanged));
                tvExchange.setEnabled(false);
            }
        } else {
            if (goodsInfoBean.getStatus() == 0 && goodsType == 3) {
                tvExchange.setText(getString(R.string.goods_to_pay));
                tvBack.setText(getString(R.string.goods_cancel_order));
            }
        }

    }

    @Override
    public void onFailure() {
        // Event 1028 is also sent after a successful payment in rxBusEvent.
        finish();
        RxBus.get().send(1028);
    }

    @Override
    public void showMessage(String message) {
        LoadingDialog.dismiss();
        //剩余可k币
        int k = SpUtils.getInt("user_k_coin_number", 0);
        SpUtils.putInt("user_k_coin_number", k - buyCount * goodsInfo.getCoinqty());
        kNumber = buyCount * goodsInfo.getCoinqty();
        // If there is cash to pay, payment is chosen next; otherwise the exchange is complete and
        // the success screen opens with zero money and pay type.
        if (payMoney > 0) {
            showPayTypeDialog(message);
        } else {
            ExchangeSuccessActivity.start(this, 0, kNumber, 0);
            finish();
        }
    }

    @Override
    public void onCancel() {
        LoadingDialog.dismiss();
        addressDialog.dismiss();
        UserInfoBean user = (UserInfoBean) SpUtils.getObject("user_info");
        user.setReceiveaddress(receiveAddress);
        SpUtils.putObject(user, "user_info");
        messageDialog.setText(R.id.tv_message, getString(R.string.goods_exchange_address_affirm, Objects.requireNonNull((UserInfoBean) SpUtils.getObject("user_info")).getReceiveaddress()));
        vipPermissionDialog.show();

    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public void showOrder(OrderAndPayInfoBean bean) {

        LoadingDialog.dismiss();
        if (payType == 1) {
            if (payHandler == null) {
                payHandler = new PayResultHandler();
            }
            String orderInfo = bean.getPrePayin();
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs off the main thread. Its
            // result map is handed back through payHandler.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(GoodsInfoActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                payHandler.sendMessage(msg);
            };
            if (payExecutor == null) {
                // A single worker runs pay tasks one at a time. Up to 100 can wait, and
                // AbortPolicy makes execute throw RejectedExecutionException beyond that.
                payExecutor = new ThreadPoolExecutor(1
                        , 1, 0L, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue<Runnable>(100),
                        new NamedThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            payExecutor.execute(payRunnable);
        } else if (payType == 2) {
            presenter.launchWeChatPay(payHelper, bean);
        }
    }

    /**
     * Opens the plain goods view; with no order id, initData loads by goods id.
     */
    public static void start(Activity activity, int type, String id) {
        Intent intent = new Intent(activity, GoodsInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Opens an existing order. money and kNumber preset payMoney and kNumber, because the order
     * path does not recompute them.
     */
    public static void start(Activity activity, int type, String id, String orderId, double money, int kNumber) {
        Intent intent = new Intent(activity, GoodsInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderId);
        intent.putExtra("money", money);
        intent.putExtra("knumber", kNumber);
        activity.startActivity(intent);
    }

    /**
     * Static accessors let the dialogs, listeners and handler read and write this activity's
     * fields; each reads or assigns the field directly.
     */
    public static GoodsInfoBean getGoodsInfo(GoodsInfoActivity activity) {
        return activity.goodsInfo;
    }

    public static int getBuyCount(GoodsInfoActivity activity) {
        return activity.buyCount;
    }

    /**
     * buyCount changes by one with no limit enforced here. showMessage later multiplies it by the
     * unit coin price.
     */
    public static void incrementBuyCount(GoodsInfoActivity activity) {
        activity.buyCount++;
    }

    public static void decrementBuyCount(GoodsInfoActivity activity) {
        activity.buyCount--;
    }

    public static double getPayMoney(GoodsInfoActivity activity) {
        return activity.payMoney;
    }

    public static void setPayMoney(GoodsInfoActivity activity, double payMoney) {
        activity.payMoney = payMoney;
    }

    public static int getPayType(GoodsInfoActivity activity) {
        return activity.payType;
    }

    public static void setPayType(GoodsInfoActivity activity, int payType) {
        activity.payType = payType;
    }

    public static int getGoodsType(GoodsInfoActivity activity) {
        return activity.goodsType;
    }

    public static String getGoodsId(GoodsInfoActivity activity) {
        return activity.goodsId;
    }

    public static RequestExchangegoods getExchangeRequest(GoodsInfoActivity activity) {
        return activity.exchangeRequest;
    }

    public static void setExchangeRequest(GoodsInfoActivity activity, RequestExchangegoods exchangeRequest) {
        activity.exchangeRequest = exchangeRequest;
    }

    public static void setMessageDialog(GoodsInfoActivity activity, DialogHolder messageDialog) {
        activity.messageDialog = messageDialog;
    }

    public static BaseDialog getAddressDialog(GoodsInfoActivity activity) {
        return activity.addressDialog;
    }

    /**
     * Reopens the address dialog, creating it on first use.
     */
    public static void refillAddress(GoodsInfoActivity activity) {
        showAddressDialog(activity);
    }

    public static Handler getHandler(GoodsInfoActivity activity) {
        return activity.handler;
    }

    public static Thread getWorkerThread(GoodsInfoActivity activity) {
        return activity.workerThread;
    }

    public static void setWorkerThread(GoodsInfoActivity activity, Thread workerThread) {
        activity.workerThread = workerThread;
    }

    /**
     * Rebuilds all three region lists and posts message 2 again when done.
     */
    public static void reloadProvinces(GoodsInfoActivity activity) {
        activity.loadProvinceData();
    }

    public static ArrayList<ProvinceBean> getProvinces(GoodsInfoActivity activity) {
        return activity.provinces;
    }

    public static ArrayList<ArrayList<ProvinceBean.CityBean>> getCities(GoodsInfoActivity activity) {
        return activity.cities;
    }

    public static ArrayList<ArrayList<ArrayList<ProvinceBean.AreasBean>>> getAreas2(GoodsInfoActivity activity) {
        return activity.areas;
    }

    public static OptionsPickerView getOptionsPicker(GoodsInfoActivity activity) {
        return activity.optionsPicker;
    }

    public static void setOptionsPicker(GoodsInfoActivity activity, OptionsPickerView optionsPicker) {
        activity.optionsPicker = optionsPicker;
    }

    public static String getProvinceName(GoodsInfoActivity activity) {
        return activity.provinceName;
    }

    public static void setProvinceName(GoodsInfoActivity activity, String provinceName) {
        activity.provinceName = provinceName;
    }

    public static String getCityName(GoodsInfoActivity activity) {
        return activity.cityName;
    }

    public static void setCityName(GoodsInfoActivity activity, String cityName) {
        activity.cityName = cityName;
    }

    public static String getAreaName(GoodsInfoActivity activity) {
        return activity.areaName;
    }

    public static void setAreaName(GoodsInfoActivity activity, String areaName) {
        activity.areaName = areaName;
    }

    public static String getReceiveAddress(GoodsInfoActivity activity) {
        return activity.receiveAddress;
    }

    public static void setReceiveAddress(GoodsInfoActivity activity, String receiveAddress) {
        activity.receiveAddress = receiveAddress;
    }

    public static GoodsPresenter getPresenter(GoodsInfoActivity activity) {
        return activity.presenter;
    }

    public static GoodsPresenter getPresenterRef(GoodsInfoActivity activity) {
        return activity.presenter;
    }

    public static GoodsPresenter getPresenterObject(GoodsInfoActivity activity) {
        return activity.presenter;
    }

    public static GoodsPresenter getPresenterInstance(GoodsInfoActivity activity) {
        return activity.presenter;
    }

    public static GoodsPresenter getPresenterHandle(GoodsInfoActivity activity) {
        return activity.presenter;
    }
}
