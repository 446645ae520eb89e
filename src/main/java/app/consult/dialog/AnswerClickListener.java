/*
 * Forwards clicks to ConsultActivity.selectedAnswer; ButterKnife's DebouncingOnClickListener drops
 * rapid repeat taps before doClick runs.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.ConsultActivity;
import com.JALTANEX.kabayijia.ui.consult.ConsultActivity_ViewBinding;

public class AnswerClickListener extends DebouncingOnClickListener {
    public final ConsultActivity activity;

    /**
     * Only the activity is kept; the binding argument is not stored.
     */
    public AnswerClickListener(ConsultActivity_ViewBinding target, ConsultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectedAnswer();
    }
}
