/*
 * Forwards a click to closQuestion on the activity given at construction, through ButterKnife's
 * debouncing base, which filters rapid repeat clicks.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.OtherQuestionInfoActivity;
import com.JALTANEX.kabayijia.ui.consult.OtherQuestionInfoActivity_ViewBinding;

public class CloseClickListener extends DebouncingOnClickListener {

    public final OtherQuestionInfoActivity activity;

    public CloseClickListener(OtherQuestionInfoActivity_ViewBinding target, OtherQuestionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The debouncing base calls this only for a click it lets through.
        activity.closQuestion();
    }
}
