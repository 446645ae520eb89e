/*
 * Dialog for choosing how many units to buy on GoodsInfoActivity. The minus and plus buttons
 * change the count stored on the activity, kept between 1 and the goods' stock, and each change
 * redraws the count and total. Commit closes the dialog, shows loading and starts the
 * default-address lookup.
 */
package modules.app.main.ui.mall;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.GoodsInfoActivity;

import app.log.PriceFormatter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import modules.app.main.mvp.presenter.GoodsInfoPresenter;

/**
 * 购买数量弹窗
 */
public class BuyCountsDialog extends BaseDialog {
    public final GoodsInfoActivity activity;

    public BuyCountsDialog(GoodsInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        showCount(holder);
        holder.setOnClickListener(R.id.iv_subtract, v -> {
            // Decrements only when the count is above 1, so this button never takes the count
            // below 1.
            if (GoodsInfoActivity.getGoodsCount(activity) > 1) {
                GoodsInfoActivity.decrementGoodsCount(activity);
                showCount(holder);
            }
        });
        holder.setOnClickListener(R.id.iv_add, v -> {
            // 不能超过库存
            if (GoodsInfoActivity.getGoodsCount(activity) < GoodsInfoActivity.getGoodsInfo(activity).getStoreqty()) {
                GoodsInfoActivity.incrementGoodsCount(activity);
                showCount(holder);
            }
        });
        holder.setOnClickListener(R.id.cancel, v -> dismiss());
        holder.setOnClickListener(R.id.commit, v -> {
            dismiss();
            // The loading dialog stays up across the address lookup; GoodsAddressListener
            // dismisses it if the lookup fails.
            LoadingDialog.showLoading(activity);
            // 先查询默认收货地址，有地址再下单
            ((GoodsInfoPresenter) GoodsInfoActivity.getPresenterOf(activity)).loadAddress();
        });
    }

    /**
     * Recomputes the total as count times unit price, stores it on the activity, and shows both
     * values. For example, 3 units at 12.5 give 37.5, formatted by PriceFormatter.
     */
    public void showCount(DialogHolder holder) {
        double total = GoodsInfoActivity.setTotalPrice(activity,
                GoodsInfoActivity.getGoodsCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice());
        holder.setText(R.id.et_k_coin, String.valueOf(GoodsInfoActivity.getGoodsCount(activity)));
        holder.setText(R.id.tv_pay_money, activity.getString(R.string.order_total_price)
                + activity.getString(R.string.money, PriceFormatter.format(total)));
    }
}
