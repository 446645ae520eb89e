/*
 * Calls MineDomainActivity.start from the community fragment with the current user's id, on a
 * debounced click.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.CommunityFragment;
import com.JALTANEX.kabayijia.ui.community.CommunityFragment_ViewBinding;
import com.JALTANEX.kabayijia.ui.community.MineDomainActivity;

import app.log.SpUtils;

public class MineDomainOpenClickListener extends DebouncingOnClickListener {
    public final CommunityFragment fragment;

    public MineDomainOpenClickListener(CommunityFragment_ViewBinding viewBinding, CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The id is read from the user_id preference at click time, not when the listener is
        // built, so it reflects the value stored at that moment. The fragment's activity field is
        // the launching context.
        MineDomainActivity.start(fragment.activity, SpUtils.get("user_id"));
    }
}
