/*
 * Forwards a debounced tap to the fragment's gotoMemberCommunity; only the fragment is kept, and
 * the base class drops repeat taps until it re-enables.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MemberFragment;
import com.JALTANEX.kabayijia.ui.member.MemberFragment_ViewBinding;

public class MemberCommunityClickListener extends DebouncingOnClickListener {
  public final MemberFragment fragment;

  public MemberCommunityClickListener(MemberFragment_ViewBinding binding, MemberFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.gotoMemberCommunity();
  }
}
