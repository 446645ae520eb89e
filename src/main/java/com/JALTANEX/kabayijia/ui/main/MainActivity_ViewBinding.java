/*
 * Binds the bottom bar onto MainActivity and checks that the fragment container exists; unbind
 * clears the bottom bar and throws if called twice.
 */
package com.JALTANEX.kabayijia.ui.main;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.BottomBar;

/**
 * 首页
 */
public class MainActivity_ViewBinding implements Unbinder {
    
    public MainActivity target;
    
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
        // The container is only looked up, not stored, so a layout missing fragment_constainer
        // fails at bind time with ButterKnife's required-view exception.
        FrameLayout flayoutConstainer = Utils.findRequiredViewAsType(source, R.id.fragment_constainer, "field 'flayoutConstainer'", FrameLayout.class);
    }
    
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.bottomBar = null;
    }
}
