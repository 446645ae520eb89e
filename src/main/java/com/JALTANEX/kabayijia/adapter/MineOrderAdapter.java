/*
 * Renders each goods order as a list row from the order's first detail line plus its own totals,
 * using the layout item_orders. The status code picks both the status text and which label goes
 * before the pay amount. The money line is built as styled segments with SpanBuilder and then
 * applied to tv_money in one call.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.ImageView;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.SpanBuilder;
import app.log.image.ImageLoader;
import app.log.PriceFormatter;
import app.log.SpanBuilder;

public class MineOrderAdapter extends BaseQuickAdapter<GoodOrderInfoBean, BaseViewHolder> {

    public MineOrderAdapter() {
        // Binds every row to item_orders; the data list is supplied later through the adapter's
        // data methods.
        super(R.layout.item_orders);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodOrderInfoBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        // Only element 0 of lstDetail is read for the image, name, unit price and quantity, so an
        // order needs at least one detail line or this throws.
        ImageLoader.load(mContext, img, item.getLstDetail().get(0).getCoverimg());
        helper.setText(R.id.tv_name, item.getLstDetail().get(0).getGoodsname());
        // Label before the pay amount; it stays at order_real_payment unless the status is 0, so
        // -1, -2 and unknown codes also show the real-payment label.
        int resId = R.string.order_real_payment;
        // Status 0 shows pending payment with the payable label; 1 to 7 each set their own state
        // text with the real-payment label. Any code outside -2 to 7 leaves tv_state untouched by
        // this method.
        switch (item.getOrderstatus()) {
            case 0:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_pending_payment));
                resId = R.string.order_payable;
                break;
            case 1:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_pending_ship));
                resId = R.string.order_real_payment;
                break;
            case 2:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_pending_receipt));
                resId = R.string.order_real_payment;
                break;
            case 3:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_pending_evaluation));
                resId = R.string.order_real_payment;
                break;
            case 4:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_application_return));
                resId = R.string.order_real_payment;
                break;
            case 5:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_disagree_return));
                resId = R.string.order_real_payment;
                break;
            case 6:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_returned));
                resId = R.string.order_real_payment;
                break;
            case 7:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_completed));
                resId = R.string.order_real_payment;
                break;

            // Negative codes set only the state text, so resId keeps its default from above.
            case -1:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_closed));
                break;
            case -2:
                helper.setText(R.id.tv_state, mContext.getString(R.string.order_state_order_exception));
                break;
            default:
                break;
        }

        // Unit price goes inside the money string, then four spaces, an x and the quantity; a
        // quantity of 2 ends the text with "    x2".
        helper.setText(R.id.tv_number, mContext.getString(R.string.money, PriceFormatter.format(item.getLstDetail().get(0).getPayamt())) + "    x" + item.getLstDetail().get(0).getGoodsqty());
        TextView moneyText = helper.getView(R.id.tv_money);
        // flush() closes the current segment before the next text is set
        SpanBuilder spanBuilder = SpanBuilder.of("");
        String totalLabel = mContext.getString(R.string.order_total_price);
        // Each new text is set right after a flush, so the color and bold set after a text belong
        // to that segment until the next flush closes it.
        spanBuilder.flush();
        spanBuilder.text = totalLabel;
        String totalAmount = PriceFormatter.format(item.getTotalamt());
        spanBuilder.flush();
        spanBuilder.text = totalAmount;
        // Only the formatted total is colored; the total label before it gets no style of its own.
        spanBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        // Three trailing spaces separate the total part from the payment part within the one
        // TextView.
        String yuanText = mContext.getString(R.string.yuan) + "   ";
        spanBuilder.flush();
        spanBuilder.text = yuanText;
        String paymentLabel = mContext.getString(resId);
        spanBuilder.flush();
        spanBuilder.text = paymentLabel;
        spanBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        // The payment label and the pay amount after it are both colored and bold.
        spanBuilder.bold = true;
        String payAmount = PriceFormatter.format(item.getPayamt()) + mContext.getString(R.string.yuan);
        spanBuilder.flush();
        spanBuilder.text = payAmount;
        spanBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        spanBuilder.bold = true;
        // The last segment is still open here; into() writes the built spans to tv_money.
        spanBuilder.into(moneyText);

    }
}
