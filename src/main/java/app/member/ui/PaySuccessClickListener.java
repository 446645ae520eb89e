/*
 * Butter Knife click handler on the payment success screen. DebouncingOnClickListener filters
 * rapid repeat taps, then doClick ignores the clicked view and calls complete on the stored
 * activity.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity_ViewBinding;

public class PaySuccessClickListener extends DebouncingOnClickListener {
    public final PaySuccessActivity activity;

    public PaySuccessClickListener(PaySuccessActivity_ViewBinding paySuccessActivity_viewBinding, PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.complete();
    }
}
