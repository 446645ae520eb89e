/*
 * Runs a live-stream viewing screen with the stream player, a chat list and a paid-access flow,
 * all driven by the LiveInfoBean passed in the intent. initView sets up the player and chat list,
 * then asks the presenter for the room info. When that info arrives, onLiveRoomInfo opens the
 * presenter's WebSocket, then either sets the play path or shows the VIP dialog, depending on
 * getIsWatch. The player listeners hide the state overlay once playback starts, schedule the
 * trial-end message, and re-check the room on error -3. Payment reads payType, runs Alipay on a
 * single-thread executor or WeChat through the presenter, and RxBus event 1003 reloads the room.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ChatAdapter;
import com.JALTANEX.kabayijia.bean.response.ChatMessage;
import com.JALTANEX.kabayijia.bean.response.LiveInfoBean;
import com.JALTANEX.kabayijia.bean.response.LiveRoomInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.alipay.sdk.app.PayTask;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.NetWorkManager.NetWorkMonitor;
import com.talnelio.lib_common.utils.NetWorkManager.NetWorkMonitorManager;
import com.talnelio.lib_common.utils.NetWorkManager.NetWorkState;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.widget.TitleBarView;
import com.talnelio.lib_common.widget.listenerRecyclerView.FeedRootRecyclerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.thread.NamedThreadFactory;
import app.log.Logger;
import app.log.SpUtils;
import app.log.image.ImageLoader;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import app.api.ShopRepository;
import app.module.main.mvp.contract.LiveContract;
import app.module.main.mvp.presenter.LivePresenter;
import app.module.main.mvp.presenter.LiveRetryCallback;
import app.module.main.mvp.presenter.LiveRoomCallback;
import app.jsbridge.PayResultHandler;
import app.module.main.socket.WsManager;
import app.module.main.ui.live.ChatListListener;
import app.module.main.ui.live.MessageHandler;
import app.module.main.ui.live.PayTypeDialog;
import app.module.main.ui.live.VipDialog;
import app.log.ToastUtils;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

/**
 * @class describe：咔咔直播间
 */
public class KaKaLiveActivity extends BaseMVPActivity<LivePresenter> implements LiveContract {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.video_fl)
    public FrameLayout videoFl;
    @BindView(R.id.video_view)
    public PLVideoTextureView mVideoView;
    @BindView(R.id.rv_chatList)
    public FeedRootRecyclerView rvChatList;
    @BindView(R.id.et_message)
    public EditText etMessage;
    @BindView(R.id.tv_full_screen)
    public TextView tvFullScreen;
    @BindView(R.id.iv_rotate)
    public ImageView ivRotate;

    @BindView(R.id.iv_heard)
    public ImageView ivHeard;
    @BindView(R.id.cl_state)
    public ConstraintLayout clState;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;          //刷新
    @BindView(R.id.iv_state)
    public ImageView ivState;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_live_sum)
    public TextView tvLiveSum;

    /**
     * Read from the "info" extra in initParams. When it is null, initView skips the player, the
     * chat list and the first room load.
     */
    public LiveInfoBean liveInfo;
    public ChatAdapter chatAdapter;
    public InputMethodManager inputMethodManager;
    /**
     * Stays null until the first non-null onLiveRoomInfo. The refresh button chooses between a
     * full reload and refreshLiveRoom on whether this is set.
     */
    public LiveRoomInfoBean liveRoomInfo;
    public UserInfoBean userInfo;

    public BaseDialog vipDialog;       //权限dialog
    public BaseDialog payTypeDialog;   //支付dialog
    /**
     * onOrderCreated chooses its branch from this value, and PaySuccessActivity receives it. Any
     * other value makes onOrderCreated only dismiss the loading dialog.
     */
    public int payType;    //支付类型（1：支付宝，2：微信）
    public IWXAPI payHelper;
    /**
     * Created lazily by the first Alipay order and shut down in onDestroy.
     */
    public ExecutorService payExecutor;
    public PayResultHandler payHandler;
    /**
     * Chosen in initView from the user's level and later passed to PaySuccessActivity. It stays
     * 0.0 when there is no stored user or no liveInfo.
     */
    public double currentPrice;
    /**
     * Only read in onResume, where playback restarts only while this is false.
     */
    public boolean paused = false;
    /**
     * Set by the first onLiveRoomInfo that gets past the null check. Later loads with isWatch 1
     * only restart playback and don't rebuild the WebSocket.
     */
    public boolean loaded = false;
    public String playUrl;

    /**
     * Turns the input box into a disabled, centred "banned" hint. onLiveRoomInfo calls it when
     * getIsForbid() is 1, and onChatAllowed undoes each of the three changes.
     */
    @Override
    public void onChatForbidden() {
        etMessage.setHint(R.string.live_you_been_banned);
        etMessage.setGravity(Gravity.CENTER);
        etMessage.setEnabled(false);
    }

    @Override
    public void onChatAllowed() {
        etMessage.setHint("");
        etMessage.setGravity(Gravity.START);
        etMessage.setEnabled(true);
    }

    @Override
    public void initParams() {
        super.initParams();
        // The key "info" matches the extra written by startLive.
        liveInfo = (LiveInfoBean) getIntent().getParcelableExtra("info");
    }

    @Override
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ka_ka_live;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(Bundle savedInstanceState) {
        // The user stored under "user_info" decides the avatar, the price and whether chat can be
        // sent. When it is absent, tv_send does nothing.
        userInfo = (UserInfoBean) SpUtils.getObject("user_info");
        if (null != userInfo) {
            if (!TextUtils.isEmpty(userInfo.getHeadimg())) {
                ImageLoader.loadImage(this, ivHeard, userInfo.getHeadimg());
            } else {
                ivHeard.setImageResource(R.mipmap.icon_purikura);
            }
            //当前是否是会员用户,获取会员或普通用户价格
            if (null != liveInfo && userInfo.getLevel() > 0) {
                currentPrice = liveInfo.getVipprice();
            } else if (null != liveInfo) {
                currentPrice = liveInfo.getMemberprice();
            }
        }
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        tvFullScreen.setVisibility(View.GONE);
        if (null != liveInfo) {
            tvTime.setText(getString(R.string.live_start_time) + liveInfo.getStatetle());
            tvContent.setText(getString(R.string.live_content) + liveInfo.getLivename());

            // The options are applied before any video path is set, so they are already in place
            // when onLiveRoomInfo or onLiveUrlRefreshed later calls setVideoPath. The timeout is
            // 10 * 1000 = 10000.
            AVOptions options = new AVOptions();
            options.setInteger("timeout", 10 * 1000);
            options.setInteger("live-streaming", 1);
            options.setInteger("mediacodec", 0);
            options.setInteger("log-level", 5);
            mVideoView.setAVOptions(options);
            mVideoView.setDisplayAspectRatio(2);
            mVideoView.setOnErrorListener(errorListener);
            mVideoView.setOnInfoListener(infoListener);

            etMessage.requestFocus();
            // Touching the list hides the keyboard and drops focus. Returning false lets the list
            // still handle the touch for scrolling.
            rvChatList.setOnTouchListener((view, motionEvent) -> {
                hideKeyboard();
                etMessage.clearFocus();
                return false;
            });
            chatAdapter = new ChatAdapter(new ArrayList<>());
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvChatList.setLayoutManager(layoutManager);
            chatAdapter.bindToRecyclerView(rvChatList);
            // When the list's bottom edge moves up, as when the keyboard takes space, the list
            // scrolls to the last item after layout. The count check avoids scrollToPosition(-1)
            // on an empty list.
            rvChatList.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
                if (bottom < oldBottom) {
                    rvChatList.post(() -> {
                        if (chatAdapter.getItemCount() > 0) {
                            rvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    });
                }
            });
            rvChatList.setListener(new ChatListListener(this));
            // The loading dialog shown here is dismissed in onLiveRoomInfo.
            LoadingDialog.showLoading(this);
            mPresenter.loadLiveRoomInfo(liveInfo.getLiverecid());
        }

        // payHelper is handed to mPresenter.wxPay when payType is 2.
        payHelper = ToastUtils.createWxApi(this, null);
        // Both registrations are undone at the end of onDestroy. The RxBus one delivers
        // paySuccess, and the monitor one delivers onNetWorkStateChange.
        RxBus.get().register(this);
        NetWorkMonitorManager.getInstance().register(this);
    }

    /**
     * 监听视频缓冲信息
     */
    public PLOnInfoListener infoListener = (what, extra) -> {
        // Only info code 3 is handled; it hides the state overlay and reveals the full-screen
        // button. This reads liveRoomInfo, so it assumes onLiveRoomInfo has already stored it.
        switch (what) {
            case 3:
                clState.setVisibility(View.GONE);
                tvFullScreen.setVisibility(View.VISIBLE);
                // For isWatch 2, message 0 goes to messageHandler after getTryTimeLen() * 1000 ms,
                // so a value of 30 gives 30000 ms.
                if (liveRoomInfo.getIsWatch() == 2) {
                    //试看时长结束后发送消息
                    this.messageHandler.sendEmptyMessageDelayed(0, liveInfo.getTryTimeLen() * 1000);
                }
                break;
        }
    };

    /**
     * 监听视频异常错误码
     */
    public PLOnErrorListener errorListener = what -> {
        // Only error -3 triggers a room re-check, and only while the network is available. Every
        // code returns true.
        switch (what) {
            case -3:
                if (ToastUtils.isNetworkAvailable(KaKaLiveActivity.this)) {
                    //网络可用时重新查询直播间
                    LoadingDialog.showLoading(KaKaLiveActivity.this);
                    LivePresenter presenter = mPresenter;
                    String liverecid = String.valueOf(liveInfo.getLiverecid());
                    ServiceHolder rxManager = presenter.rxManager;
                    ShopRepository apiClient = ShopRepository.getInstance();
                    ResultSubscriber callback = new ResultSubscriber<>(new LiveRetryCallback(presenter));
                    // The repository's params field is replaced with a fresh map holding only
                    // liverecid before the call. The result goes to LiveRetryCallback, and the
                    // subscriber is added to the presenter's disposables.
                    apiClient.params = new HashMap<>();
                    apiClient.params.put("liverecid", liverecid);
                    CommonUtils.subscribe(apiClient.apiService.checkLiveRoom(apiClient.params).subscribeOn(Schedulers.io()), callback);
                    rxManager.disposables.add(callback);
                }
                break;
        }
        return true;
    };

    /**
     * 延时消息处理
     */
    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new MessageHandler(this);

    /**
     * 显示VIP开通Dialog
     */
    public final void showVipDialog() {
        // Pauses playback, then shows the VIP dialog. The dialog is built once and reused, can't
        // be closed by touching outside, and routes its key events to keyListener.
        if (null == mVideoView) {
            return;
        }
        //暂停视频播放
        mVideoView.pause();
        if (null == vipDialog) {
            vipDialog = new VipDialog(this, this, R.layout.dialog_vip_permission);
            vipDialog.show();
            vipDialog.setWidthWrapContent();
            vipDialog.dialog.setCanceledOnTouchOutside(false);
            vipDialog.dialog.setOnKeyListener(keyListener);
        } else {
            vipDialog.show();
        }
    }

    /**
     * 显示支付方式选择Dialog
     */
    public static void showPayTypeDialog(KaKaLiveActivity activity) {
        // Builds the payment-type dialog once, full width and anchored to the bottom, and stores
        // it back on the activity for reuse. Unlike the VIP dialog, it can be dismissed by
        // touching outside.
        BaseDialog dialog = activity.payTypeDialog;
        if (null == dialog) {
            BaseDialog newDialog = new PayTypeDialog(activity, activity, R.layout.dialog_selecte_paytype);
            newDialog.show();
            newDialog.setWidthMatchParent();
            newDialog.window.setGravity(Gravity.BOTTOM);
            newDialog.dialog.setCanceledOnTouchOutside(true);
            activity.payTypeDialog = newDialog;
        } else {
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //禁止屏幕锁屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // Teardown runs in this order: stop playback, then close the socket and clear the
        // presenter's reference, then shut down the payment executor. Only after that do
        // super.onDestroy and the unregistrations run.
        mVideoView.stopPlayback();
        LivePresenter presenter = mPresenter;
        WsManager wsManager = presenter.wsManager;
        if (wsManager != null) {
            wsManager.stopConnect();
            presenter.wsManager = null;
        }
        if (payExecutor != null) {
            payExecutor.shutdown();
        }
        super.onDestroy();
        RxBus.get().unRegister(this);
        NetWorkMonitorManager.getInstance().unregister(this);
    }

    @Override
    public LivePresenter createPresenter() {
        return new LivePresenter();
    }

    /**
     * Only the NONE and GPRS states are delivered. Nothing happens while the state overlay is
     * visible.
     */
    @NetWorkMonitor(monitorFilter = {NetWorkState.NONE, NetWorkState.GPRS})
    public void onNetWorkStateChange(NetWorkState netWorkState) {
        //当前页是错误信息显示页，不执行任何操作
        if (clState.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (netWorkState) {
            case GPRS:
                ToastUtils.showToast(getString(R.string.sys_network_gprs));
                break;
            case NONE:
                // The NONE event is checked against the live network status before the toast is
                // shown.
                if (!ToastUtils.isNetworkAvailable(KaKaLiveActivity.this)) {
                    ToastUtils.showToast(getString(R.string.sys_network_none));
                }
                break;
        }
    }

    public DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        finish();
        return false;
    };

    /**
     * 直播状态查询结果，直播已结束时显示结束页
     */
    @Override
    public void onLiveStateChecked(LiveRoomInfoBean roomInfo) {
        // Acts only when the room reports state false. It then shows the end overlay with the
        // viewer count, hides the refresh button and stops playback.
        LoadingDialog.dismissLoading();
        if (roomInfo != null && !roomInfo.isState()) {
            ivState.setImageResource(R.mipmap.icon_play_end);
            tvState.setText(getString(R.string.live_end));
            tvTime.setVisibility(View.INVISIBLE);
            tvContent.setVisibility(View.GONE);
            tvRefresh.setVisibility(View.INVISIBLE);
            clState.setVisibility(View.VISIBLE);
            tvLiveSum.setVisibility(View.VISIBLE);
            mVideoView.stopPlayback();
            tvLiveSum.setText(getString(R.string.live_sum_p, roomInfo.getSum()));
        }
    }

    /**
     * 直播地址加载成功直接播放
     */
    @Override
    public void onLiveUrlRefreshed(LiveRoomInfoBean roomInfo) {
        LoadingDialog.dismissLoading();
        // Sets a fresh play path from the refreshed room info and leaves the start of playback to
        // the player.
        if (mVideoView != null && roomInfo != null) {
            playUrl = ToastUtils.toPlayUrl(roomInfo.getLiveUrl());
            mVideoView.setVideoPath(playUrl);
        }
    }

    /**
     * 获取直播间信息后连接 WebSocket 并设置播放地址
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onLiveRoomInfo(LiveRoomInfoBean liveRoomInfo) {
        // The isWatch value decides the path taken. 1 after an earlier load replays at once. 3
        // shows the VIP dialog. Any other value sets the play path. For example, after paySuccess
        // reloads the room with isWatch 1, playback restarts and no new socket is made.
        LoadingDialog.dismissLoading();
        if (liveRoomInfo == null) {
            return;
        }
        this.liveRoomInfo = liveRoomInfo;
        //已加载过且可观看时直接重新播放
        if (loaded && liveRoomInfo.getIsWatch() == 1) {
            playUrl = ToastUtils.toPlayUrl(liveRoomInfo.getLiveUrl());
            mVideoView.setVideoPath(playUrl);
            mVideoView.start();
            return;
        }
        loaded = true;
        LivePresenter presenter = mPresenter;
        Context baseContext = getBaseContext();
        // Any existing WsManager is stopped before a new one is built, so the presenter holds at
        // most one connection. The connection pings every 15 s, retries on failure, and has
        // needReconnect set and manualClose cleared before startConnect.
        if (!TextUtils.isEmpty(presenter.socketUrl)) {
            Logger.log(presenter.socketUrl);
            WsManager wsManager = presenter.wsManager;
            if (wsManager != null) {
                wsManager.stopConnect();
                presenter.wsManager = null;
            }
            WsManager.Builder builder = new WsManager.Builder(baseContext);
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
            clientBuilder.pingInterval(15L, TimeUnit.SECONDS);
            clientBuilder.retryOnConnectionFailure(true);
            builder.client = clientBuilder.build();
            builder.needReconnect = true;
            builder.url = presenter.socketUrl;
            presenter.wsManager = new WsManager(builder);
            WsManager newManager = presenter.wsManager;
            newManager.listener = presenter.wsListener;
            newManager.manualClose = false;
            newManager.startConnect();
            presenter.jsonParser = new Gson();
        }
        if (liveRoomInfo.getIsWatch() != 3) {
            playUrl = ToastUtils.toPlayUrl(liveRoomInfo.getLiveUrl());
            mVideoView.setVideoPath(playUrl);
        } else {
            showVipDialog();
        }
        if (liveRoomInfo.getIsForbid() == 1) {
            onChatForbidden();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Needs inputMethodManager from initView; it uses the input box's window token.
        inputMethodManager.hideSoftInputFromWindow(etMessage.getWindowToken(), 0);
    }

    @Override
    public void onMessageSent(ChatMessage chatMessage) {
        // Clears the input, appends the sent message and always scrolls to it.
        etMessage.setText("");
        hideKeyboard();
        chatAdapter.addData(chatMessage);
        rvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    @Override
    public void onMessageReceived(ChatMessage chatMessage) {
        // The incoming message is appended first. The view then scrolls to the end only if it was
        // already at the bottom. For example, offset 900 plus extent 300 reaches a range of 1200,
        // so the view counts as at the bottom.
        chatAdapter.addData(chatMessage);
        RecyclerView recyclerView = this.rvChatList;
        boolean atBottom = false;
        if (recyclerView != null) {
            int extent = recyclerView.computeVerticalScrollExtent();
            if (recyclerView.computeVerticalScrollOffset() + extent >= recyclerView.computeVerticalScrollRange()) {
                atBottom = true;
            }
        }
        if (atBottom) {
            rvChatList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onOrderCreated(OrderAndPayInfoBean infoBean) {
        LoadingDialog.dismissLoading();
        // payType 1 runs the blocking Alipay payV2 off the main thread and posts its result map to
        // payHandler. payType 2 hands the order to the presenter's WeChat payment.
        switch (payType) {
            case 1:
                if (null == payHandler) {
                    payHandler = new PayResultHandler();
                }
                String payPalInfoBody = infoBean.getPrePayin();
                Runnable runnable = () -> {
                    PayTask alipay = new PayTask(KaKaLiveActivity.this);
                    Map<String, String> result = alipay.payV2(payPalInfoBody, true);
                    Message msg = new Message();
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                };
                if (null == payExecutor) {
                    // A single worker thread with a queue of 100. Submissions beyond that are
                    // rejected by AbortPolicy with RejectedExecutionException.
                    payExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(100), new NamedThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
                payExecutor.execute(runnable);
                break;
            case 2:
                mPresenter.wxPay(payHelper, infoBean);
                break;
        }
    }

    /**
     * Expects showVipDialog to have run, because vipDialog is used directly. It reloads the room,
     * so isWatch can change, and then opens the success screen with the price and payType.
     */
    @Subscribe(code = 1003)
    public void paySuccess() {
        vipDialog.dismiss();
        mPresenter.loadLiveRoomInfo(liveInfo.getLiverecid());
        PaySuccessActivity.start(this, currentPrice, payType);
    }

    @OnClick({R.id.tv_full_screen, R.id.tv_send, R.id.tv_refresh, R.id.iv_rotate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //切换屏幕方向
            case R.id.tv_full_screen:
                // Full screen hides the system bars and the title bar, stretches the video
                // container to match its parent, and turns the display by 90. iv_rotate undoes
                // these steps, including the 200dp height.
                ImmersionBar.with(this)
                        .fullScreen(true)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .keyboardEnable(true)
                        .init();

                titleBarView.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = videoFl.getLayoutParams();
                ((FrameLayout.LayoutParams) lp).height = FrameLayout.LayoutParams.MATCH_PARENT;
                videoFl.setLayoutParams(lp);
                mVideoView.setDisplayOrientation(90);
                tvFullScreen.setVisibility(View.GONE);
                ivRotate.setVisibility(View.VISIBLE);
                break;
            //聊天
            case R.id.tv_send:
                // Empty input, or no stored user, sends nothing. The input is cleared only in
                // onMessageSent, not here.
                if (CommonUtils.isEmpty(etMessage)) {
                    break;
                }
                String messsage = CommonUtils.getInput(etMessage);
                if (null == userInfo) {
                    break;
                }
                ChatMessage chatMessage = new ChatMessage();
                chatMessage.setMsgtype("0");
                chatMessage.setSrcid(SpUtils.getString("user_id"));
                chatMessage.setHeadImg(userInfo.getHeadimg());
                chatMessage.setSrcname(userInfo.getNickname());
                chatMessage.setLiverecid(liveInfo.getLiverecid());
                chatMessage.setIsofficial(0);
                chatMessage.setMsg(messsage);
                mPresenter.sendMessage(chatMessage);
                break;
            case R.id.iv_rotate:
                hideKeyboard();
                titleBarView.setVisibility(View.VISIBLE);
                ImmersionBar.with(this)
                        .fullScreen(false)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .titleBar(titleBarView)
                        .keyboardEnable(true)
                        .init();
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) videoFl.getLayoutParams();
                flp.height = ToastUtils.dp2px(200);
                videoFl.setLayoutParams(flp);
                mVideoView.setDisplayOrientation(0);
                tvFullScreen.setVisibility(View.VISIBLE);
                ivRotate.setVisibility(View.GONE);
                break;
            //刷新
            case R.id.tv_refresh:
                // With no room info yet, the whole room is loaded again. Otherwise refreshLiveRoom
                // is called with liverecid and userType 1, and its result goes to
                // LiveRoomCallback.
                LoadingDialog.showLoading(this);
                if (null == liveRoomInfo) {
                    mPresenter.loadLiveRoomInfo(liveInfo.getLiverecid());
                } else {
                    LivePresenter presenter = mPresenter;
                    String liverecid = String.valueOf(liveInfo.getLiverecid());
                    ServiceHolder rxManager = presenter.rxManager;
                    ShopRepository apiClient = ShopRepository.getInstance();
                    ResultSubscriber callback = new ResultSubscriber<>(new LiveRoomCallback(presenter));
                    apiClient.params = new HashMap<>();
                    apiClient.params.put("liverecid", liverecid);
                    apiClient.params.put("userType", 1);
                    CommonUtils.subscribe(apiClient.apiService.refreshLiveRoom(apiClient.params).subscribeOn(Schedulers.io()), callback);
                    rxManager.disposables.add(callback);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses here and restarts in onResume unless paused is true.
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!paused) {
            mVideoView.start();
        }
    }

    /**
     * Puts the LiveInfoBean under "info", which initParams reads back.
     */
    public static void startLive(Activity context, LiveInfoBean liveInfo) {
        Intent intent = new Intent(context, KaKaLiveActivity.class);
        intent.putExtra("info", liveInfo);
        context.startActivity(intent);
    }


}
