/*
 * Forwards a debounced tap to closQuestion on QuestionAnswerInfoActivity; the view-binding
 * argument is accepted, but only the target activity is stored.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.QuestionAnswerInfoActivity;
import com.JALTANEX.kabayijia.ui.consult.QuestionAnswerInfoActivity_ViewBinding;

public class CloseQuestionListener extends DebouncingOnClickListener {
    public final QuestionAnswerInfoActivity activity;

    public CloseQuestionListener(QuestionAnswerInfoActivity_ViewBinding finder,
                                   QuestionAnswerInfoActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // This is reached only when ButterKnife's debounce lets the click through, so a burst of
        // taps before clicks are re-enabled calls closQuestion once.
        activity.closQuestion();
    }
}
