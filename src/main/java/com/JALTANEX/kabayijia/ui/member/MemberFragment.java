/*
 * Runs the member screen. It shows the cached user's greeting and VIP state, loads a grid of VIP
 * prices, and starts an Alipay or WeChat payment for a chosen price. onVisible reads the stored
 * user and requests prices, and the VipView callbacks showVipPrices, showOrder and showUserInfo
 * update the screen. RxBus codes 1003, 1004 and 1008 do three things: hide the grid and open the
 * success screen, reload the user and trim the price list, and show the unread badge. The tap
 * handler, the pay dialogs (through the static accessors), showOrder and the 1003 event share
 * selectedPosition, payType, payAmount and awaitingPayResult. showOrder must raise
 * awaitingPayResult before the 1003 event arrives for the success screen to open.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VipPriceAdapter;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;
import com.JALTANEX.kabayijia.ui.community.MineDomainActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordActivity;
import com.JALTANEX.kabayijia.ui.kcenter.KCenterActivity;
import com.alipay.sdk.app.PayTask;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.presenter.VipOrderPresenter;
import app.presenter.VipPriceObserver;
import app.college.view.VipView;
import app.api.ShopRepository;
import app.member.ui.EmptyMemberDialogListener;
import app.member.ui.FreeUpgradeDialog;
import app.member.ui.MemberPayDialog;
import app.member.ui.MemberPayResultHandler;
import app.client.core.widget.guide.GuideBuilder;
import app.client.core.widget.guide.GuideException;
import app.client.core.widget.guide.GuideHelper;
import app.client.core.widget.guide.GuideStep;
import app.base.fragment.MvpFragment;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.thread.NamedThreadFactory;
import app.log.Logger;
import app.log.SpUtils;
import app.log.SpanBuilder;
import app.ui.decoration.GridLineDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MemberFragment extends MvpFragment<VipOrderPresenter> implements VipView{

    @BindView(R.id.iv_vip_1)
    public ImageView ivVip1;
    @BindView(R.id.iv_vip_2)
    public ImageView ivVip2;
    @BindView(R.id.iv_vip_3)
    public ImageView ivVip3;
    @BindView(R.id.tv_vip_name)
    public TextView tvVipName;
    @BindView(R.id.tv_vip_time)
    public TextView tvVipTime;
    @BindView(R.id.cl_set)
    public ConstraintLayout clSet;

    @BindView(R.id.rv_vip_price)
    public RecyclerView rvVipPrice;

    @BindView(R.id.tv_unread_message)
    public TextView tvUnreadMessage;

    /**
     * Bound to rvVipPrice in initView; showVipPrices fills it and rxBusEvent2 refills it.
     */
    public VipPriceAdapter vipPriceAdapter;


    /**
     * Created in initView and required by showOrder's WeChat branch, which checks installation and
     * sends the pay request through it.
     */
    public IWXAPI wxApi;

    /**
     * Built the first time showUserInfo decides to prompt the free upgrade, then reused on later
     * calls.
     */
    public BaseDialog vipPermissionDialog;
    /**
     * Last known user, set from the stored object in onVisible and replaced by every showUserInfo
     * call; the price tap handler and rxBusEvent2 read its member status.
     */
    public UserInfoBean userInfo;

    /**
     * Pay-type sheet, built on the first paid-price tap and only reshown afterwards.
     */
    public BaseDialog payTypeDialog;
    /**
     * Raised when showOrder starts a payment and cleared by the 1003 event, so that event opens
     * the success screen only after an order from here, and only once.
     */
    public boolean awaitingPayResult = false;

    /**
     * Picks the branch in showOrder: 1 runs Alipay, 2 (the default) sends a WeChat request, and
     * any other value starts no payment.
     */
    public int payType = 2;

    /**
     * Grid position of the last price tap, read back through getSelectedPosition.
     */
    public int selectedPosition;
    /**
     * Amount handed to PaySuccessActivity; written only through setPayAmount.
     */
    public double payAmount;
    /**
     * List last stored by showVipPrices; rxBusEvent2 removes its first entry in place and hands
     * the same list back to the adapter.
     */
    public List<VipInfoBean.VipPrice> vipPrices;
    /**
     * True once rxBusEvent2() has dropped the first entry of the current vipPrices list.
     */
    public boolean firstPriceRemoved = false;


    /**
     * Single-thread executor for the Alipay call, created on first use in showOrder and shut down
     * in onDestroy.
     */
    public ExecutorService payExecutor;
    /**
     * Receives the Alipay result map as msg.obj, sent from the pay thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new MemberPayResultHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    public VipOrderPresenter createPresenter() {
        return new VipOrderPresenter();
    }

    @Override
    public void initView(View rootView) {

        wxApi = UiUtils.createWxApi(activity, null);

        // Enables delivery to the @Subscribe methods below for codes 1003, 1004 and 1008;
        // onDestroy unregisters.
        RxBus.get().register(this);
        rvVipPrice.setHasFixedSize(true);
        // Two price cards per row.
        rvVipPrice.setLayoutManager(new GridLayoutManager(context,2));
        rvVipPrice.addItemDecoration(new GridLineDecoration(context, UiUtils.dp(8), R.color.transparent));

        vipPriceAdapter = new VipPriceAdapter();
        vipPriceAdapter.bindToRecyclerView(rvVipPrice);

        vipPriceAdapter.setOnItemClickListener((adapter, itemView, position) -> {

            selectedPosition = position;

            // For a user with non-zero member status, position 0 is the free-upgrade entry. Every
            // other tap, and any tap by a status-0 user, opens the pay-type sheet. This reads
            // userInfo, so onVisible or showUserInfo must have set it first.
            if (userInfo.getMemberstatus() != 0 && position == 0) {

                // 免费升级VIP
                FreeUpgradeVipActivity.start(activity);

            }else {

                // The dialog setup (initView, bottom gravity, cancel on outside touch) runs only
                // when the sheet is first created.
                if (payTypeDialog == null) {
                    payTypeDialog = new MemberPayDialog(this, activity, R.layout.dialog_selecte_paytype);
                    payTypeDialog.show();
                    payTypeDialog.initView();
                    payTypeDialog.window.setGravity(Gravity.BOTTOM);
                    payTypeDialog.dialog.setCanceledOnTouchOutside(true);
                } else {

                    payTypeDialog.show();
                }
            }
        });

    }


    @Override
    public void onVisible() {
        Logger.error("首次可见");

        // With no stored user nothing else happens: no price request and no greeting.
        userInfo = (UserInfoBean) SpUtils.getObject("user_info");

        if (userInfo != null) {
            LoadingDialog.show(context);

            //此处请求收费列表 价格
            VipOrderPresenter presenter = this.presenter;
            ServiceHolder rxManager = presenter.rxManager;
            ShopRepository repository = ShopRepository.getInstance();
            // The price response goes through a VipPriceObserver bound to this fragment's
            // presenter. The subscriber is added to the presenter's disposables so it is tracked
            // with its other requests.
            ResultSubscriber subscriber = new ResultSubscriber<>(new VipPriceObserver(presenter));
            repository.getVipInfo(subscriber);
            rxManager.disposables.add(subscriber);
            // Fills the greeting from the cached user at once, without waiting for the network.
            showUserInfo(userInfo);
        }
    }

    @Override
    public void onInvisible() {
        Logger.error("可见");

        presenter.loadCurrentUser();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops RxBus from delivering events to this fragment once it is destroyed.
        RxBus.get().unRegister(this);

        if (payExecutor != null) {
            // shutdown lets an already queued Alipay task finish but accepts no new one. Nulling
            // the field makes showOrder build a fresh executor if it is called again.
            payExecutor.shutdown();
            payExecutor = null;
        }
    }

    public GuideHelper guide;

    // 引导
    @SuppressLint("ResourceType")
    public final void showGuide() {
        // Highlights clSet with a 150 ms animation, corner radius 10 and padding 10.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(clSet);
        builder.setAnimDuration(150);
        builder.setRadius(10);
        builder.setPadding(10);

        // 已创建的引导不能再修改
        if (builder.built) {
            throw new GuideException("Already created. rebuild a new one.");
        }
        builder.config.exitAnimId = android.R.anim.fade_out;
        // Not cancelable, so the overlay does not close on a back press or an outside tap.
        builder.setCancelable(false);
        builder.setDismissListener(new EmptyMemberDialogListener(this));

        // The callback reads the guide field when it runs, by which time build() below has
        // assigned it, and advances the guide.
        builder.addStep(new GuideStep("first_show_member_fragment", () -> {
            if (guide != null) {
                guide.next();
            }
        }));

        guide = builder.build();
        guide.show(activity);
    }

    @Subscribe(code = 1003)
    public void rxBusEvent() {
        // The grid is hidden on every 1003 event. The success screen opens with the stored amount
        // and pay type only when showOrder started a payment, and the flag is cleared so a
        // repeated event does not reopen it.
        rvVipPrice.setVisibility(View.GONE);
        if (awaitingPayResult) {
            PaySuccessActivity.start(activity, payAmount, payType);
            awaitingPayResult = false;
        }
    }

    @Subscribe(code = 1004)
    public void rxBusEvent2() {
        LoadingDialog.show(context);
        presenter.loadCurrentUser();
        // This relies on showVipPrices() having stored a non-empty list. For a user whose
        // memberstatus is non-zero, the first price entry is dropped once per loaded list and the
        // grid is refilled.
        if (userInfo.getMemberstatus() != 0 && !firstPriceRemoved) {
            vipPrices.remove(0);
            firstPriceRemoved = true;
            vipPriceAdapter.replaceData(vipPrices);
        }
    }

    @Subscribe(code = 1008)
    public void rxBusEvent3() {
        // Only ever shows the badge; showUserInfo hides it again when contentType is empty.
        tvUnreadMessage.setVisibility(View.VISIBLE);
    }


    @Override
    public void showVipPrices(List<VipInfoBean.VipPrice> vipPrices) {
        // The loading dialog is dismissed even for a null or empty list, in which case the
        // previous list and grid stay as they were.
        LoadingDialog.dismiss();
        if (vipPrices != null && vipPrices.size() > 0) {

            this.vipPrices = vipPrices;
            // Resets the flag so rxBusEvent2 may drop the first entry of this new list once.
            firstPriceRemoved = false;

            vipPriceAdapter.setNewData(this.vipPrices);
        }
    }

    @Override
    public void showOrder(OrderAndPayInfoBean orderInfo) {
        LoadingDialog.dismiss();

        // Marks a payment as pending for the 1003 event.
        awaitingPayResult = true;
        switch (payType) {
            case 1:// 支付宝
                String orderInfoStr = orderInfo.getPrePayin();
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on the executor
                // thread and its result map goes back through payHandler.
                Runnable runnable = () -> {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(orderInfoStr, true);

                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };

                if (payExecutor == null) {
                    // One core thread, one maximum thread and a 100-slot queue, so payments run
                    // one at a time in order. Once 100 tasks wait behind the running one,
                    // AbortPolicy makes the next execute throw RejectedExecutionException.
                    payExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue(100),
                            new NamedThreadFactory(), new ThreadPoolExecutor
                            .AbortPolicy());
                }
                payExecutor.execute(runnable);
                break;
            case 2:// 微信支付
                if (!wxApi.isWXAppInstalled()) {//手机没有安装微信 不能支付
                    UiUtils.showToast(getString(R.string.sys_no_wx));
                    break;
                }

                // Registers the app id taken from the order, then fills every request field from
                // the order's prepay info.
                wxApi.registerApp(orderInfo.getPrePayinfo().getAppid());
                PayReq req = new PayReq();
                req.appId = orderInfo.getPrePayinfo().getAppid();// 应用ID
                req.partnerId = orderInfo.getPrePayinfo().getPartnerid();// 商户ID
                // Keeps everything after the first ten characters of the package string; for
                // example, a 14-character string yields its last 4.
                req.prepayId = orderInfo.getPrePayinfo().getPayPackageString().substring(10);// 预支付交易会话ID
                req.nonceStr = orderInfo.getPrePayinfo().getPayNonceStr();// 随机字符串
                req.timeStamp = orderInfo.getPrePayinfo().getPayTimeStamp();// 时间戳
                req.packageValue = orderInfo.getPrePayinfo().getPackageStr();// 商家根据财付通文档填写的数据和签名
                req.sign = orderInfo.getPrePayinfo().getPaySign();// 签名

                wxApi.sendReq(req);
                break;

        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfo) {


        String userName;
        // Stored first, so later taps and events see the newest user.
        this.userInfo = userInfo;
        LoadingDialog.dismiss();
        // The display name falls back from nickname to member name to phone: an empty nickname
        // with member name "Ann" shows "Ann".
        if (!TextUtils.isEmpty(this.userInfo.getNickname())) {
            userName = this.userInfo.getNickname();
        }else if(!TextUtils.isEmpty(this.userInfo.getMembername())){
            userName = this.userInfo.getMembername();
        }else {
            userName = this.userInfo.getPhone();
        }

        // Builds the greeting in segments. The highlight colour and 1.2 scale are set after the
        // name text and before into() writes the result to tvVipName.
        SpanBuilder builder = UiUtils.spanBuilder("");
        builder.apply();
        builder.text = getString(R.string.member_honorific);
        builder.apply();
        builder.text = getString(R.string.member_register);
        builder.apply();
        builder.text = userName;
        builder.foregroundColor = androidx.core.content.ContextCompat.getColor(context,R.color.selected_text_color);
        builder.proportion = 1.2f;
        builder.into(tvVipName);

        tvVipTime.setText(getString(R.string.member_register_greet));

        // A level above zero counts as VIP: the greeting set above is overwritten with the VIP
        // wording, the expiry text replaces the registration greeting, and the price grid is
        // hidden.
        if (userInfo.getLevel() > 0) {

            // vip不显示注册时间显示过期时间
            SpanBuilder builderVip = UiUtils.spanBuilder("");
            builderVip.apply();
            builderVip.text = getString(R.string.member_honorific);
            builderVip.apply();
            builderVip.text = getString(R.string.member_vip);
            builderVip.apply();
            builderVip.text = userName;
            builderVip.foregroundColor = androidx.core.content.ContextCompat.getColor(context,R.color.selected_text_color);
            builderVip.proportion = 1.2f;
            builderVip.into(tvVipName);


            // 会员过期时间
            String pastDue = userInfo.getLastdatevip();
            if (!TextUtils.isEmpty(pastDue)) {
                // Keeps only the first ten characters of the expiry string; an empty or null value
                // is left as is.
                pastDue = pastDue.substring(0, 10);
            }
            SpanBuilder builderTime = UiUtils.spanBuilder("");
            builderTime.apply();
            builderTime.text = getString(R.string.member_vip_time);
            builderTime.apply();
            builderTime.text = pastDue;//过期时间
            // The date segment gets the marked colour, and the past-due text follows it.
            builderTime.foregroundColor = androidx.core.content.ContextCompat.getColor(context,R.color.marked_text_color);
            builderTime.apply();
            builderTime.text = getString(R.string.member_past_due);
            builderTime.into(tvVipTime);

            // 会员logo
            ivVip1.setImageResource(R.mipmap.icon_vip_member);
            ivVip2.setImageResource(R.mipmap.icon_vip_member);
            ivVip3.setImageResource(R.mipmap.icon_vip_member);

            // 隐藏价格
            rvVipPrice.setVisibility(View.GONE);

            // When the stored push_tag contains the ampersand-wrapped normal token, the push
            // service tag is swapped and the stored string rewritten, e.g. "&NORMAL_USER&" becomes
            // "&VIP_USER&". The swap therefore runs only once until the level changes back.
            String pushTag = SpUtils.getString("push_tag");
            // 普通用户标签改为VIP
            if (TextUtils.indexOf(pushTag, "&NORMAL_USER&") != -1) {
                XGPushManager.deleteTag(activity, "NORMAL_USER");
                XGPushManager.setTag(activity, "VIP_USER");
                pushTag = pushTag.replace("&NORMAL_USER&", "&VIP_USER&");
                SpUtils.putString("push_tag", pushTag);
            }

        } else {

            // Non-VIP: prices shown, normal icons, and the reverse swap of the tag from VIP back
            // to normal.
            rvVipPrice.setVisibility(View.VISIBLE);
            ivVip1.setImageResource(R.mipmap.icon_normal_member);
            ivVip2.setImageResource(R.mipmap.icon_normal_member);
            ivVip3.setImageResource(R.mipmap.icon_normal_member);

            String pushTag = SpUtils.getString("push_tag");
            if (TextUtils.indexOf(pushTag, "&VIP_USER&") != -1) {
                XGPushManager.deleteTag(activity, "VIP_USER");
                XGPushManager.setTag(activity,"NORMAL_USER");
                pushTag = pushTag.replace("&VIP_USER&", "&NORMAL_USER&");
                SpUtils.putString("push_tag", pushTag);
            }



        }

        // 未读消息
        if (TextUtils.isEmpty(SpUtils.getString("contentType"))) {
            // Any non-empty stored contentType shows the badge.
            tvUnreadMessage.setVisibility(View.GONE);
        } else {
            tvUnreadMessage.setVisibility(View.VISIBLE);
        }

        // Prompts only users with non-zero member status while activity_vip is still false. The
        // dialog is built once, cannot be dismissed by an outside touch, and is reshown on later
        // calls.
        boolean showAlert = !SpUtils.getBoolean("activity_vip", false) && userInfo.getMemberstatus() != 0;
        if (showAlert) {
            if (vipPermissionDialog == null) {
                vipPermissionDialog = new FreeUpgradeDialog(this, activity, R.layout.dialog_vip_permission);
                vipPermissionDialog.show();
                vipPermissionDialog.initDialogParams();
                vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
            } else {
                vipPermissionDialog.show();
            }
        }

        // The flag is written at once while the guide is posted to clSet to run after this call
        // returns, so the guide is attempted at most once per stored flag.
        if (!SpUtils.getBoolean("first_show_member_fragment", false)) {
            clSet.post(this::showGuide);
            SpUtils.putBoolean("first_show_member_fragment", true);
        }

    }





    /**
     * Same destination as tapping the first price card as a user with non-zero member status.
     */
    @OnClick(R.id.iv_purikura)
    public void gotoFreeUpgradeVip(){
        FreeUpgradeVipActivity.start(activity);
    }

    @OnClick(R.id.tv_collect)
    public void gotoMineCollect(){
        MineCollectActivity.start(activity);
    }

    @OnClick(R.id.tv_already_bought)
    public void gotoMinePurchased(){
        MinePurchasedActivity.start(activity);
    }

    @OnClick(R.id.tv_message)
    public void gotoMineMessage(){
        MineMessageActivity.start(activity);
    }

    @OnClick(R.id.tv_setup)
    public void gotoSetup(){
        SetupActivity.start(activity);
    }

    @OnClick(R.id.tv_coin_record)
    public void gotoCoinRecord(){
        ExchangeRecordActivity.startWithTab(activity, 1);//1 积分获得记录 0 卡币兑换记录
    }

    @OnClick(R.id.tv_exchange_record)
    public void gotoExchangeRecord(){
        ExchangeRecordActivity.startWithTab(activity, 0);//1 积分获得记录 0 卡币兑换记录
    }

    @OnClick(R.id.tv_kcenter)
    public void gotoKCenter(){
        KCenterActivity.start(activity);
    }

    @OnClick(R.id.tv_member_community)
    public void gotoMemberCommunity(){
        MineDomainActivity.start(activity, SpUtils.getString("user_id"));//个人领域
    }

    @OnClick(R.id.tv_member_interests)
    public void gotoMemberInterests(){
        MemberInterestsActivity.start(activity);
    }



    /**
     * These static accessors give code outside the fragment access to its prices, selection, pay
     * type, amount, presenter, context and activity. getPresenterInstance and getPresenter return
     * the same field, as do getHostContext and getContext.
     */
    public static List<VipInfoBean.VipPrice> getVipPrices(MemberFragment fragment) {
        return fragment.vipPrices;
    }

    public static int getSelectedPosition(MemberFragment fragment) {
        return fragment.selectedPosition;
    }

    public static int getPayType(MemberFragment fragment) {
        return fragment.payType;
    }

    /**
     * Chooses the branch showOrder takes for the next order.
     */
    public static void setPayType(MemberFragment fragment, int payType) {
        fragment.payType = payType;
    }

    public static void setPayAmount(MemberFragment fragment, double payAmount) {
        fragment.payAmount = payAmount;
    }

    public static VipOrderPresenter getPresenterInstance(MemberFragment fragment) {
        return fragment.presenter;
    }

    public static VipOrderPresenter getPresenter(MemberFragment fragment) {
        return fragment.presenter;
    }

    public static android.content.Context getHostContext(MemberFragment fragment) {
        return fragment.context;
    }

    public static android.content.Context getContext(MemberFragment fragment) {
        return fragment.context;
    }

    public static android.app.Activity getHostActivity(MemberFragment fragment) {
        return fragment.activity;
    }
}
