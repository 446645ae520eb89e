/*
 * Links MineAnswerFragment's refresh layout and list to views looked up by id in the inflated
 * source view. A lookup fails with the quoted field name if the view is missing or has the wrong
 * type.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineAnswerFragment_ViewBinding implements Unbinder {
    public MineAnswerFragment target;

    public MineAnswerFragment_ViewBinding(MineAnswerFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MineAnswerFragment target = this.target;
        // Unbinding clears both fields and the target, so a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.recyclerView = null;
    }
}
