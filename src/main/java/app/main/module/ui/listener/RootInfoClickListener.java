package app.main.module.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.live.LiveInfoFragment_ViewBinding;

/**
 * Click on the live info card. The binding keeps no fragment and the deprecated fragment declares
 * no handler, so the tap is only debounced.
 */
public class RootInfoClickListener extends DebouncingOnClickListener {
    public final LiveInfoFragment_ViewBinding binding;

    public RootInfoClickListener(LiveInfoFragment_ViewBinding binding) {
        this.binding = binding;
    }

    @Override
    public void doClick(View view) {
    }
}
