/*
 * Refund dialog that only shows order_refund_tip with the service number and offers to dial it.
 */
package app.shop.core.ui.order;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

/**
 * 申请退款：联系客服办理
 */
public class RefundDialog extends ServicePhoneDialog {

    public RefundDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(activity, context, layoutId, R.string.order_refund_tip);
    }
}
