/*
 * Handles debounced taps on the "other" tab of QuestionFragment. It selects that tab, deselects
 * the other two, and switches the ViewPager to page 2.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.QuestionFragment;
import com.JALTANEX.kabayijia.ui.consult.QuestionFragment_ViewBinding;

public class OtherTabListener extends DebouncingOnClickListener {
    public final QuestionFragment fragment;

    public OtherTabListener(QuestionFragment_ViewBinding binder, QuestionFragment target) {
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // Page indexes pair with tabs as 0 fault diagnosis, 1 unit service and 2 other; a tap
        // while already on page 2 does nothing.
        if (fragment.viewpager.getCurrentItem() != 2) {
            fragment.tvFaultDiagnosis.setSelected(false);
            fragment.tvUnitService.setSelected(false);
            fragment.tvOther.setSelected(true);
            fragment.viewpager.setCurrentItem(2);
        }
    }
}
