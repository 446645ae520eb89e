/*
 * Hosts the three bottom tabs. At start-up it fetches push message tags once, runs a version check
 * when user info is stored, registers for push and subscribes to RxBus events. Network calls go
 * through the ShopRepository singleton, and their subscribers join the presenter's disposables.
 * launch and launchAtPosition reuse a running instance through CLEAR_TOP plus SINGLE_TOP, so
 * onNewIntent switches tabs. RxBus registration in initData is undone in onDestroy, and back must
 * be pressed twice within two seconds to finish.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.request.RxVideoProgressBean;
import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.community.CommunityFragment;
import com.JALTANEX.kabayijia.ui.home.HomeFragment;
import com.JALTANEX.kabayijia.ui.member.MemberFragment;
import com.JALTANEX.kabayijia.widget.BottomBar;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.net.task.VersionUpdater;
import app.common.lib.upgrade.dialog.UpgradeDialogCreator;
import app.common.lib.upgrade.request.RequestConfig;
import app.common.lib.upgrade.request.RequestInfo;
import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.api.ShopRepository;
import app.college.view.PushView;
import app.presenter.ListPageObserver;
import app.presenter.QuestionListPresenter;
import app.presenter.EmptyObserver;
import app.ui.main.startup.PushBindCallback;
import app.ui.main.startup.UpgradeDialog;
import app.ui.main.startup.UpgradeParser;
import app.ui.main.startup.UpgradeProgressFactory;
import app.util.UiUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 首页
 */
public class MainActivity extends BaseMVPActivity<QuestionListPresenter> implements PushView {
    
    @BindView(R.id.bottomBar)
    public BottomBar bottomBar;
    
    /**
     * Time of the last back press that showed the exit toast, in System.currentTimeMillis units; 0
     * until the first press.
     */
    public long lastBackPressTime;
    /**
     * Allocated only when no push_tag_all string is stored yet; showPushMessages adds newly seen
     * tags to it.
     */
    public Set<String> pushTags;
    /**
     * Built in initView only when user info is stored; it stays null otherwise.
     */
    public RequestConfig upgradeDialog;

    /**
     * Static accessors let other classes read these fields from a given activity.
     */
    public static Set<String> getPushTags(MainActivity activity) {
        return activity.pushTags;
    }

    public static RequestConfig getUpgradeDialog(MainActivity activity) {
        return activity.upgradeDialog;
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // With these flags an existing MainActivity is brought to the front and receives
        // onNewIntent rather than a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
    
    public static void launchAtPosition(Context context, int position) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // onNewIntent reads this back to choose the tab.
        intent.putExtra("fragmentPosition", position);
        context.startActivity(intent);
    }
    
    @Override
    public void initView() {
        super.initView();
        // Fetch push message types only when none were saved; the response goes to a
        // ListPageObserver built on the presenter.
        if (TextUtils.isEmpty(SpUtils.getString("push_tag_all"))) {
            pushTags = new HashSet<>();
            QuestionListPresenter presenter = this.presenter;
            ServiceHolder rxManager = presenter.rxManager;
            ShopRepository apiManager = ShopRepository.getInstance();
            ResultSubscriber subscriber = new ResultSubscriber<>(new ListPageObserver(presenter));
            apiManager.getPushMessageTypes(subscriber);
            // Tracked by the presenter so the request can be disposed along with it.
            rxManager.disposables.add(subscriber);
        }
        
        UserInfoBean userInfo = (UserInfoBean) SpUtils.getObject("user_info");
        if(null != userInfo) {
            // The request URL carries the stored user's phone as its sn query value.
            String version = new StringBuilder("https://updates.example/file/downfile/get?fileapp=14&sn=")
                    .append(userInfo.getPhone()).toString();
            RequestInfo requestInfo = VersionUpdater.InstanceHolder.instance.createRequest();
            requestInfo.setRequestMethod("get");
            requestInfo.setRequestUrl(version);
            upgradeDialog = requestInfo.build(new UpgradeParser(this));
            upgradeDialog.setForceCheck(true);
            upgradeDialog.setDialogCreator((UpgradeDialogCreator) (context, upgradeInfo) -> {
                // updateType 1 picks the forced-upgrade layout; any other value picks the regular
                // one.
                int layoutId = upgradeInfo.getUpdateType() == 1 ? R.layout.dialog_app_force_upgrade : R.layout.dialog_app_upgrade;
                BaseDialog baseDialog = new UpgradeDialog(this, context, layoutId, upgradeInfo);
                baseDialog.create();
                // Touching outside the dialog does not dismiss it.
                baseDialog.dialog.setCanceledOnTouchOutside(false);
                return baseDialog.dialog;
            });
            upgradeDialog.setProgressFactory(new UpgradeProgressFactory(this));
            upgradeDialog.check(this);
        }

    }
    
    @Subscribe(code = 1012)
    public void finishMain() {
        finish();
    }
    
    @Override
    public void showPushMessages(List<PushMessageTypeBean> data) {
        // Starts from the stored tag string, or "" when none is stored.
        String pushStr = SpUtils.getString("push_tag_all") == null ? "" : SpUtils.getString("push_tag_all");
        
        for (PushMessageTypeBean listBean : data) {
            if (listBean.getPushTag() != null) {
                // Tags are stored wrapped as "&tag&". For example, stored "&a&" with incoming tags
                // a and b becomes "&a&&b&", and only b is added to pushTags.
                if (TextUtils.indexOf(pushStr, new StringBuilder().append("&").append(listBean.getPushTag()).append("&").toString()) == -1) {
                    pushStr = new StringBuilder().append(pushStr).append("&").append(listBean.getPushTag()).append("&").toString();
                    pushTags.add(listBean.getPushTag());
                }
            }
        }
        
        // The same string goes under both keys; once push_tag_all is non-empty, later initView
        // calls skip the fetch.
        SpUtils.putString("push_tag_all", pushStr);
        SpUtils.putString("push_tag", pushStr);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with lastBackPressTime 0, a press at 10000 shows the toast; a press at
            // 11500 is 1500 apart, not over 2000, so the activity finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                UiUtils.showToast(getString(R.string.sys_app_finish));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
        return false;
    }
    
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Defaults to 0, so plain launch, which adds no extra, selects the first tab.
        bottomBar.selectTab(intent.getIntExtra("fragmentPosition", 0));
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the push SDK on every onPause.
        XGPushManager.onActivityStoped(this);
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    @Subscribe(code = 1005)
    public void updateVideoProgress(RxVideoProgressBean videoInfo) {
        QuestionListPresenter presenter = this.presenter;
        ServiceHolder rxManager = presenter.rxManager;
        ShopRepository apiManager = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new EmptyObserver(presenter));
        // params is a field on the repository singleton; it is replaced on each call before the
        // request is built.
        apiManager.params = new HashMap<>();
        apiManager.params.put("videoInfoId", videoInfo.getVideoInfoId());
        apiManager.params.put("progress", videoInfo.getProgress());
        apiManager.params.put("playTimeLen", videoInfo.getPlayTimeLen());
        // Runs on the IO scheduler and delivers to an EmptyObserver on the main thread.
        apiManager.apiService.editVideoProgress(apiManager.params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
        rxManager.disposables.add(subscriber);
    }
    
    @Override
    public QuestionListPresenter createPresenter() {
        return new QuestionListPresenter();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        // Three tabs in order, home, community and member, are hosted in fragment_constainer;
        // build receives savedInstanceState.
        bottomBar.setContainer(R.id.fragment_constainer).setTitleSize(10).setTitleColors("#ffffff", "#ffffff").
                addItem(HomeFragment.class, getString(R.string.home), R.mipmap.icon_home, R.mipmap.icon_home_selected).
                addItem(CommunityFragment.class, getString(R.string.community), R.mipmap.icon_community,
                        R.mipmap.icon_community_selected).
                addItem(MemberFragment.class, getString(R.string.member_mine), R.mipmap.icon_member_normal,
                        R.mipmap.icon_member_selected).setIconWidth(40).setIconHeight(40).build(savedInstanceState);
        XGPushConfig.enableDebug(this, true);
        // Registers with the push service using the application context, passing a
        // PushBindCallback tied to this activity.
        XGPushManager.registerPush(getApplicationContext(), new PushBindCallback(this));
        // Until this runs, events 1005 and 1012 are not delivered to this instance; onDestroy
        // unregisters it.
        RxBus.get().register(this);
    }
}
