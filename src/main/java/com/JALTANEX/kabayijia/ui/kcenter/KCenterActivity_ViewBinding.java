/*
 * Wires KCenterActivity's views to its fields and routes clicks on the two tab labels to listener
 * objects that hold both this binding and the activity. unbind undoes all of this, and it can run
 * only once.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.kcenter.listeners.SelectedExchangeClickListener;
import app.kcenter.listeners.SelectedTaskClickListener;

public class KCenterActivity_ViewBinding implements Unbinder {
  public KCenterActivity target;

  /**
   * The two clickable views are also kept here, apart from the activity's fields, so unbind can
   * still clear their click listeners after those fields are nulled.
   */
  public View taskView;
  public View exchangeView;

  public KCenterActivity_ViewBinding(KCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'selectedTask'");
    target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
    taskView = view;
    view.setOnClickListener(new SelectedTaskClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'selectedExchange'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    exchangeView = view;
    view.setOnClickListener(new SelectedExchangeClickListener(this, target));
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KCenterActivity target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTask = null;
    target.tvExchange = null;
    target.tvSubscript = null;
    target.viewpager = null;

    // Removing the listeners drops their references to this binding and to the activity.
    taskView.setOnClickListener(null);
    taskView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
