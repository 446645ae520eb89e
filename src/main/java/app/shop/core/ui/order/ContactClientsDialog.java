/*
 * Service-phone dialog for orders awaiting shipment, showing order_contact_clients_tip with the
 * service number filled in.
 */
package app.shop.core.ui.order;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

/**
 * 待发货订单联系商家
 */
public class ContactClientsDialog extends ServicePhoneDialog {

    public ContactClientsDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(activity, context, layoutId, R.string.order_contact_clients_tip);
    }
}
