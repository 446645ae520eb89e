/*
 * ButterKnife-style binding that looks up CollegeFragment's search header, refresh layout and
 * video list and assigns them to its fields; unbind nulls those fields and throws if called a
 * second time.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollegeFragment_ViewBinding implements Unbinder {
  public CollegeFragment target;

  public CollegeFragment_ViewBinding(CollegeFragment target, View source) {
    this.target = target;

    // tv_title is a required lookup, so the layout must contain it or binding fails, but the found
    // view is not assigned to the fragment.
    TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvVideoList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollegeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.searchHeadView = null;
    target.mRefreshLayout = null;
    target.rvVideoList = null;
  }
}
