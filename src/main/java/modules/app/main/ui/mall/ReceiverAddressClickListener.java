/*
 * Debounced click listener on the receiver address that calls OrderInfoActivity.chooseAddress,
 * like the location and receiver listeners. The view binding argument is not stored.
 */
package modules.app.main.ui.mall;

import android.view.View;

import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 收货地址点击：选择收货地址
 */
public class ReceiverAddressClickListener extends DebouncingOnClickListener {
    public final OrderInfoActivity activity;

    public ReceiverAddressClickListener(OrderInfoActivity_ViewBinding binding, OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chooseAddress();
    }
}
