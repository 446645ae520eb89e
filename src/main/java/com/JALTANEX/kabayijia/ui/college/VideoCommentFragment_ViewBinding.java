/*
 * Binds VideoCommentFragment's refresh layout and comment list by view id and attaches a
 * CommentInputClickListener to tv_comment. unbind nulls those fields, removes the listener, and
 * throws if it is called a second time.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.college.ui.CommentInputClickListener;

public class VideoCommentFragment_ViewBinding implements Unbinder {
  public VideoCommentFragment target;

  public View tvCommentView;

  public VideoCommentFragment_ViewBinding(final VideoCommentFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the given field description when the view is missing from the
    // layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvCommentList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'showInputDialog'");
    tvCommentView = view;
    // The listener gets this binding and the fragment; the description string names
    // showInputDialog as the handler.
    view.setOnClickListener(new CommentInputClickListener(this,target));
  }

  @Override
  public void unbind() {
    VideoCommentFragment target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rvCommentList = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
