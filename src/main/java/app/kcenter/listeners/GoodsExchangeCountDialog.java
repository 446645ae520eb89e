/*
 * Quantity dialog for a goods exchange. It shows the buy count kept on the activity and a total
 * made of coins plus money. The minus and plus buttons keep that count between 1 and the stock
 * quantity and store the money total back on the activity. On commit it checks the total coin cost
 * against the stored balance, then closes and opens the activity's VIP permission dialog.
 */
package app.kcenter.listeners;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;

import app.log.PriceFormatter;
import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.util.UiUtils;

/**
 * 兑换商品数量提示弹窗
 */

public class GoodsExchangeCountDialog extends BaseDialog {
    private final GoodsInfoActivity activity;

    public GoodsExchangeCountDialog(GoodsInfoActivity activity, Context context, int message) {
        super(context, message, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }


    @Override
    public void convert(DialogHolder holder) {
        // Both views are filled from the activity's current buy count, so the dialog opens at
        // whatever quantity the activity holds.
        holder.setText(R.id.et_k_coin, String.valueOf(GoodsInfoActivity.getBuyCount(activity)));

        // Total text is the label, the coin amount (count times per-item coins), a plus sign, the
        // formatted money (count times price) and the yuan unit. For example, count 2, 30 coins
        // and price 5 give 60 coins plus the formatted value of 10. This initial text does not
        // store pay money on the activity.
        holder.setText(R.id.tv_pay_money, activity.getString(R.string.goods_exchange_used_coin) +
                activity.getString(R.string.kcenter_coin, GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getCoinqty()) +
                "+" + PriceFormatter.format(GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice()) +
                activity.getString(R.string.yuan));

        holder.setOnClickListener(R.id.iv_subtract, v -> {
            // The count never drops below 1; at 1 the tap does nothing.
            if (GoodsInfoActivity.getBuyCount(activity) > 1) {
                GoodsInfoActivity.decrementBuyCount(activity);
                holder.setText(R.id.et_k_coin, String.valueOf(GoodsInfoActivity.getBuyCount(activity)));

                // Pay money is stored on the activity first and then read back for the label, so
                // the shown money and the stored value match.
                GoodsInfoActivity.setPayMoney(activity, GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice());

                holder.setText(R.id.tv_pay_money, activity.getString(R.string.goods_exchange_used_coin) +
                        activity.getString(R.string.kcenter_coin, GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getCoinqty()) +
                        "+" + PriceFormatter.format(GoodsInfoActivity.getPayMoney(activity)) + activity.getString(R.string.yuan));
            }
        });
        holder.setOnClickListener(R.id.iv_add, v -> {
            // The count cannot pass the stock quantity; at the limit the tap does nothing, and
            // with a stock of 1 or less it never rises.
            if (GoodsInfoActivity.getBuyCount(activity) < GoodsInfoActivity.getGoodsInfo(activity).getStoreqty()) {
                GoodsInfoActivity.incrementBuyCount(activity);
                holder.setText(R.id.et_k_coin, String.valueOf(GoodsInfoActivity.getBuyCount(activity)));

                // Same recompute as on subtract, so after either button the stored pay money
                // equals count times price.
                GoodsInfoActivity.setPayMoney(activity, GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getPrice());

                holder.setText(R.id.tv_pay_money, activity.getString(R.string.goods_exchange_used_coin)
                        + activity.getString(R.string.kcenter_coin, GoodsInfoActivity.getBuyCount(activity) * GoodsInfoActivity.getGoodsInfo(activity).getCoinqty()) +
                        "+" + PriceFormatter.format(GoodsInfoActivity.getPayMoney(activity)) + activity.getString(R.string.yuan));
            }
        });

        holder.setOnClickListener(R.id.cancel, v -> dismiss());
        holder.setOnClickListener(R.id.commit, v -> {
            int buyCount = GoodsInfoActivity.getBuyCount(activity);
            // Checks coins for all items together: count 3 at 20 coins needs 60, so a balance of
            // 50 shows the insufficient toast and keeps the dialog open.
            if (GoodsInfoActivity.getGoodsInfo(activity).getCoinqty() * buyCount > SpUtils.getInt("user_k_coin_number", 0)) {
                UiUtils.showToast(R.string.goods_coin_insufficient);
                return;
            }

            dismiss();
            // Only the coin total is checked before this; the money part is not compared against
            // anything here.
            GoodsInfoActivity.showVipPermissionDialog(activity);
        });

    }
}
