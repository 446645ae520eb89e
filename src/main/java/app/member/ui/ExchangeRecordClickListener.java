/*
 * Forwards a debounced tap to the fragment's gotoExchangeRecord; the binding passed in is not
 * kept, so the listener holds only the fragment for as long as the view holds it.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MemberFragment;
import com.JALTANEX.kabayijia.ui.member.MemberFragment_ViewBinding;

public class ExchangeRecordClickListener extends DebouncingOnClickListener {
  public final MemberFragment fragment;

  public ExchangeRecordClickListener(MemberFragment_ViewBinding binding, MemberFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.gotoExchangeRecord();
  }
}
