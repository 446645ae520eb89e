/*
 * Debounced click handler that forwards a tap on the complete button to the exchange success
 * activity, filtering out rapid repeated taps first.
 */
package app.kcenter.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.kcenter.ExchangeSuccessActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeSuccessActivity_ViewBinding;

public class ExchangeSuccessCompleteClickListener extends DebouncingOnClickListener {
    private final ExchangeSuccessActivity activity;

    /**
     * The binding is accepted but not stored; only the activity is used.
     */
    public ExchangeSuccessCompleteClickListener(ExchangeSuccessActivity_ViewBinding binding, ExchangeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.complete();
    }
}
