/*
 * Debounced click handler that forwards a tap to the exchange record activity's exchange-record
 * selection, so rapid repeated taps are filtered out before reaching it.
 */
package app.kcenter.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordActivity;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordActivity_ViewBinding;

public class ExchangeRecordExchangeClickListener extends DebouncingOnClickListener {

    private final ExchangeRecordActivity activity;

    /**
     * The binding is accepted but not stored; only the activity is used.
     */
    public ExchangeRecordExchangeClickListener(ExchangeRecordActivity_ViewBinding binding, ExchangeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.selectedExchangeRecord();
    }
}
