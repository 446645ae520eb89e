/*
 * Help-and-feedback screen whose two actions copy either the official-account name or the service
 * account id from string resources to the clipboard and confirm with a toast. The generated view
 * binding wires the two tapped views to showFcarGzh and showFcarWX, and both of those go through
 * copyAccount.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.util.UiUtils;

/**
 * 帮助与反馈: copies the official account or the service WeChat id, to be searched in WeChat.
 */
public class CoupleBackActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_couple_back;
    }

    /**
     * Takes an Activity, so the launch intent needs no new-task flag.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, CoupleBackActivity.class);
        context.startActivity(starter);
    }

    public void showFcarGzh() {
        copyAccount(getString(R.string.setup_gzh_account));
    }

    public void showFcarWX() {
        copyAccount(getString(R.string.setup_wx_account));
    }

    /**
     * The account string is both the clip label and the clip text, so whatever the user pastes is
     * exactly the resource value. The toast formats setup_copied with that same value.
     */
    public final void copyAccount(String account) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(account, account));
        UiUtils.showToast(getString(R.string.setup_copied, account));
    }
}
