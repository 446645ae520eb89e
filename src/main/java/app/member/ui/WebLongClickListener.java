/*
 * Shared long-click listener that hands the view to MessageWebActivity.consumeLongClick and
 * returns true, so the long click counts as handled.
 */
package app.member.ui;

import android.view.View;

import com.JALTANEX.kabayijia.ui.member.MessageWebActivity;

public final class WebLongClickListener implements View.OnLongClickListener {
  public static final WebLongClickListener INSTANCE = new WebLongClickListener();

  private WebLongClickListener() {
  }

  @Override
  public final boolean onLongClick(View view) {
    MessageWebActivity.consumeLongClick(view);
    return true;
  }
}
