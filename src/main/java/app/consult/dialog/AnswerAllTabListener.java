/*
 * Switches the answer fragment's pager to its first page when the "all" tab is tapped, and keeps
 * the three tab labels' selected states matched to that page.
 */
package app.consult.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.consult.AnswerFragment;
import com.JALTANEX.kabayijia.ui.consult.AnswerFragment_ViewBinding;

public class AnswerAllTabListener extends DebouncingOnClickListener {
  public final AnswerFragment answerFragment;

  public AnswerAllTabListener(AnswerFragment_ViewBinding view_binding,
      AnswerFragment answerFragment) {
    super();
    this.answerFragment=answerFragment;

  }

  @Override
  public void doClick(View v) {
    AnswerFragment target=answerFragment;

              // Acts only when page 0 isn't already showing, so tapping the current tab leaves the
              // labels and the pager unchanged.
              if (target.viewpager.getCurrentItem() != 0) {
                target.tvAll.setSelected(true);
                target.tvUnsolved.setSelected(false);
                target.tvResolved.setSelected(false);
                target.viewpager.setCurrentItem(0);
              }
        }
}
