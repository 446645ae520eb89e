/*
 * Binds MyAddressActivity's refresh layout and list to the inflated view, wires the add button to
 * a MyAddressAddClickListener, and reverses both in unbind. The button is looked up only for its
 * listener, so it is held in addHarvestButtonView rather than on the activity. unbind throws
 * IllegalStateException on a second call because target is cleared on the first.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.main.module.ui.member.MyAddressAddClickListener;

public class MyAddressActivity_ViewBinding implements Unbinder {
    public MyAddressActivity target;

    public View addHarvestButtonView;

    public MyAddressActivity_ViewBinding(MyAddressActivity target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.rvMyAddress = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvMyAddress'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_add_harvest, "method 'addHarvestAddress'");
        addHarvestButtonView = view;
        view.setOnClickListener(new MyAddressAddClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.rvMyAddress = null;

        // The listener is removed before the view reference is dropped.
        addHarvestButtonView.setOnClickListener(null);
        addHarvestButtonView = null;
    }
}
