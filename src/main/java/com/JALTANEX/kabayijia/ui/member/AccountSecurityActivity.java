/*
 * Shows and changes the account's phone, password and QQ/WeChat bindings, reading the user from
 * the user_info object in SpUtils. onResume redraws the phone number and the bound/unbound labels,
 * so the state is refreshed on return from UnbindActivity or the phone and password screens.
 * Tapping a bound platform opens UnbindActivity with make "2" for QQ or "1" for WeChat. Tapping an
 * unbound platform runs authorize, which signs in through ShareSDK, and ShareLoginListener routes
 * the result to handleMessage. handleMessage splits out the open id and nickname and passes them
 * to the presenter with the same make code. onUserInfoUpdated closes the loading dialog, toasts
 * success and redraws the labels.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.ui.login.ResetPasswordActivity;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.college.view.BaseView;
import app.log.SpUtils;
import app.member.ui.ShareLoginListener;
import app.presenter.UserPresenter;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

/**
 * 账号安全: phone, password, and the QQ / WeChat binding of the stored user. A bound platform opens
 * UnbindActivity; an unbound one signs in on that platform and binds the account to the user.
 */
public class AccountSecurityActivity extends BaseMVPActivity<UserPresenter> implements BaseView, Handler.Callback {

    @BindView(R.id.tv_bind_phone)
    public TextView tvBindPhone;
    @BindView(R.id.tv_bind_qq)
    public TextView tvBindQq;
    @BindView(R.id.tv_bind_wx)
    public TextView tvBindWx;
    /**
     * The platform currently being authorized. It is replaced by each authorize call and read by
     * the static getPlatform.
     */
    public Platform platform;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AccountSecurityActivity.class);
        activity.startActivity(intent);
    }

    public static Platform getPlatform(AccountSecurityActivity activity) {
        return activity.platform;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        showBindState();
    }

    public final void showBindState() {
        UserInfoBean userInfo = (UserInfoBean) SpUtils.getObject("user_info");
        // With no saved user, the labels keep whatever they showed before.
        if (userInfo == null) {
            return;
        }
        tvBindPhone.setText(userInfo.getPhone());
        // A platform counts as bound when its openid or unionid is non-empty; null or empty reads
        // as unbound.
        tvBindQq.setText(TextUtils.isEmpty(userInfo.getQqopenid()) ? getString(R.string.setup_unbound) : getString(R.string.setup_bound));
        tvBindWx.setText(TextUtils.isEmpty(userInfo.getWxunionid()) ? getString(R.string.setup_unbound) : getString(R.string.setup_bound));
    }

    public void setupPhone() {
        UpdatePhoneActivity.start(this, ((UserInfoBean) SpUtils.getObject("user_info")).getPhone());
    }

    public void setupPassword() {
        ResetPasswordActivity.startWithPhone(this, ((UserInfoBean) SpUtils.getObject("user_info")).getPhone());
    }

    public void setupQQ() {
        // 已绑定时进入解绑, make 2 is QQ
        if (!TextUtils.isEmpty(((UserInfoBean) SpUtils.getObject("user_info")).getQqopenid())) {
            UnbindActivity.start(this, "2");
        } else {
            authorize(QQ.NAME);
        }
    }

    public void setupWX() {
        // 已绑定时进入解绑, make 1 is WeChat
        if (!TextUtils.isEmpty(((UserInfoBean) SpUtils.getObject("user_info")).getWxunionid())) {
            UnbindActivity.start(this, "1");
        } else {
            authorize(Wechat.NAME);
        }
    }

    public final void authorize(String name) {
        LoadingDialog.show(this);
        platform = ShareSDK.getPlatform(name);
        // Any existing valid authorization is removed first, so showUser starts a fresh
        // authorization instead of reusing the old one.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        ShareSDK.setEnableAuthTag(false);
        platform.setPlatformActionListener(new ShareLoginListener(this));
        // showUser(null) requests the signed-in user's info. The result arrives on
        // ShareLoginListener, not here.
        platform.showUser(null);
    }

    /**
     * msg.obj holds "id&nickname" from ShareLoginListener; what 1 is QQ, 2 is WeChat.
     */
    @Override
    public boolean handleMessage(Message msg) {
        String userInfo = (String) msg.obj;
        // For "abc&Tom", openId is "abc" and nickname is "Tom". Only the first & splits, so the
        // nickname may contain & but the id may not. If there is no &, substring(0, -1) throws.
        String openId = userInfo.substring(0, userInfo.indexOf("&"));
        String nickname = userInfo.substring(userInfo.indexOf("&") + 1);
        String make;
        // A what of 1 maps to make "2" (QQ); any other value maps to make "1" (WeChat). These are
        // the same codes setupQQ and setupWX pass to UnbindActivity.
        if (msg.what == 1) {
            make = "2";
            SpUtils.put("qq_nickname", nickname);
        } else {
            make = "1";
            SpUtils.put("wx_nickname", nickname);
        }
        // The nickname is cached under the platform's key above before the make code, open id and
        // nickname go to the presenter.
        presenter.loadFavoriteStatus(make, openId, nickname);
        // Returning false marks the message as unhandled for Handler.Callback, so the Handler's
        // own handleMessage still runs.
        return false;
    }

    /**
     * The binding is saved and the user reloaded.
     */
    @Override
    public void onUserInfoUpdated() {
        LoadingDialog.dismiss();
        UiUtils.showToast(getString(R.string.setup_bind_success));
        showBindState();
    }
}
