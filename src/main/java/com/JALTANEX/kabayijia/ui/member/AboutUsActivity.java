/*
 * A screen with three entries: about us, the privacy clause and the registration protocol. Each
 * entry opens a fixed web page in KaKaWebActivity, titled with a string resource. Taps reach the
 * three show methods through AboutUsActivity_ViewBinding.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.talnelio.lib_common.base.activity.BaseActivity;

/**
 * 关于我们: each entry opens its page in KaKaWebActivity.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    public static void start(Activity context) {
        // The caller is an Activity, so the new screen starts in the caller's task without needing
        // a new-task flag.
        Intent starter = new Intent(context, AboutUsActivity.class);
        context.startActivity(starter);
    }

    public void showKnowUs() {
        KaKaWebActivity.start(this, getString(R.string.setup_know_us), "http://m.portal.example/app/jq/about.html");
    }

    public void showPrivacyClause() {
        KaKaWebActivity.start(this, getString(R.string.login_privacy_clause),
                "http://m.portal.example/app/jq/PrivacyPolicyV2.0.0_20180822.html");
    }

    public void showRegisterProtocol() {
        KaKaWebActivity.start(this, getString(R.string.setup_register_protocol), "http://m.portal.example/app/jq/back.html");
    }
}
