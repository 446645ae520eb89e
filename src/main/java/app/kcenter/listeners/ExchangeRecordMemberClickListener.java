/*
 * Debounced click handler that forwards a tap to the exchange record fragment's member selection,
 * so rapid repeated taps are filtered out before it runs.
 */
package app.kcenter.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordFragment;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeRecordFragment_ViewBinding;

public class ExchangeRecordMemberClickListener extends DebouncingOnClickListener {
    private final ExchangeRecordFragment fragment;

    /**
     * The binding is accepted but not stored; only the fragment is used.
     */
    public ExchangeRecordMemberClickListener(ExchangeRecordFragment_ViewBinding binding, ExchangeRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.selectedMember();
    }
}
