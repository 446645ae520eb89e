/*
 * Handles debounced taps on the fault-diagnosis tab of QuestionFragment. It leaves that tab as the
 * only selected one of the three and moves the fragment's ViewPager to page 0.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.QuestionFragment;
import com.JALTANEX.kabayijia.ui.consult.QuestionFragment_ViewBinding;

public class FaultTabListener extends DebouncingOnClickListener {
    public final QuestionFragment fragment;


    public FaultTabListener(QuestionFragment_ViewBinding finder, QuestionFragment target) {
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // This is skipped when page 0 is already showing, so repeated taps on the active tab
        // change neither the selection nor the page.
        if (fragment.viewpager.getCurrentItem() != 0) {
            fragment.tvFaultDiagnosis.setSelected(true);
            fragment.tvUnitService.setSelected(false);
            fragment.tvOther.setSelected(false);
            fragment.viewpager.setCurrentItem(0);
        }
    }
}
