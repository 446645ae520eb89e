/*
 * Handles a debounced click from the member fragment's view binding by opening member interests
 * through the fragment; the binding argument is not kept.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MemberFragment;
import com.JALTANEX.kabayijia.ui.member.MemberFragment_ViewBinding;

public class GotoInterestsClickListener extends DebouncingOnClickListener {
    public final MemberFragment fragment;

    public GotoInterestsClickListener(MemberFragment_ViewBinding target, MemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.gotoMemberInterests();
    }

}
