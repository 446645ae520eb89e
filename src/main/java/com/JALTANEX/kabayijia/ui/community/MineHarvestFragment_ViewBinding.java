/*
 * Fills the fifteen view fields of a MineHarvestFragment from its inflated layout, and unbind sets
 * them back to null. No listeners are attached, so unlike the activity binding it keeps no views
 * of its own and unbind only touches the fragment. A second unbind call throws
 * IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

public class MineHarvestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Setting it to null in unbind marks the binding as spent.
   */
  public MineHarvestFragment target;

  public MineHarvestFragment_ViewBinding(MineHarvestFragment target, View source) {
    this.target = target;

    // Each lookup throws from Butter Knife's Utils if the id is absent from source or the view has
    // a different class. The quoted field name appears in that error.
    target.clMedal = Utils.findRequiredViewAsType(source, R.id.cl_medal, "field 'clMedal'", ConstraintLayout.class);
    target.tvCommunityNoMedal = Utils.findRequiredViewAsType(source, R.id.tv_community_no_medal, "field 'tvCommunityNoMedal'", TextView.class);
    target.ivTopicSign = Utils.findRequiredViewAsType(source, R.id.iv_topic_sign, "field 'ivTopicSign'", ImageView.class);
    target.tvTopicSign = Utils.findRequiredViewAsType(source, R.id.tv_topic_sign, "field 'tvTopicSign'", TextView.class);
    target.tvTopicSignExplain = Utils.findRequiredViewAsType(source, R.id.tv_topic_sign_explain, "field 'tvTopicSignExplain'", TextView.class);
    target.ivQuestionSign = Utils.findRequiredViewAsType(source, R.id.iv_question_sign, "field 'ivQuestionSign'", ImageView.class);
    target.tvQuestionSign = Utils.findRequiredViewAsType(source, R.id.tv_question_sign, "field 'tvQuestionSign'", TextView.class);
    target.tvQuestionSignExplain = Utils.findRequiredViewAsType(source, R.id.tv_question_sign_explain, "field 'tvQuestionSignExplain'", TextView.class);
    target.ivCaseSign = Utils.findRequiredViewAsType(source, R.id.iv_case_sign, "field 'ivCaseSign'", ImageView.class);
    target.tvCaseSign = Utils.findRequiredViewAsType(source, R.id.tv_case_sign, "field 'tvCaseSign'", TextView.class);
    target.tvCaseSignExplain = Utils.findRequiredViewAsType(source, R.id.tv_case_sign_explain, "field 'tvCaseSignExplain'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.tvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tvAnswerCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MineHarvestFragment target = this.target;
    // Taking a local copy and clearing the field first makes any repeated call fail here, before
    // it touches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared in the same order they were bound. Afterwards
    // onFirstVisible's view accesses would hit null fields.
    target.clMedal = null;
    target.tvCommunityNoMedal = null;
    target.ivTopicSign = null;
    target.tvTopicSign = null;
    target.tvTopicSignExplain = null;
    target.ivQuestionSign = null;
    target.tvQuestionSign = null;
    target.tvQuestionSignExplain = null;
    target.ivCaseSign = null;
    target.tvCaseSign = null;
    target.tvCaseSignExplain = null;
    target.tvPraiseCount = null;
    target.tvRecommendCount = null;
    target.tvCommentCount = null;
    target.tvAnswerCount = null;
  }
}
