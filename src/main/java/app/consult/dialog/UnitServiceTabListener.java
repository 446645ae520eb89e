/*
 * Handles debounced taps on the unit-service tab of QuestionFragment. It makes that tab the only
 * selected one of the three and shows ViewPager page 1.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.QuestionFragment;
import com.JALTANEX.kabayijia.ui.consult.QuestionFragment_ViewBinding;

public class UnitServiceTabListener extends DebouncingOnClickListener {
    public final QuestionFragment fragment;

    public UnitServiceTabListener(QuestionFragment_ViewBinding binder, QuestionFragment target) {
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // Nothing happens when page 1 is already current, so tapping the active tab leaves
        // selection and page untouched.
        if (fragment.viewpager.getCurrentItem() != 1) {
            fragment.tvFaultDiagnosis.setSelected(false);
            fragment.tvUnitService.setSelected(true);
            fragment.tvOther.setSelected(false);
            fragment.viewpager.setCurrentItem(1);
        }
    }

}
