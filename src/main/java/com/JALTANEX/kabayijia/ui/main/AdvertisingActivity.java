/*
 * Shows a banner image passed in by the caller next to a counting-down skip label, then hands off
 * to MainActivity. It hands off when the countdown listener reports a remainder of 1 or when the
 * skip label is tapped. start stores the image URL under the "img" extra, and initView reads it
 * back; initData relies on that having happened before it loads the image. Both exit paths launch
 * MainActivity, cancel the shared countdown timer and finish with a custom exit animation.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import app.log.image.ImageLoader;
import app.ui.CountDownController;
import app.college.view.CallbackView;
import app.presenter.AdvertisingPresenter;

/**
 * 广告页
 */
public class AdvertisingActivity extends BaseMVPActivity<AdvertisingPresenter> implements CallbackView {
    
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.tv_skip)
    public TextView tvSkip;
    
    public String imageUrl;
    /**
     * Created in initView; its timer is cancelled on every exit path, including onDestroy.
     */
    public CountDownController countDownTimer;
    
    public static void start(Activity startActivity, String imageUrl) {
        Intent intent = new Intent(startActivity, AdvertisingActivity.class);
        intent.putExtra("img", imageUrl);
        startActivity.startActivity(intent);
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        imageUrl = getIntent().getStringExtra("img");
        countDownTimer = new CountDownController(null, getString(R.string.skip), 6, 1);
        countDownTimer.listener = remainder -> {
            // Each tick rewrites the label as the remaining count, a space, then the skip string,
            // so a remainder of 3 shows "3 " plus that text.
            tvSkip.setText(remainder + " " + getString(R.string.skip));
            
            if (remainder == 1) {
                MainActivity.launch(this);
                
                // Cancelling before finish stops any later tick from launching MainActivity a
                // second time.
                countDownTimer.timer.cancel();
                finish();
            }
        };
        countDownTimer.start();
    }
    
    @Override
    public void finish() {
        super.finish();
        // The 0 means the next screen enters with no animation, while this one leaves with the
        // thin exit animation.
        overridePendingTransition(0, R.anim.anim_activity_thin_exit);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers leaving by back or by the system, where neither exit path above has run.
        countDownTimer.timer.cancel();
    }
    
    @OnClick({R.id.tv_skip})
    public void toMain() {
        MainActivity.launch(this);
        countDownTimer.timer.cancel();
        finish();
    }
    
    @Override
    public AdvertisingPresenter createPresenter() {
        return new AdvertisingPresenter();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_advertising;
    }
    
    @Override
    public void initData(Bundle savedInstanceState) {
        // With no URL passed, nothing is loaded and the banner keeps its layout default.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.load(this, ivBanner, imageUrl);
        }
    }
}
