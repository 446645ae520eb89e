/*
 * Shows the courier and tracking number of the order held by OrderInfoActivity, or a no-logistics
 * message when no tracking number is set; both buttons just close it.
 */
package app.shop.core.ui.order;

import android.content.Context;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.ui.mall.OrderInfoActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 查看物流：物流公司和单号
 */
public class LogisticsDialog extends BaseDialog {
    public final OrderInfoActivity activity;

    public LogisticsDialog(OrderInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        // orderInfo is read when the bind hooks run on first create or show, so it must be loaded
        // by then, and later changes to it are not redrawn.
        GoodOrderInfoBean order = activity.orderInfo;
        // TextUtils.isEmpty treats both null and "" as no tracking number.
        if (TextUtils.isEmpty(order.getSendexpno())) {
            holder.setTextRes(R.id.tv_message, R.string.order_no_logistics);
        } else {
            holder.setText(R.id.tv_message, activity.getString(R.string.order_logistics_tip,
                    order.getSendexpress(), order.getSendexpno()));
        }
        holder.setTextRes(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_dredge, v -> dismiss());
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
    }
}
