/*
 * Finds the two tab labels, the indicator and the pager in the given root view and stores them in
 * ExchangeRecordActivity's fields. It also attaches click listeners to the two labels, built from
 * this binding and the activity. Unbind clears the fields and detaches both listeners.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.kcenter.listeners.ExchangeRecordCoinClickListener;
import app.kcenter.listeners.ExchangeRecordExchangeClickListener;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  public ExchangeRecordActivity target;

  /**
   * Both label views are kept here as well, so unbind can still remove their click listeners after
   * the activity's fields are set to null.
   */
  public View exchangeRecordView;

  public View kCoinRecordView;

  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view and casting it are separate steps, so the same view is both stored in the
    // field and given the listener; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_exchange_record, "field 'tvExchangeRecord' and method 'selectedExchangeRecord'");
    target.tvExchangeRecord = Utils.castView(view, R.id.tv_exchange_record, "field 'tvExchangeRecord'", TextView.class);
    exchangeRecordView = view;
    view.setOnClickListener(new ExchangeRecordExchangeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_k_coin_record, "field 'tvKCoinRecord' and method 'selectedCoinRecord'");
    target.tvKCoinRecord = Utils.castView(view, R.id.tv_k_coin_record, "field 'tvKCoinRecord'", TextView.class);
    kCoinRecordView = view;
    view.setOnClickListener(new ExchangeRecordCoinClickListener(this, target));
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExchangeRecord = null;
    target.tvKCoinRecord = null;
    target.tvSubscript = null;
    target.viewpager = null;

    // Removing the listeners drops the views' references to listeners that were built with this
    // binding and the activity.
    exchangeRecordView.setOnClickListener(null);
    exchangeRecordView = null;
    kCoinRecordView.setOnClickListener(null);
    kCoinRecordView = null;
  }
}
