/*
 * Lets the user scan a device serial number by QR code and then pay to join it. scanAction opens
 * CaptureActivity for request 1028, and onActivityResult stores the result in scanSn. The join
 * button sends a padJoinCheck request with that serial. The static helpers take the activity as an
 * argument, so callback classes outside it can set joinPrice, show the pay-type dialog, create the
 * join order, launch Alipay or WeChat Pay, and finish. A bus event with code 1003 ends the flow in
 * finishOrBindProvider. Requests are collected in compositeDisposable, and onDestroy clears them
 * and shuts down the pay executor.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.PadJoinOrderPayInfoBean;
import com.alipay.sdk.app.PayTask;
import com.google.zxing.activity.CaptureActivity;
import com.talnelio.lib_common.base.activity.BaseActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.api.ShopRepository;
import app.jsbridge.PayResultHandler;
import app.client.core.ui.diagnose.PayOrderCallback;
import app.client.core.ui.diagnose.PayTypeDialog;
import app.client.core.ui.diagnose.ScanSnSubmitCallback;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.thread.NamedThreadFactory;
import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.support.common.helper.Navigator;
import app.log.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

public class DiagnoseScanSNActivity extends BaseActivity {

    @BindView(R.id.qrcodeContent)
    public TextView qrCodeContentLab;

    /**
     * Null until a scan result arrives; submitAction refuses to proceed while it is null. Later it
     * is sent as padSn and, on the bind path, saved as "scan_pad_sn".
     */
    public String scanSn;
    /**
     * Created lazily by startAlipay; receives the Alipay result map as Message.obj from the
     * executor thread.
     */
    public PayResultHandler payHandler;
    /**
     * Written only through setJoinPrice and read when building the order, where it is sent as a
     * string.
     */
    public int joinPrice;
    public IWXAPI wxApi;
    /**
     * Stays null until the first Alipay payment creates it; onDestroy shuts it down only if it
     * exists.
     */
    public ExecutorService executor;
    public ServiceHolder compositeDisposable = new ServiceHolder();
    /**
     * Read once in initView and never refreshed, so a store id saved later while this activity is
     * open does not change the branch taken in finishOrBindProvider.
     */
    public boolean hasStoreId = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_scan_sn;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Registration is what lets paySuccess receive bus code 1003; onDestroy unregisters it.
        RxBus.get().register(this);
        wxApi = ToastUtils.createWxApi(this, null);
        // A missing "Store_id" or one of zero length leaves this false, which sends a successful
        // payment to BindProviderActivity instead of back to the caller.
        hasStoreId = SpUtils.getString("Store_id") != null && SpUtils.getString("Store_id").length() > 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1028 (the scan started in scanAction) with non-null data is handled;
        // resultCode is not checked. If the extra "qrcode_result" is absent, scanSn becomes null
        // and submitAction will still refuse.
        if (requestCode == 1028 && data != null){
            scanSn = data.getStringExtra("qrcode_result");
            qrCodeContentLab.setText(scanSn);
            ToastUtils.show(getResources().getString(R.string.qrcode_scan_succeed) + scanSn);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
        // Drops the request subscriptions added by submitAction and requestPayOrder, so their
        // callbacks do not reach this finished activity.
        compositeDisposable.disposables.clear();
        if (executor != null) {
            // shutdown stops new tasks, but a payment task already running or queued still
            // completes.
            executor.shutdown();
        }
    }

    @OnClick(R.id.scanImg)
    public void scanAction(){
        // RxPermissions emits true only when both camera and storage are granted; otherwise the
        // scanner is not opened.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(result -> {
            if (result) {
                startActivityForResult(new Intent(DiagnoseScanSNActivity.this, CaptureActivity.class), 1028);
            } else {
                ToastUtils.show(getString(R.string.sys_please_open_camera_permission));
            }
        });
    }

    @OnClick(R.id.tipsLab1)
    public void tipsAction(){
        DiagnoseScanQuestionActivity.start(this);
    }

    @OnClick(R.id.joinBtn)
    public void submitAction(){
        // Blocks the check until a serial has been scanned.
        if (scanSn == null){
            ToastUtils.show("请扫描诊断仪序列号!");
            return;
        }
        // The loading dialog is not dismissed anywhere in this class.
        LoadingDialog.showLoading(this);
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber callback = new ResultSubscriber<>(new ScanSnSubmitCallback(this));
        // ShopRepository is obtained through getInstance and its params field is reassigned on
        // each request, so a fresh map keeps keys from an earlier request out of this one.
        apiManager.params = new HashMap<>();
        apiManager.params.put("memberId", SpUtils.getString("user_id"));
        apiManager.params.put("padSn", scanSn);
        // The check runs on the io scheduler; its response goes to ScanSnSubmitCallback through
        // the ResultSubscriber.
        Navigator.subscribe(apiManager.apiService.padJoinCheck(apiManager.params).subscribeOn(Schedulers.io()), callback);
        // Added here so onDestroy can clear it if the activity closes before the response arrives.
        compositeDisposable.disposables.add(callback);
    }

    /**
     * Runs when any sender posts bus code 1003 while this activity is registered.
     */
    @Subscribe(code = 1003)
    public void paySuccess(){
        finishOrBindProvider();
    }

    public static void start(Activity context) {
        Navigator.startActivity(context, DiagnoseScanSNActivity.class);
    }

    /**
     * With this entry point, the caller receives RESULT_OK from finishOrBindProvider when a store
     * id was present.
     */
    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, DiagnoseScanSNActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the pay-type dialog stretched to full width at the bottom of the screen; a touch
     * outside it cancels it.
     */
    public final void showPayTypeDialog() {
        BaseDialog dialog = new PayTypeDialog(DiagnoseScanSNActivity.this, DiagnoseScanSNActivity.this, R.layout.dialog_selecte_paytype);
        dialog.show();
        dialog.matchWidth();
        dialog.window.setGravity(Gravity.BOTTOM);
        dialog.innerDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * With a saved store id, it reports success to the caller and closes. Without one, it
     * announces 1032 on the bus, saves the serial for the next screen, opens BindProviderActivity
     * and closes. Both branches finish this activity.
     */
    public final void finishOrBindProvider(){
        if (hasStoreId){
            ToastUtils.showRes(R.string.diagnose_provider_padjoin_succeed);
            setResult(Activity.RESULT_OK);
            finish();
        }else {
            // The bus event and the saved serial come before BindProviderActivity starts, so that
            // screen can read "scan_pad_sn" when it opens.
            RxBus.get().send(1032);
            SpUtils.put("scan_pad_sn", scanSn);
            BindProviderActivity.start(this);
            finish();
        }
    }

    /**
     * These static accessors take the activity explicitly, so code holding only a reference to it
     * can read or change its state.
     */
    public static int getJoinPrice(DiagnoseScanSNActivity activity) {
        return activity.joinPrice;
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setJoinPrice(DiagnoseScanSNActivity activity, int joinPrice) {
        activity.joinPrice = joinPrice;
        return joinPrice;
    }

    public static void callFinishOrBindProvider(DiagnoseScanSNActivity activity) {
        activity.finishOrBindProvider();
    }

    public static void callShowPayTypeDialog(DiagnoseScanSNActivity activity) {
        activity.showPayTypeDialog();
    }

    /**
     * Builds the join order request from the scanned serial, the user id and joinPrice as a string
     * (for example 500 becomes "500"), plus the chosen payType and a fixed ordreFrom of 1. payType
     * is also handed to PayOrderCallback.
     */
    public static void requestPayOrder(DiagnoseScanSNActivity activity, int payType){
        ShopRepository apiManager = ShopRepository.getInstance();
        String joinPrice = activity.joinPrice + "";
        ResultSubscriber callback = new ResultSubscriber<>(new PayOrderCallback(activity, payType));
        apiManager.params = new HashMap<>();
        apiManager.params.put("padSn", activity.scanSn);
        apiManager.params.put("memberId", SpUtils.getString("user_id"));
        apiManager.params.put("joinPrice", joinPrice);
        apiManager.params.put("payType", payType);
        apiManager.params.put("ordreFrom", 1);
        Navigator.subscribe(apiManager.apiService.createPadJoinOrder(apiManager.params).subscribeOn(Schedulers.io()), callback);
        // Tracked like the padJoinCheck request, so onDestroy drops it.
        activity.compositeDisposable.disposables.add(callback);
    }

    /**
     * 支付宝支付流程
     */
    public static void startAlipay(DiagnoseScanSNActivity activity, PadJoinOrderPayInfoBean data) {
        // Created on first use and reused for later payments in the same activity.
        if (activity.payHandler == null) {
            activity.payHandler = new PayResultHandler();
        }
        final String payInfo = data.getPrePayinfo_zfb();
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the Alipay flow ends, so it runs on the executor thread, never
            // the main thread; its result map is passed to payHandler as msg.obj.
            Map<String, String> result = alipay.payV2(payInfo,true);
            Message msg = new Message();
            msg.obj = result;
            activity.payHandler.sendMessage(msg);
        };
        if (activity.executor == null) {
            // One thread with a queue of at most 100 tasks, so payments run one at a time in
            // submission order; AbortPolicy makes execute throw RejectedExecutionException once
            // the queue is full.
            activity.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(100), new NamedThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
        }
        activity.executor.execute(payRunnable);
    }

    /**
     * 微信支付流程
     */
    public static void startWechatPay(DiagnoseScanSNActivity activity, PadJoinOrderPayInfoBean data) {
        //2. 判断是否安装微信
        if (!activity.wxApi.isWXAppInstalled()) {
            // Without WeChat installed, only a toast is shown and no payment request is sent.
            ToastUtils.show(SpUtils.getAppContext().getString(R.string.sys_no_wx));
        } else {
            //3. 注册应用
            activity.wxApi.registerApp(data.getPrePayinfo_wx().getAppid());
            //4. 支付
            PayReq request = new PayReq();
            // Each PayReq field is copied one-to-one from the server's prePayinfo_wx, using the
            // same app id that was just registered.
            request.appId = data.getPrePayinfo_wx().getAppid();
            request.partnerId = data.getPrePayinfo_wx().getPartnerid();
            request.prepayId = data.getPrePayinfo_wx().getPrepayId();
            request.nonceStr = data.getPrePayinfo_wx().getPayNonceStr();
            request.timeStamp = data.getPrePayinfo_wx().getPayTimeStamp();
            request.packageValue = data.getPrePayinfo_wx().getPackageStr();
            request.sign = data.getPrePayinfo_wx().getPaySign();
            activity.wxApi.sendReq(request);
        }
    }
}
