/*
 * Forwards a debounced tap to questionAgain on QuestionAnswerInfoActivity; only the target
 * activity is kept from the constructor arguments.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.QuestionAnswerInfoActivity;
import com.JALTANEX.kabayijia.ui.consult.QuestionAnswerInfoActivity_ViewBinding;

public class QuestionAgainListener extends DebouncingOnClickListener {
    public final QuestionAnswerInfoActivity activity;

    public QuestionAgainListener(QuestionAnswerInfoActivity_ViewBinding finder,
                                 QuestionAnswerInfoActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's debounce drops repeat taps that arrive before clicks are re-enabled, so
        // one burst triggers questionAgain once.
        activity.questionAgain();
    }
}
