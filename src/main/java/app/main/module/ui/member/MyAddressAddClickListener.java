/*
 * Runs MyAddressActivity.addHarvestAddress on each debounced tap; unlike the order listeners it
 * passes no view, so the handler does not depend on which view was pressed.
 */
package app.main.module.ui.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MyAddressActivity;
import com.JALTANEX.kabayijia.ui.member.MyAddressActivity_ViewBinding;

public class MyAddressAddClickListener extends DebouncingOnClickListener {
    public final MyAddressActivity activity;

    public MyAddressAddClickListener(MyAddressActivity_ViewBinding viewBinding, MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.addHarvestAddress();
    }
}
