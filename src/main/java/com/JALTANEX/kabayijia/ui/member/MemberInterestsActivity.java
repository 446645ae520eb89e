/*
 * Shows membership prices and benefits and starts a paid upgrade through Alipay or WeChat Pay.
 * loadData reads the cached user and, only when one exists, requests the price list and the
 * benefit list, whose results come back through showVipPrices and showMembers. Tapping a price
 * either opens the free-upgrade screen or shows the pay-type dialog; the order result then reaches
 * showOrder, which branches on payType and sets paying. RxBus events with codes 1003 and 1004
 * finish the flow: 1003 opens the success screen when a payment was started, and 1004 trims the
 * first price for members. The static accessors let helper objects that hold the activity read and
 * change its selection, pay type and price.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MemberInteresteAdapter;
import com.JALTANEX.kabayijia.adapter.VipPriceAdapter;
import com.JALTANEX.kabayijia.bean.response.MemberInteresteBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;
import com.alipay.sdk.app.PayTask;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.api.ShopRepository;
import app.college.view.MembershipView;
import app.presenter.ListDisplayObserver;
import app.presenter.PricePresenter;
import app.presenter.VipInfoObserver;
import app.member.ui.PayChoiceDialog;
import app.member.ui.PayResultHandler;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.thread.NamedThreadFactory;
import app.log.SpUtils;
import app.log.ToastUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MemberInterestsActivity extends BaseMVPActivity<PricePresenter> implements MembershipView {
    @BindView(R.id.rv_vip_price)
    public RecyclerView rvVipPrice;
    public VipPriceAdapter vipPriceAdapter;
    @BindView(R.id.rv_vip_interests)
    public RecyclerView rvVipInterests;
    public MemberInteresteAdapter interestsAdapter;
    /**
     * Created in initView and used only by the WeChat branch of showOrder, which checks
     * isWXAppInstalled before sending anything through it.
     */
    public IWXAPI wxPayApi;
    public UserInfoBean userInfo;
    public BaseDialog payTypeDialog;
    /**
     * 1:支付宝 2:微信
     */
    public int payType = 2;
    public ExecutorService payExecutor;
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new PayResultHandler(this);
    public List<VipInfoBean.VipPrice> vipPrices;
    /**
     * True once rxBusEvent2() has dropped the first entry of the current vipPrices list.
     */
    public boolean firstPriceRemoved = false;
    public boolean paying = false;
    /**
     * Index of the last tapped price card, stored even when the tap opened the free-upgrade screen
     * instead of the pay dialog.
     */
    public int selectedPosition;
    /**
     * Set from outside through setMemberPrice and forwarded to PaySuccessActivity when event 1003
     * arrives during a payment.
     */
    public double memberPrice;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MemberInterestsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void loadData() {
        super.loadData();

        userInfo = (UserInfoBean) SpUtils.getObject("user_info");
        // Without a cached user no request is sent and no loading dialog is shown, so the price
        // list stays empty and the item click listener, which reads userInfo, cannot be reached.
        if (userInfo == null) {
            return;
        }

        // Closed by showVipPrices; showMembers does not close it.
        LoadingDialog.show(this);
        // 会员价格
        PricePresenter vipPresenter = presenter;
        ServiceHolder vipHolder = vipPresenter.serviceHolder;
        ShopRepository vipRepository = ShopRepository.getInstance();
        ResultSubscriber vipSubscriber = new ResultSubscriber<>(new VipInfoObserver(vipPresenter));
        vipRepository.getVipInfo(vipSubscriber);
        // Each subscriber is registered in the presenter's disposables container, together with
        // the benefit subscriber below.
        vipHolder.disposables.add(vipSubscriber);
        // 会员权益
        PricePresenter interestsPresenter = presenter;
        ServiceHolder interestsHolder = interestsPresenter.serviceHolder;
        ShopRepository interestsRepository = ShopRepository.getInstance();
        ResultSubscriber interestsSubscriber = new ResultSubscriber<>(new ListDisplayObserver(interestsPresenter));
        // The benefit request is built from the raw service call on the IO scheduler, while the
        // price request goes through a repository helper method.
        CommonUtils.subscribe(interestsRepository.service.getMemberInterests().subscribeOn(Schedulers.io()),
                interestsSubscriber);
        interestsHolder.disposables.add(interestsSubscriber);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        wxPayApi = UiUtils.getWxApi(this, null);
        RxBus.get().register(this);
        rvVipPrice.setHasFixedSize(true);
        // Two price cards per row, separated by an 8 dp transparent gap.
        rvVipPrice.setLayoutManager(new GridLayoutManager(this, 2));
        rvVipPrice.addItemDecoration(new GridLineDecoration(this, UiUtils.dpToPx(8.0F), R.color.transparent));
        vipPriceAdapter = new VipPriceAdapter();
        vipPriceAdapter.bindToRecyclerView(rvVipPrice);
        vipPriceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            // A member (memberstatus other than 0) tapping the first card goes to the free-upgrade
            // screen and every other tap opens the pay-type dialog; with memberstatus 1, position
            // 0 opens FreeUpgradeVipActivity and position 1 opens the dialog.
            if (userInfo.getMemberstatus() != 0 && position == 0) {
                FreeUpgradeVipActivity.start(this);
            } else {
                // The dialog is built once and reused, so later taps only call show(); its window
                // and dialog fields are touched only after the first show() and init() have run.
                if (payTypeDialog == null) {
                    payTypeDialog = new PayChoiceDialog(this, this, R.layout.dialog_selecte_paytype);
                    payTypeDialog.show();
                    payTypeDialog.init();
                    payTypeDialog.window.setGravity(Gravity.BOTTOM);
                    payTypeDialog.dialog.setCanceledOnTouchOutside(true);
                } else {
                    payTypeDialog.show();
                }
            }


        });
        CommonUtils.setLinearLayout(this, 1, false, rvVipInterests);
        // Benefit rows are separated by a 10 dp transparent divider.
        rvVipInterests.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dpToPx(10.0F)));
        rvVipInterests.setHasFixedSize(true);
        interestsAdapter = new MemberInteresteAdapter();
        interestsAdapter.bindToRecyclerView(rvVipInterests);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_interests;
    }

    @Override
    public PricePresenter createPresenter() {
        return new PricePresenter();
    }

    @Override
    public void showVipPrices(List<VipInfoBean.VipPrice> vipPrices) {
        // The loading dialog opened in loadData is closed even when the list is null or empty; in
        // that case the previously shown prices are kept.
        LoadingDialog.dismiss();
        if (vipPrices != null && vipPrices.size() > 0) {
            this.vipPrices = vipPrices;
            // A freshly loaded list has not been trimmed, so the next 1004 event may drop its
            // first entry again.
            firstPriceRemoved = false;
            vipPriceAdapter.setNewData(this.vipPrices);
        }
    }

    @Override
    public void showMembers(List<MemberInteresteBean> list) {

        // A null list leaves the current benefits in place.
        if (list != null) {
            interestsAdapter.setNewData(list);
        }

    }


    @Override
    public void onDestroy() {
        // Stops RxBus delivery to this activity and shuts down the Alipay executor if a payment
        // created it; shutdown still lets an already queued payment run.
        super.onDestroy();
        RxBus.get().unRegister(this);
        if (payExecutor != null) {
            payExecutor.shutdown();
        }
    }

    @Subscribe(code = 1003)
    public void rxBusEvent() {
        // The price list is hidden whenever the event arrives; the success screen opens only if
        // showOrder started a payment, and clearing paying keeps a repeated event from opening it
        // twice.
        rvVipPrice.setVisibility(View.GONE);
        if (paying) {
            PaySuccessActivity.start(this, memberPrice, payType);
            paying = false;
        }
    }

    /**
     * For members, drops the first price entry once per loaded list and refreshes the list, so
     * vipPrices must be loaded and non-empty.
     */
    @Subscribe(code = 1004)
    public void rxBusEvent2() {
        LoadingDialog.show(this);
        // For a member with prices [A, B, C], the first event leaves [B, C]; later events change
        // nothing until showVipPrices loads a new list and clears the flag.
        if (userInfo.getMemberstatus() != 0 && !firstPriceRemoved) {
            vipPrices.remove(0);
            firstPriceRemoved = true;
            vipPriceAdapter.replaceData(vipPrices);
        }
        LoadingDialog.dismiss();

    }

    @Override
    public void showOrder(OrderAndPayInfoBean orderAndPayInfoBean) {
        LoadingDialog.dismiss();
        // paying is set before the branch so event 1003 can open the success screen; the WeChat
        // branch clears it again when the app is not installed.
        paying = true;
        switch (payType) {
            case 1: {
                final String prePayOrder = orderAndPayInfoBean.getPrePayin();

                // payV2 blocks until the Alipay flow ends, so it runs on the pay executor instead
                // of the main thread, and its result map reaches the UI through payHandler.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(MemberInterestsActivity.this);
                    Map<String, String> result = alipay.payV2(prePayOrder, true);
                    Message msg = new Message();
                    msg.obj = result;

                    payHandler.sendMessage(msg);
                };

                if (payExecutor == null) {
                    // Created lazily on the first Alipay payment with one worker and a queue of
                    // 100; with one task running and 100 waiting, the next execute throws
                    // RejectedExecutionException under AbortPolicy.
                    payExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(100), new NamedThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }

                payExecutor.execute(payRunnable);
                break;
            }

            case 2: {
                if (!wxPayApi.isWXAppInstalled()) {
                    ToastUtils.show(getString(R.string.sys_no_wx));
                    paying = false;
                    return;
                }
                // The order's app id is registered before the request is built from the same
                // prepay info.
                wxPayApi.registerApp(orderAndPayInfoBean.getPrePayinfo().getAppid());
                PayReq request = new PayReq();
                request.appId = orderAndPayInfoBean.getPrePayinfo().getAppid();
                request.partnerId = orderAndPayInfoBean.getPrePayinfo().getPartnerid();
                // The prepay id is the package string with its first ten characters removed; a
                // string shorter than ten characters throws StringIndexOutOfBoundsException.
                request.prepayId = orderAndPayInfoBean.getPrePayinfo().getPayPackageString().substring(10);
                request.nonceStr = orderAndPayInfoBean.getPrePayinfo().getPayNonceStr();
                request.timeStamp = orderAndPayInfoBean.getPrePayinfo().getPayTimeStamp();
                request.packageValue = orderAndPayInfoBean.getPrePayinfo().getPackageStr();
                request.sign = orderAndPayInfoBean.getPrePayinfo().getPaySign();
                wxPayApi.sendReq(request);
                break;
            }
        }
    }

    /**
     * Static accessors give helpers that hold this activity access to its fields; getPresenter and
     * getPresenterRef return the same presenter.
     */
    public static List<VipInfoBean.VipPrice> getVipPrices(MemberInterestsActivity activity) {
        return activity.vipPrices;
    }

    public static int getSelectedPosition(MemberInterestsActivity activity) {
        return activity.selectedPosition;
    }

    public static int getPayType(MemberInterestsActivity activity) {
        return activity.payType;
    }

    public static void setPayType(MemberInterestsActivity activity, int payType) {
        activity.payType = payType;
    }

    public static void setMemberPrice(MemberInterestsActivity activity, double memberPrice) {
        activity.memberPrice = memberPrice;
    }

    public static PricePresenter getPresenter(MemberInterestsActivity activity) {
        return activity.presenter;
    }

    public static PricePresenter getPresenterRef(MemberInterestsActivity activity) {
        return activity.presenter;
    }
}
