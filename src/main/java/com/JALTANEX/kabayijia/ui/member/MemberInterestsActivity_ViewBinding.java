/*
 * ButterKnife binding that fills the activity's two RecyclerView fields from the inflated view,
 * throwing if either id is absent or not a RecyclerView, and clears them again in unbind.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class MemberInterestsActivity_ViewBinding implements Unbinder {

    public MemberInterestsActivity target;

    public MemberInterestsActivity_ViewBinding(MemberInterestsActivity target, View source) {
        this.target = target;
        target.rvVipPrice = Utils.findRequiredViewAsType(source, R.id.rv_vip_price, "field 'rvVipPrice'", RecyclerView.class);
        target.rvVipInterests = Utils.findRequiredViewAsType(source, R.id.rv_vip_interests, "field 'rvVipInterests'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MemberInterestsActivity target = this.target;
        if (target == null) {
            // A second unbind throws because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvVipPrice = null;
        target.rvVipInterests = null;
    }
}
