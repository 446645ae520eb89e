/*
 * Forwards a debounced tap to closQuestion on UnitQuestionInfoActivity; the binding argument is
 * not stored, only the target activity.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.UnitQuestionInfoActivity;
import com.JALTANEX.kabayijia.ui.consult.UnitQuestionInfoActivity_ViewBinding;

public class UnitCloseQuestionListener extends DebouncingOnClickListener {
    public final UnitQuestionInfoActivity activity;

    public UnitCloseQuestionListener(UnitQuestionInfoActivity_ViewBinding finder,
                                     UnitQuestionInfoActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        // This runs only after ButterKnife's debounce admits the click, so rapid repeat taps close
        // the question once.
        activity.closQuestion();
    }
}
