/*
 * Binds TopicPostActivity's four view fields to the title bar, refresh layout, list and floating
 * post button found in source by id. Each lookup is required and cast to the field's type, so a
 * missing or differently typed view fails at bind time. unbind clears the stored target first and
 * then nulls the four fields, so a second call throws IllegalStateException and leaves the
 * activity alone.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.widget.TitleBarView;

public class TopicPostActivity_ViewBinding implements Unbinder {
    public TopicPostActivity target;

    public TopicPostActivity_ViewBinding(TopicPostActivity target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
        target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvRecommend'", RecyclerView.class);
        target.tvIssuePost = Utils.findRequiredViewAsType(source, R.id.tv_issue_post, "field 'tvIssuePost'", TextView.class);
    }

    @Override
    public void unbind() {
        TopicPostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.smarerefresh = null;
        target.rvRecommend = null;
        target.tvIssuePost = null;
    }
}
