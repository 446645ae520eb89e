/*
 * Payment prompt for a live room. It hides the icon, shows the current price in the message and
 * labels the confirm button "buy". Confirming opens the pay type choice; cancelling closes both
 * the dialog and the activity.
 */
package app.module.main.ui.live;

import android.content.Context;
import android.view.View;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity;

import app.log.PriceFormatter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 直播购买提示: buy opens the pay type choice, cancel leaves the room.
 */
public class VipDialog extends BaseDialog {
    public final KaKaLiveActivity activity;

    public VipDialog(KaKaLiveActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.getView(R.id.iv_vip_icon).setVisibility(View.GONE);
        // The price is read from activity.currentPrice when the view is bound, formatted by
        // PriceFormatter, and passed into the live_need_to_pay string.
        holder.setText(R.id.tv_message, activity.getString(R.string.live_need_to_pay, PriceFormatter.formatPrice(activity.currentPrice)));
        holder.setTextResource(R.id.tv_dredge, R.string.buy);
        holder.setOnClickListener(R.id.tv_dredge, v -> KaKaLiveActivity.showPayTypeDialog(activity));
        holder.setOnClickListener(R.id.tv_cancel, v -> {
            dismiss();
            // Finishing here means declining to pay leaves the room instead of going back to it.
            activity.finish();
        });
    }
}
