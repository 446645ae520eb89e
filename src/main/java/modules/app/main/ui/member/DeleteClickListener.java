/*
 * Debounced tap handler that calls delete on the address screen held in activity. The butterknife
 * base class drops repeat taps that arrive before it enables clicks again.
 */
package modules.app.main.ui.member;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.AddressInfoActivity;
import com.JALTANEX.kabayijia.ui.member.AddressInfoActivity_ViewBinding;

public class DeleteClickListener extends DebouncingOnClickListener {
    public final AddressInfoActivity activity;

    public DeleteClickListener(AddressInfoActivity_ViewBinding viewBinding, AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.delete();
    }
}
