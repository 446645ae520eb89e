/*
 * Moves the community pager to page 2 when the questions-and-answers tab is clicked. It marks only
 * that label as selected and clears the recommend, topic and case labels.
 */
package app.community.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.JALTANEX.kabayijia.ui.community.CommunityFragment;
import com.JALTANEX.kabayijia.ui.community.CommunityFragment_ViewBinding;

public class QuestionsAnswersTabClickListener extends DebouncingOnClickListener {
    public final CommunityFragment fragment;

    public QuestionsAnswersTabClickListener(CommunityFragment_ViewBinding viewBinding, CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // When currentPosition is already 2, nothing happens, so tapping the current tab again
        // does not reset the labels or call setCurrentItem. This listener only reads
        // currentPosition.
        if (fragment.currentPosition != 2) {
            fragment.tvRecommend.setSelected(false);
            fragment.tvTopic.setSelected(false);
            fragment.tvQuestionsAnswers.setSelected(true);
            fragment.tvCase.setSelected(false);
            fragment.viewpager.setCurrentItem(2);
        }
    }
}
