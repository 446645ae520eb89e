/*
 * Shows the activity_diagnose_scan_question layout and does no view setup or data loading of its
 * own; start is the way in from another activity.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.app.Activity;
import android.os.Bundle;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;

import app.support.common.helper.Navigator;

public class DiagnoseScanQuestionActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_scan_question;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    /**
     * Launches through Navigator without extras or a request code, so nothing comes back to the
     * caller.
     */
    public static void start(Activity context) {
        Navigator.startActivity(context, DiagnoseScanQuestionActivity.class);
    }

}
