/*
 * Settings screen that shows the app version name and has entries that open the account security,
 * push, feedback and about screens, run an update check, and ask for logout confirmation. The
 * update check builds a request from the stored user's phone number and submits it. It then
 * configures the returned handle with a dialog creator, a progress factory and this activity's
 * lifecycle. The handle is kept in downloader, where other classes read it through getDownloader.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.net.task.VersionUpdater;
import app.common.lib.upgrade.request.RequestConfig;
import app.common.lib.upgrade.request.RequestInfo;
import app.log.AppUtils;
import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.member.ui.DownloadProgressFactory;
import app.member.ui.LogoutDialog;
import app.member.ui.UpgradeCheckCallback;
import app.member.ui.VersionUpdateDialog;
import app.recycler.CommonUtils;

/**
 * 设置
 */
public class SetupActivity extends BaseActivity {

    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;

    public BaseDialog logoutDialog;
    public RequestConfig downloader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup;
    }

    /**
     * Nothing is loaded up front; each entry does its work when tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvVersionName.setText(AppUtils.getVersionName(this));
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, SetupActivity.class);
        context.startActivity(starter);
    }

    @OnClick(R.id.tv_account_security)
    public void gotoAccountSecurity() {
        AccountSecurityActivity.start(this);

    }

    @OnClick(R.id.tv_push)
    public void gotoPushSetup() {
        PushSetupActivity.start(this);
    }

    @OnClick(R.id.tv_check_updates)
    public void checkUpdates() {
        UserInfoBean userInfo = (UserInfoBean) SpUtils.getObject("user_info");
        // Without stored user info the tap does nothing, because the request needs the phone
        // number as its sn parameter.
        if (userInfo != null) {
            String url = CommonUtils.newBuilderOf("https://updates.example/file/downfile/get?fileapp=14&sn=")
                    .append(userInfo.getPhone())
                    .toString();
            RequestInfo request = VersionUpdater.Holder.INSTANCE.createRequest();
            request.setMethod("get");
            request.setUrl(url);
            // submit returns the handle that the following calls configure. It replaces any handle
            // left from an earlier check.
            downloader = request.submit(new UpgradeCheckCallback(this));
            downloader.setEnabled(true);
            downloader.setDialogCreator((context, updateInfo) -> {
                // a flag of 1 selects the forced-upgrade layout
                int layoutId = updateInfo.getForceFlag() == 1 ? R.layout.dialog_app_force_upgrade : R.layout.dialog_app_upgrade;
                VersionUpdateDialog dialog = new VersionUpdateDialog(SetupActivity.this,
                        context,
                        layoutId,
                        updateInfo);
                dialog.setupView();
                // Outside touches do not close the dialog. The creator returns the platform dialog
                // held inside the wrapper.
                dialog.dialog.setCanceledOnTouchOutside(false);
                return dialog.dialog;
            });
            downloader.setProgressFactory(new DownloadProgressFactory(this));
            downloader.bindLifecycle(this);
        }
    }

    @OnClick(R.id.tv_help_feedback)
    public void gotoCoupleBack() {
        CoupleBackActivity.start(this);

    }

    @OnClick(R.id.tv_about_us)
    public void gotoAboutUs() {
        AboutUsActivity.start(this);
    }

    @OnClick(R.id.bt_logout)
    public void logout() {
        // The logout dialog is built and set up once, on the first tap, and is only shown again
        // after that.
        if (logoutDialog == null) {
            logoutDialog = new LogoutDialog(
                    this,
                    SetupActivity.this,
                    R.layout.dialog_vip_permission);
            logoutDialog.show();
            logoutDialog.setupView();
            logoutDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            logoutDialog.show();
        }
    }


    /**
     * Returns null until checkUpdates has run with stored user info.
     */
    public static RequestConfig getDownloader(SetupActivity activity) {
        return activity.downloader;
    }
}
