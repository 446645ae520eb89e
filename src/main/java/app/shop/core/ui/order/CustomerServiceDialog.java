/*
 * Service-phone dialog for orders awaiting review, showing order_customer_service_tip with the
 * service number filled in.
 */
package app.shop.core.ui.order;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

/**
 * 待评价订单联系客服
 */
public class CustomerServiceDialog extends ServicePhoneDialog {

    public CustomerServiceDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(activity, context, layoutId, R.string.order_customer_service_tip);
    }
}
