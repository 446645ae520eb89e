/*
 * Forwards a debounced tap to the message activity's shareMoments; the binding argument is not
 * kept, and the base class drops repeat taps until it re-enables.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MessageWebActivity;
import com.JALTANEX.kabayijia.ui.member.MessageWebActivity_ViewBinding;

public class MomentsShareClickListener extends DebouncingOnClickListener {
  public final MessageWebActivity activity;

  public MomentsShareClickListener(MessageWebActivity_ViewBinding binding, MessageWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.shareMoments();
  }
}
