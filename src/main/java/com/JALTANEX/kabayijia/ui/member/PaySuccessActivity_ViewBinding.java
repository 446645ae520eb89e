/*
 * Binds the amount and payment-type text views of a PaySuccessActivity and wires its complete
 * button to a PaySuccessClickListener, then undoes both on unbind.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.PaySuccessClickListener;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  public PaySuccessActivity target;

  public View completeView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    View view;
    // findRequiredView fails with the given description if the layout has no complete button. The
    // view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.bt_complete, "method 'complete'");
    completeView = view;
    view.setOnClickListener(new PaySuccessClickListener(this, target));
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Unbinding a second time throws here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayMoney = null;
    target.tvPayType = null;

    completeView.setOnClickListener(null);
    completeView = null;
  }
}
