/*
 * Binds MinePurchasedFragment's refresh layout and RecyclerView from the inflated view and clears
 * them again in unbind. Both are required lookups, so a layout lacking either id fails during
 * construction.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MinePurchasedFragment_ViewBinding implements Unbinder {
    public MinePurchasedFragment target;

    public MinePurchasedFragment_ViewBinding(MinePurchasedFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvMyPurchased = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMyPurchased'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MinePurchasedFragment target = this.target;
        // target is nulled before the fields, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.rvMyPurchased = null;
    }
}
