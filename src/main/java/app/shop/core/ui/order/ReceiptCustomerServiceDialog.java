/*
 * Service-phone dialog for orders awaiting receipt; it shows the same order_customer_service_tip
 * text as CustomerServiceDialog.
 */
package app.shop.core.ui.order;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

/**
 * 待收货订单联系客服
 */
public class ReceiptCustomerServiceDialog extends ServicePhoneDialog {

    public ReceiptCustomerServiceDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(activity, context, layoutId, R.string.order_customer_service_tip);
    }
}
