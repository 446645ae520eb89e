/*
 * Shows a member's medals and four totals (likes, recommends, comments received, replies) from a
 * MineDomainBean that the owner assigns to domainBean. All filling happens in onFirstVisible, and
 * initView leaves the layout as inflated. The view fields are filled by
 * MineHarvestFragment_ViewBinding before these callbacks use them. Up to three medal rows are
 * shown, one per mark type.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MineDomainBean;

import app.base.fragment.BaseFragment;
import app.log.Logger;

public class MineHarvestFragment extends BaseFragment {

    /**
     * Filled by the generated binding, so these fields are only usable between binding and unbind.
     */
    @BindView(R.id.cl_medal)
    public ConstraintLayout clMedal;
    @BindView(R.id.tv_community_no_medal)
    public TextView tvCommunityNoMedal;
    @BindView(R.id.iv_topic_sign)
    public ImageView ivTopicSign;
    @BindView(R.id.tv_topic_sign)
    public TextView tvTopicSign;
    @BindView(R.id.tv_topic_sign_explain)
    public TextView tvTopicSignExplain;
    @BindView(R.id.iv_question_sign)
    public ImageView ivQuestionSign;
    @BindView(R.id.tv_question_sign)
    public TextView tvQuestionSign;
    @BindView(R.id.tv_question_sign_explain)
    public TextView tvQuestionSignExplain;
    @BindView(R.id.iv_case_sign)
    public ImageView ivCaseSign;
    @BindView(R.id.tv_case_sign)
    public TextView tvCaseSign;
    @BindView(R.id.tv_case_sign_explain)
    public TextView tvCaseSignExplain;
    @BindView(R.id.tv_praise_count)
    public TextView tvPraiseCount;
    @BindView(R.id.tv_recommend_count)
    public TextView tvRecommendCount;
    @BindView(R.id.tv_comment_count)
    public TextView tvCommentCount;
    @BindView(R.id.tv_answer_count)
    public TextView tvAnswerCount;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_harvest;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // With no bean, every view keeps its layout defaults: the no-medal text, the hidden medal
        // icons and the empty counts.
        if (domainBean == null){
            return;
        }
        // A memberFrom of 3 hides the whole medal block. The rows inside it are still filled
        // below, just not visible.
        if (domainBean.getCounts().getMemberFrom() == 3){
            clMedal.setVisibility(View.GONE);
        }
        // The no-medal text is hidden only when at least one rule exists. A null or empty list
        // leaves it showing.
        if (domainBean.getMarkRule() != null){
            if (domainBean.getMarkRule().size()>0){
                tvCommunityNoMedal.setVisibility(View.GONE);
            }
            for (MineDomainBean.MarkRule markRule :domainBean.getMarkRule()){
                // Mark types 0, 1 and 2 select the topic, question and case rows, and any other
                // type is ignored. If two rules share a type, the later one overwrites the earlier
                // one's name and condition.
                switch(markRule.getMarkType()){
                    case 0:
                        ivTopicSign.setVisibility(View.VISIBLE);
                        tvTopicSign.setText(markRule.getMarkName());
                        tvTopicSignExplain.setVisibility(View.VISIBLE);
                        tvTopicSignExplain.setText(markRule.getGetCondition());
                        break;
                    case 1:
                        ivQuestionSign.setVisibility(View.VISIBLE);
                        tvQuestionSign.setText(markRule.getMarkName());
                        tvQuestionSignExplain.setVisibility(View.VISIBLE);
                        tvQuestionSignExplain.setText(markRule.getGetCondition());
                        break;
                    case 2:
                        ivCaseSign.setVisibility(View.VISIBLE);
                        tvCaseSign.setText(markRule.getMarkName());
                        tvCaseSignExplain.setVisibility(View.VISIBLE);
                        tvCaseSignExplain.setText(markRule.getGetCondition());
                        break;
                    default:break;
                }
            }
        }
        // Each total goes through the R.string.times format with the count as its single argument.
        tvPraiseCount.setText(getString(R.string.times,domainBean.getCounts().getTotalLike()));
        tvRecommendCount.setText(getString(R.string.times,domainBean.getCounts().getTotalRecommend()));
        tvCommentCount.setText(getString(R.string.times,domainBean.getCounts().getTotalGetComment()));
        tvAnswerCount.setText(getString(R.string.times,domainBean.getCounts().getTotalReply()));
    }

    /**
     * Must be set before the fragment first becomes visible. It is read only in onFirstVisible, so
     * a later assignment does not redraw anything.
     */
    public MineDomainBean domainBean;
}
