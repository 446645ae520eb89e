/*
 * Looks up the comment list's RecyclerView and SmartRefreshLayout in the inflated layout, stores
 * them on the activity, and clears them again on unbind.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiagnoseCommentListActivity_ViewBinding implements Unbinder {
  public DiagnoseCommentListActivity target;

  public DiagnoseCommentListActivity_ViewBinding(DiagnoseCommentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.commentListView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'commentListView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DiagnoseCommentListActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.commentListView = null;
    target.smartRefreshLayout = null;
  }
}
