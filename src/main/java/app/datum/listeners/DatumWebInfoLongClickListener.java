/*
 * One shared long-click handler that hands the pressed view to
 * DatumWebInfoActivity.consumeLongClick and always returns true, which marks the long press as
 * consumed.
 */
package app.datum.listeners;

import android.view.View;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;

public final class DatumWebInfoLongClickListener implements View.OnLongClickListener {
  public static final DatumWebInfoLongClickListener INSTANCE;

  static {
    INSTANCE = new DatumWebInfoLongClickListener();
  }

  private DatumWebInfoLongClickListener() {}

  @Override
  public final boolean onLongClick(View paramView) {
    DatumWebInfoActivity.consumeLongClick(paramView);
    return true;
  }
}
