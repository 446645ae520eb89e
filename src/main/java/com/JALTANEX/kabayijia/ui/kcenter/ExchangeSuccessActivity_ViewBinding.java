/*
 * ButterKnife Unbinder for ExchangeSuccessActivity that binds the two text views and attaches a
 * click listener to the bt_complete view; unbind nulls the fields and detaches that listener.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.kcenter.listeners.ExchangeSuccessCompleteClickListener;

public class ExchangeSuccessActivity_ViewBinding implements Unbinder {
  public ExchangeSuccessActivity target;

  /**
   * The button view is kept so unbind can remove its listener.
   */
  public View view2131296357;

  public ExchangeSuccessActivity_ViewBinding(final ExchangeSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'complete'");
    view2131296357 = view;
    view.setOnClickListener(new ExchangeSuccessCompleteClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExchangeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so calling unbind again throws instead of nulling the fields twice.
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayType = null;

    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
