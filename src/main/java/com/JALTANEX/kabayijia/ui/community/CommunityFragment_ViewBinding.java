/*
 * Connects a CommunityFragment to its inflated layout. The constructor finds four tab labels, a
 * subscript label, the view pager, a post label and a person icon inside the source view, and
 * stores them on the fragment. It also attaches click listeners to the four tabs and the icon, and
 * keeps each of those five views in a field so that unbind can detach its listener. unbind can run
 * only once: a second call throws.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.community.dialog.CaseTabClickListener;
import app.community.dialog.MineDomainOpenClickListener;
import app.community.dialog.QuestionsAnswersTabClickListener;
import app.community.dialog.RecommendTabClickListener;
import app.community.dialog.TopicTabClickListener;

public class CommunityFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the bound views. unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    public CommunityFragment target;

    /**
     * Only the views that get click listeners are kept here. The person icon has no field on the
     * fragment, so this binding holds the only reference to it.
     */
    public View viewRecommend;
    public View viewTopic;
    public View viewQuestionsAnswers;
    public View viewCase;
    public View viewPerson;

    public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id. The description string names
        // the field and handler in that error.
        view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'selectedRecommend'");
        target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        viewRecommend = view;
        // Each tab listener is given both this binding and the fragment.
        view.setOnClickListener(new RecommendTabClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'selectedTopic'");
        target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        viewTopic = view;
        view.setOnClickListener(new TopicTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_questions_answers, "field 'tvQuestionsAnswers' and method 'selectedQuestionsAnswers'");
        target.tvQuestionsAnswers = Utils.castView(view, R.id.tv_questions_answers, "field 'tvQuestionsAnswers'", TextView.class);
        viewQuestionsAnswers = view;
        view.setOnClickListener(new QuestionsAnswersTabClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'selectedCase'");
        target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
        viewCase = view;
        view.setOnClickListener(new CaseTabClickListener(this, target));
        // Views with no click handling are found and cast to their type in a single call.
        target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tvIssuePost = Utils.findRequiredViewAsType(source, R.id.tv_issue_post, "field 'tvIssuePost'", TextView.class);
        // The icon only gets a listener. Nothing is assigned on the fragment for it.
        view = Utils.findRequiredView(source, R.id.iv_person, "method 'toMineDomain'");
        viewPerson = view;
        view.setOnClickListener(new MineDomainOpenClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Reads target into a local so the field can be cleared before the fragment's references
        // are nulled.
        CommunityFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target at this point makes any later call throw at the check above.
        this.target = null;

        target.tvRecommend = null;
        target.tvTopic = null;
        target.tvQuestionsAnswers = null;
        target.tvCase = null;
        target.tvSubscript = null;
        target.viewpager = null;
        target.tvIssuePost = null;

        // Each listener is removed from its view before the view reference is dropped.
        viewRecommend.setOnClickListener(null);
        viewRecommend = null;
        viewTopic.setOnClickListener(null);
        viewTopic = null;
        viewQuestionsAnswers.setOnClickListener(null);
        viewQuestionsAnswers = null;
        viewCase.setOnClickListener(null);
        viewCase = null;
        viewPerson.setOnClickListener(null);
        viewPerson = null;
    }
}
