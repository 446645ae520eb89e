/*
 * Binds the pager, the three dot views and the enter button of the guidance layout onto
 * GuidanceActivity, and sets the button's click listener; unbind clears every field and the
 * listener. Each lookup uses ButterKnife's required variants, which throw when an id is missing
 * from the layout. Calling unbind a second time throws, because target is null by then.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.ui.main.startup.GuidanceEnterListener;

/**
 * app初次进入引导页
 */
public class GuidanceActivity_ViewBinding implements Unbinder {
    
    public GuidanceActivity target;
    public View viewToApp;
    
    public GuidanceActivity_ViewBinding(final GuidanceActivity target, View source) {
        this.target = target;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.vDot1 = Utils.findRequiredView(source, R.id.v_dot1, "field 'vDot1'");
        target.vDot2 = Utils.findRequiredView(source, R.id.v_dot2, "field 'vDot2'");
        target.vDot3 = Utils.findRequiredView(source, R.id.v_dot3, "field 'vDot3'");
        View view = Utils.findRequiredView(source, R.id.tv_toApp, "field 'tvToApp' and method 'toApp'");
        target.tvToApp = Utils.castView(view, R.id.tv_toApp, "field 'tvToApp'", TextView.class);
        // Held separately so unbind can remove the listener even though target's fields are
        // cleared first.
        viewToApp = view;
        view.setOnClickListener(new GuidanceEnterListener(this, target));
    }
    
    @Override
    public void unbind() {
        GuidanceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind fail fast instead of nulling fields again.
        this.target = null;
        
        target.viewPager = null;
        target.vDot1 = null;
        target.vDot2 = null;
        target.vDot3 = null;
        target.tvToApp = null;
        
        viewToApp.setOnClickListener(null);
        viewToApp = null;
    }
}
