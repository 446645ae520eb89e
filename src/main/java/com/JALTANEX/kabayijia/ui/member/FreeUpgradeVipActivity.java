/*
 * Screen that hosts a single free VIP upgrade fragment and intercepts the back key. onCreate
 * places a new FreeUpgradeVipFragment in the frame container. onBackPressed never calls super, so
 * back only ever shows a confirmation dialog. That dialog is built on the first press and kept in
 * a field for every later press.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.JALTANEX.kabayijia.R;

import app.member.ui.FreeUpgradeConfirmDialog;
import app.member.ui.FreeUpgradeVipFragment;
import app.ui.dialog.BaseDialog;

/**
 * Hosts a FreeUpgradeVipFragment inside R.id.mFrameLayout; leaving with back asks first, because
 * the form is not saved.
 */
public class FreeUpgradeVipActivity extends FragmentActivity {

    /**
     * Kept so the activity can hold on to the fragment it added. It is assigned only in onCreate.
     */
    public FreeUpgradeVipFragment upgradeVipFragment;
    /**
     * Null until the first back press, then reused for the life of the activity.
     */
    public BaseDialog confirmDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FreeUpgradeVipActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_upgrade_vip);

        // Every onCreate, including a recreation, adds a fresh fragment to R.id.mFrameLayout.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();

        upgradeVipFragment = new FreeUpgradeVipFragment();
        beginTransaction.add(R.id.mFrameLayout, upgradeVipFragment);
        beginTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // On first use the dialog is shown and then set up. Outside touches cannot dismiss it, so
        // the user has to pick one of its own actions.
        if (confirmDialog == null) {
            confirmDialog = new FreeUpgradeConfirmDialog(this, this, R.layout.dialog_vip_permission);
            confirmDialog.show();
            confirmDialog.setupView();
            confirmDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            // Later presses reuse the same instance, so setupView and the outside-touch setting
            // are not applied a second time.
            confirmDialog.show();
        }
    }
}
