/*
 * Debounced tap handler that calls submit on the evaluation screen held in activity. The
 * butterknife base class drops repeat taps that arrive before it enables clicks again.
 */
package shared.app.module.ui.mall;

import android.view.View;

import com.JALTANEX.kabayijia.ui.mall.GoodEvaluationActivity;
import com.JALTANEX.kabayijia.ui.mall.GoodEvaluationActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 提交评价
 */
public class SubmitClickListener extends DebouncingOnClickListener {
    public final GoodEvaluationActivity activity;

    public SubmitClickListener(GoodEvaluationActivity_ViewBinding binding, GoodEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit();
    }
}
