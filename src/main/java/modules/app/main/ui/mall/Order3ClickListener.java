/*
 * Debounced click listener that calls OrderInfoActivity.orderBtn3 on each accepted click. It keeps
 * only the activity; the binding and the clicked view are ignored.
 */
package modules.app.main.ui.mall;

import android.view.View;

import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 订单按钮3
 */
public class Order3ClickListener extends DebouncingOnClickListener {
    public final OrderInfoActivity activity;

    public Order3ClickListener(OrderInfoActivity_ViewBinding binding, OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.orderBtn3();
    }
}
