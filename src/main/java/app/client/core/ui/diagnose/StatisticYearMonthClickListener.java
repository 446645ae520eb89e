/*
 * Forwards a click on a view of the diagnose statistics activity to the activity's pickTimeAction
 * handler.
 */
package app.client.core.ui.diagnose;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseStatisticDataActivity;
import com.JALTANEX.kabayijia.ui.diagnose.DiagnoseStatisticDataActivity_ViewBinding;

public class StatisticYearMonthClickListener extends DebouncingOnClickListener {
    public final DiagnoseStatisticDataActivity activity;

    public StatisticYearMonthClickListener(DiagnoseStatisticDataActivity_ViewBinding binding, DiagnoseStatisticDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ButterKnife's DebouncingOnClickListener drops clicks until it re-enables itself, so a
        // quick double tap opens the picker action only once.
        activity.pickTimeAction();
    }
}
