/*
 * Switches the answer fragment's pager to page 1 when the "unsolved" tab is tapped, and keeps the
 * three tab labels' selected states matched to that page.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.AnswerFragment;
import com.JALTANEX.kabayijia.ui.consult.AnswerFragment_ViewBinding;

public class AnswerUnsolvedTabListener extends DebouncingOnClickListener {
  public final AnswerFragment answerFragment;

  public AnswerUnsolvedTabListener(AnswerFragment_ViewBinding view_binding,
      AnswerFragment answerFragment) {
    super();
    this.answerFragment=answerFragment;

  }

  @Override
  public void doClick(View v) {
    AnswerFragment target=answerFragment;

              // Acts only when page 1 isn't already showing, so tapping the current tab leaves the
              // labels and the pager unchanged.
              if (target.viewpager.getCurrentItem() != 1) {
                target.tvAll.setSelected(false);
                target.tvUnsolved.setSelected(true);
                target.tvResolved.setSelected(false);
                target.viewpager.setCurrentItem(1);
              }
        }
}
