/*
 * Debounced click listener that opens address selection by calling
 * OrderInfoActivity.chooseAddress. The view binding argument is not stored, and the clicked view
 * is not used.
 */
package modules.app.main.ui.mall;

import android.view.View;

import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 选择收货地址
 */
public class ChooseAddressClickListener extends DebouncingOnClickListener {
    public final OrderInfoActivity activity;

    public ChooseAddressClickListener(OrderInfoActivity_ViewBinding binding, OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chooseAddress();
    }
}
