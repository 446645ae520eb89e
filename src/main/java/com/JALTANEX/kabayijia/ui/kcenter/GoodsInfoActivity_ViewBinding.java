/*
 * Binds the activity's views by id and wires the exchange and back taps, then clears it all again
 * on unbind. The constructor fills every annotated field and keeps the two clickable views. unbind
 * nulls them so the activity can be released, and may run only once.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.kcenter.listeners.BackClickListener;
import app.kcenter.listeners.ExchangeClickListener;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
    public GoodsInfoActivity target;
    public View exchangeView;
    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    public View backView;

    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target, View source) {
        this.target = target;

        // findRequiredView throws with the given description if the layout lacks the id. The same
        // view is cast to TextView and gets the listener that calls exchange().
        View view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'exchange'");
        target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        exchangeView = view;
        view.setOnClickListener(new ExchangeClickListener(this, target));

        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        target.txDays = Utils.findRequiredViewAsType(source, R.id.tx_days, "field 'txDays'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
        target.tvChanged = Utils.findRequiredViewAsType(source, R.id.tv_changed, "field 'tvChanged'", TextView.class);
        target.tvExchangePrice = Utils.findRequiredViewAsType(source, R.id.tv_exchange_price, "field 'tvExchangePrice'", TextView.class);
        target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
        target.tvGoodsExplain = Utils.findRequiredViewAsType(source, R.id.tv_goods_explain, "field 'tvGoodsExplain'", TextView.class);
        target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);

        // The view variable is reused for the back button, which is wired to back() the same way.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new BackClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoodsInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExchange = null;
        target.ivGoodsImg = null;
        target.tvDays = null;
        target.txDays = null;
        target.tvGoodsName = null;
        target.tvOriginalPrice = null;
        target.tvChanged = null;
        target.tvExchangePrice = null;
        target.tvSurplus = null;
        target.tvGoodsExplain = null;
        target.tvCustomerService = null;
        target.tvBack = null;

        // Listeners are detached before the views are dropped, so taps after unbind do not reach
        // the activity.
        exchangeView.setOnClickListener(null);
        exchangeView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
