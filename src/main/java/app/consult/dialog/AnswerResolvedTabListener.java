/*
 * Switches the answer fragment's pager to page 2 when the "resolved" tab is tapped, and keeps the
 * three tab labels' selected states matched to that page.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.AnswerFragment;
import com.JALTANEX.kabayijia.ui.consult.AnswerFragment_ViewBinding;

public class AnswerResolvedTabListener extends DebouncingOnClickListener {
  public final AnswerFragment answerFragment;

  public AnswerResolvedTabListener(AnswerFragment_ViewBinding view_binding,
      AnswerFragment answerFragment) {
    super();
    this.answerFragment=answerFragment;

  }

  @Override
  public void doClick(View v) {
    AnswerFragment target=answerFragment;

              // Acts only when page 2 isn't already showing, so tapping the current tab leaves the
              // labels and the pager unchanged.
              if (target.viewpager.getCurrentItem() != 2) {
                target.tvAll.setSelected(false);
                target.tvUnsolved.setSelected(false);
                target.tvResolved.setSelected(true);
                target.viewpager.setCurrentItem(2);
              }
        }
}
