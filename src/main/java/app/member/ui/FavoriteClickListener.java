/*
 * Forwards a debounced tap to the message activity's shareFavorite; the binding argument is not
 * kept, and repeat taps are dropped by the base class until it re-enables.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.MessageWebActivity;
import com.JALTANEX.kabayijia.ui.member.MessageWebActivity_ViewBinding;

public class FavoriteClickListener extends DebouncingOnClickListener {
  public final MessageWebActivity activity;

  public FavoriteClickListener(MessageWebActivity_ViewBinding binding, MessageWebActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.shareFavorite();
  }
}
