/*
 * Debounced click listener on the location icon that calls OrderInfoActivity.chooseAddress, the
 * same action as the other address listeners. It ignores the view binding and the clicked view.
 */
package modules.app.main.ui.mall;

import android.view.View;

import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 定位图标点击：选择收货地址
 */
public class LocationClickListener extends DebouncingOnClickListener {
    public final OrderInfoActivity activity;

    public LocationClickListener(OrderInfoActivity_ViewBinding binding, OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chooseAddress();
    }
}
