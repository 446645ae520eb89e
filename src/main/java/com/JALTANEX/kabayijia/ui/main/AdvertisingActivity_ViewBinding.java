/*
 * Binds the banner and skip label of the advertising layout onto AdvertisingActivity fields and
 * attaches the skip label's click listener; unbind reverses both. A binding can be unbound only
 * once, because target is already null on a second call, which then throws.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.ui.main.startup.AdvertisingSkipListener;

/**
 * 广告页
 */
public class AdvertisingActivity_ViewBinding implements Unbinder {
    public AdvertisingActivity target;
    
    public View viewSkip;
    
    public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
        this.target = target;
        
        View view;
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
        // One lookup serves as both the tvSkip field and the click source; ButterKnife's
        // findRequiredView throws when the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'toMain'");
        target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        // Kept here so unbind can still detach the listener after target is cleared.
        viewSkip = view;
        view.setOnClickListener(new AdvertisingSkipListener(this, target));
    }
    
    @Override
    public void unbind() {
        AdvertisingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.ivBanner = null;
        target.tvSkip = null;
        
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
