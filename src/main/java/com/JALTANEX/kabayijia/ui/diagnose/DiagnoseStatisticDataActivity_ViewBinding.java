/*
 * Binds DiagnoseStatisticDataActivity's six total labels, the month label, the update-time label,
 * the refresh layout and the recycler view, and unbinds them again. Each view is found by id in
 * the source view, type-checked and stored on the activity. Only the month label also gets a click
 * listener, and its view is kept here so unbind can clear it. unbind must run once: it nulls every
 * activity field, detaches that listener and throws if called again.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.client.core.ui.diagnose.StatisticYearMonthClickListener;

public class DiagnoseStatisticDataActivity_ViewBinding implements Unbinder {
  public DiagnoseStatisticDataActivity target;

  public View yearMonthView;

  /**
   * Every lookup throws if an id is missing or has the wrong type, so a layout change fails while
   * binding instead of later in the activity.
   */
  public DiagnoseStatisticDataActivity_ViewBinding(final DiagnoseStatisticDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.orderPushNumLab = Utils.findRequiredViewAsType(source, R.id.orderPushNumLab, "field 'orderPushNumLab'", TextView.class);
    target.orderAcceptNumLab = Utils.findRequiredViewAsType(source, R.id.orderAcceptNumLab, "field 'orderAcceptNumLab'", TextView.class);
    target.orderCompeleteNumLab = Utils.findRequiredViewAsType(source, R.id.orderCompeleteNumLab, "field 'orderCompeleteNumLab'", TextView.class);
    target.orderConfirmNumLab = Utils.findRequiredViewAsType(source, R.id.orderConfirmNumLab, "field 'orderConfirmNumLab'", TextView.class);
    target.orderCommentNumLab = Utils.findRequiredViewAsType(source, R.id.orderCommentNumLab, "field 'orderCommentNumLab'", TextView.class);
    target.orderEarnLab = Utils.findRequiredViewAsType(source, R.id.orderEarnLab, "field 'orderEarnLab'", TextView.class);
    // The month label is found once and used both as a field and as the click target; its
    // description string names both and only appears in lookup errors.
    view = Utils.findRequiredView(source, R.id.yearMonthLab, "field 'yearMonthLab' and method 'pickTimeAction'");
    target.yearMonthLab = Utils.castView(view, R.id.yearMonthLab, "field 'yearMonthLab'", TextView.class);
    yearMonthView = view;
    view.setOnClickListener(new StatisticYearMonthClickListener(this, target));
    target.updateTimeLab = Utils.findRequiredViewAsType(source, R.id.updateTimeLab, "field 'updateTimeLab'", TextView.class);
    // The refresh layout and recycler view are bound here, before the activity's initView uses
    // them.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiagnoseStatisticDataActivity target = this.target;
    // A second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means any later use of them in the activity would throw
    // NullPointerException.
    target.orderPushNumLab = null;
    target.orderAcceptNumLab = null;
    target.orderCompeleteNumLab = null;
    target.orderConfirmNumLab = null;
    target.orderCommentNumLab = null;
    target.orderEarnLab = null;
    target.yearMonthLab = null;
    target.updateTimeLab = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Clearing the listener removes the click listener's hold on the activity; this is the only
    // view this binding stored.
    yearMonthView.setOnClickListener(null);
    yearMonthView = null;
  }
}
