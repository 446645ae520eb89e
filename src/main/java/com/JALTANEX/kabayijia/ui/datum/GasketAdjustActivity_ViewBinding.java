/*
 * Connects GasketAdjustActivity to its inflated layout and later disconnects it. The constructor
 * looks up each required view in source and casts seventeen of them into the activity's TextView
 * fields. It keeps every clickable view in a field of its own and attaches to each a listener
 * built from this binding and the activity. unbind undoes this: it refuses a second call, sets the
 * activity's view fields to null, then detaches and drops every stored view. source must already
 * contain every looked-up id, and unbind may run only once.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.datum.listeners.ChooseParameterClickListener;
import app.datum.listeners.ChooseParameterClickListener10;
import app.datum.listeners.ChooseParameterClickListener11;
import app.datum.listeners.ChooseParameterClickListener2;
import app.datum.listeners.ChooseParameterClickListener3;
import app.datum.listeners.ChooseParameterClickListener4;
import app.datum.listeners.ChooseParameterClickListener5;
import app.datum.listeners.ChooseParameterClickListener6;
import app.datum.listeners.ChooseParameterClickListener7;
import app.datum.listeners.ChooseParameterClickListener8;
import app.datum.listeners.ChooseParameterClickListener9;
import app.datum.listeners.GasketParameterClickFour;
import app.datum.listeners.GasketParameterClickOne;
import app.datum.listeners.GasketParameterClickThree;
import app.datum.listeners.GasketParameterClickTwo;
import app.datum.listeners.InquireClickListener;
import app.datum.listeners.SeriesClickListener;
import app.datum.listeners.SupplierClickListener;

public class GasketAdjustActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which also marks the binding as
   * released.
   */
  public GasketAdjustActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; the activity's own fields
   * are cleared separately.
   */
  public View supplierView;

  public View seriesView;

  public View ratherBigView;

  public View normalView;

  public View smallView;

  public View ratherBigView2;

  public View normalView2;

  public View smallView2;

  public View ratherBigView3;

  public View normalView3;

  public View smallView3;

  public View ratherBigView4;

  public View normalView4;

  public View smallView4;

  public View ratherBigView5;

  public View normalView5;

  public View smallView5;

  /**
   * The inquire button has no activity field; this reference exists only so its listener can be
   * removed.
   */
  public View inquireView;

  /**
   * target and source must be non-null, and source must hold every id looked up below.
   */
  public GasketAdjustActivity_ViewBinding(final GasketAdjustActivity target, View source) {
    this.target = target;

    // view is reused for every lookup; each block finds the view, casts it into the activity
    // field, stores it here, then attaches the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'supplier'");
    // castView throws with the field name in its message if the view is not a TextView.
    target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    supplierView = view;
    // Each listener is built with both this binding and the target activity.
    view.setOnClickListener(new SupplierClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_series, "field 'tvSeries' and method 'series'");
    target.tvSeries = Utils.castView(view, R.id.tv_series, "field 'tvSeries'", TextView.class);
    seriesView = view;
    view.setOnClickListener(new SeriesClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_rather_big, "field 'tvRatherBig' and method 'chooseParameter'");
    target.tvRatherBig = Utils.castView(view, R.id.tv_rather_big, "field 'tvRatherBig'", TextView.class);
    ratherBigView = view;
    // The option rows use separate listener classes. Row one uses ChooseParameterClickListener9 to
    // 11 and row two uses GasketParameterClickOne to Three. Row three uses
    // GasketParameterClickFour, then ChooseParameterClickListener and
    // ChooseParameterClickListener2. Rows four and five use ChooseParameterClickListener3 to 8.
    view.setOnClickListener(new ChooseParameterClickListener9(this,target));
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'tvNormal' and method 'chooseParameter'");
    target.tvNormal = Utils.castView(view, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    normalView = view;
    view.setOnClickListener(new ChooseParameterClickListener10(this,target));
    view = Utils.findRequiredView(source, R.id.tv_small, "field 'tvSmall' and method 'chooseParameter'");
    target.tvSmall = Utils.castView(view, R.id.tv_small, "field 'tvSmall'", TextView.class);
    smallView = view;
    view.setOnClickListener(new ChooseParameterClickListener11(this,target));
    view = Utils.findRequiredView(source, R.id.tv_rather_big2, "field 'tvRatherBig2' and method 'chooseParameter'");
    target.tvRatherBig2 = Utils.castView(view, R.id.tv_rather_big2, "field 'tvRatherBig2'", TextView.class);
    ratherBigView2 = view;
    view.setOnClickListener(new GasketParameterClickOne(this,target));
    view = Utils.findRequiredView(source, R.id.tv_normal2, "field 'tvNormal2' and method 'chooseParameter'");
    target.tvNormal2 = Utils.castView(view, R.id.tv_normal2, "field 'tvNormal2'", TextView.class);
    normalView2 = view;
    view.setOnClickListener(new GasketParameterClickTwo(this,target));
    view = Utils.findRequiredView(source, R.id.tv_small2, "field 'tvSmall2' and method 'chooseParameter'");
    target.tvSmall2 = Utils.castView(view, R.id.tv_small2, "field 'tvSmall2'", TextView.class);
    smallView2 = view;
    view.setOnClickListener(new GasketParameterClickThree(this,target));
    view = Utils.findRequiredView(source, R.id.tv_rather_big3, "field 'tvRatherBig3' and method 'chooseParameter'");
    target.tvRatherBig3 = Utils.castView(view, R.id.tv_rather_big3, "field 'tvRatherBig3'", TextView.class);
    ratherBigView3 = view;
    view.setOnClickListener(new GasketParameterClickFour(this,target));
    view = Utils.findRequiredView(source, R.id.tv_normal3, "field 'tvNormal3' and method 'chooseParameter'");
    target.tvNormal3 = Utils.castView(view, R.id.tv_normal3, "field 'tvNormal3'", TextView.class);
    normalView3 = view;
    view.setOnClickListener(new ChooseParameterClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_small3, "field 'tvSmall3' and method 'chooseParameter'");
    target.tvSmall3 = Utils.castView(view, R.id.tv_small3, "field 'tvSmall3'", TextView.class);
    smallView3 = view;
    view.setOnClickListener(new ChooseParameterClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.tv_rather_big4, "field 'tvRatherBig4' and method 'chooseParameter'");
    target.tvRatherBig4 = Utils.castView(view, R.id.tv_rather_big4, "field 'tvRatherBig4'", TextView.class);
    ratherBigView4 = view;
    view.setOnClickListener(new ChooseParameterClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.tv_normal4, "field 'tvNormal4' and method 'chooseParameter'");
    target.tvNormal4 = Utils.castView(view, R.id.tv_normal4, "field 'tvNormal4'", TextView.class);
    normalView4 = view;
    view.setOnClickListener(new ChooseParameterClickListener4(this,target));
    view = Utils.findRequiredView(source, R.id.tv_small4, "field 'tvSmall4' and method 'chooseParameter'");
    target.tvSmall4 = Utils.castView(view, R.id.tv_small4, "field 'tvSmall4'", TextView.class);
    smallView4 = view;
    view.setOnClickListener(new ChooseParameterClickListener5(this,target));
    view = Utils.findRequiredView(source, R.id.tv_rather_big5, "field 'tvRatherBig5' and method 'chooseParameter'");
    target.tvRatherBig5 = Utils.castView(view, R.id.tv_rather_big5, "field 'tvRatherBig5'", TextView.class);
    ratherBigView5 = view;
    view.setOnClickListener(new ChooseParameterClickListener6(this,target));
    view = Utils.findRequiredView(source, R.id.tv_normal5, "field 'tvNormal5' and method 'chooseParameter'");
    target.tvNormal5 = Utils.castView(view, R.id.tv_normal5, "field 'tvNormal5'", TextView.class);
    normalView5 = view;
    view.setOnClickListener(new ChooseParameterClickListener7(this,target));
    view = Utils.findRequiredView(source, R.id.tv_small5, "field 'tvSmall5' and method 'chooseParameter'");
    target.tvSmall5 = Utils.castView(view, R.id.tv_small5, "field 'tvSmall5'", TextView.class);
    smallView5 = view;
    view.setOnClickListener(new ChooseParameterClickListener8(this,target));
    // bt_inquire is looked up only to attach a listener; it is never cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.bt_inquire, "method 'inquire'");
    inquireView = view;
    view.setOnClickListener(new InquireClickListener(this,target));
  }

  @Override
  public void unbind() {
    GasketAdjustActivity target = this.target;
    // A second call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before any other step marks the binding as released for any later
    // call.
    this.target = null;

    // After this the activity's view fields are null, so any handler that reads them after unbind
    // would fail.
    target.tvSupplier = null;
    target.tvSeries = null;
    target.tvRatherBig = null;
    target.tvNormal = null;
    target.tvSmall = null;
    target.tvRatherBig2 = null;
    target.tvNormal2 = null;
    target.tvSmall2 = null;
    target.tvRatherBig3 = null;
    target.tvNormal3 = null;
    target.tvSmall3 = null;
    target.tvRatherBig4 = null;
    target.tvNormal4 = null;
    target.tvSmall4 = null;
    target.tvRatherBig5 = null;
    target.tvNormal5 = null;
    target.tvSmall5 = null;

    // Removing each listener before dropping the reference means a click on a view that is still
    // attached no longer reaches the activity.
    supplierView.setOnClickListener(null);
    supplierView = null;
    seriesView.setOnClickListener(null);
    seriesView = null;
    ratherBigView.setOnClickListener(null);
    ratherBigView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    smallView.setOnClickListener(null);
    smallView = null;
    ratherBigView2.setOnClickListener(null);
    ratherBigView2 = null;
    normalView2.setOnClickListener(null);
    normalView2 = null;
    smallView2.setOnClickListener(null);
    smallView2 = null;
    ratherBigView3.setOnClickListener(null);
    ratherBigView3 = null;
    normalView3.setOnClickListener(null);
    normalView3 = null;
    smallView3.setOnClickListener(null);
    smallView3 = null;
    ratherBigView4.setOnClickListener(null);
    ratherBigView4 = null;
    normalView4.setOnClickListener(null);
    normalView4 = null;
    smallView4.setOnClickListener(null);
    smallView4 = null;
    ratherBigView5.setOnClickListener(null);
    ratherBigView5 = null;
    normalView5.setOnClickListener(null);
    normalView5 = null;
    smallView5.setOnClickListener(null);
    smallView5 = null;
    inquireView.setOnClickListener(null);
    inquireView = null;
  }
}
