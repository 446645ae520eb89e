/*
 * Calls showFcarGzh on CoupleBackActivity when the bound view is tapped. The ButterKnife
 * debouncing base class drops rapid repeat taps, and the binding argument is not kept.
 */
package app.member.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.member.CoupleBackActivity;
import com.JALTANEX.kabayijia.ui.member.CoupleBackActivity_ViewBinding;

public class CoupleBackGzhListener extends DebouncingOnClickListener {
  public final CoupleBackActivity activity;

  public CoupleBackGzhListener(CoupleBackActivity_ViewBinding viewBinding,
                               CoupleBackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showFcarGzh();
  }
}
