/*
 * Logout confirmation dialog for the setup screen. The cancel button only dismisses it. Confirm
 * posts 1012 on RxBus, stores is_login false and activity_vip true in SpUtils, dismisses, starts
 * the login screen and finishes the setup activity, in that order.
 */
package app.member.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.login.LoginActivity;
import com.JALTANEX.kabayijia.ui.member.SetupActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 退出登录
 */
public class LogoutDialog extends BaseDialog {
    public final SetupActivity activity;

    public LogoutDialog(SetupActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        ((ImageView) holder.getView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);

        holder.setText(R.id.tv_message, R.string.setup_logout_message);
        holder.setText(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            RxBus.get().send(1012);
            // 修改登录状态
            SpUtils.put("is_login", false);
            SpUtils.put("activity_vip", true);
            // The dialog is dismissed before the activity finishes, because a dialog still showing
            // when its activity is destroyed leaks its window.
            dismiss();
            LoginActivity.start((Activity) activity);
            activity.finish();
        });
    }
}
