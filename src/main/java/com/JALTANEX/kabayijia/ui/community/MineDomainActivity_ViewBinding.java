/*
 * Copies views from an inflated layout into the fields of a MineDomainActivity and attaches click
 * listeners to the five count rows and the attention icon. The constructor does all the lookups.
 * Six of the clicked views are also kept in fields of this binding, because unbind needs them to
 * remove their listeners. Each listener class is built with both this binding and the activity.
 * unbind clears the activity's view fields, then detaches and drops the six clicked views. A
 * second call to unbind throws.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

import app.community.dialog.MineDomainAttentionClickListener;
import app.community.dialog.MineDomainFifthTabClickListener;
import app.community.dialog.MineDomainFirstTabClickListener;
import app.community.dialog.MineDomainFourthTabClickListener;
import app.community.dialog.MineDomainSecondTabClickListener;
import app.community.dialog.MineDomainThirdTabClickListener;

public class MineDomainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  public MineDomainActivity target;

  /**
   * This field and the five below hold the views that got a click listener, so that unbind can set
   * each listener back to null.
   */
  public View postCountView;

  public View answerCountView;

  public View mineAttentionView;

  public View attentionMeView;

  public View mineHarvestView;

  public View attentionView;

  public MineDomainActivity_ViewBinding(MineDomainActivity target, View source) {
    this.target = target;

    // Scratch variable for the views that are both stored on the activity and given a listener.
    // The untyped View is needed for setOnClickListener and for the binding's own field.
    View view;
    // Butter Knife's Utils throws if the id is missing from source or the view is not of the
    // requested class. The quoted description is what its error message names.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivTopicSign = Utils.findRequiredViewAsType(source, R.id.iv_topic_sign, "field 'ivTopicSign'", ImageView.class);
    target.tvTopicSign = Utils.findRequiredViewAsType(source, R.id.tv_topic_sign, "field 'tvTopicSign'", TextView.class);
    target.ivQuestionSign = Utils.findRequiredViewAsType(source, R.id.iv_question_sign, "field 'ivQuestionSign'", ImageView.class);
    target.tvQuestionSign = Utils.findRequiredViewAsType(source, R.id.tv_question_sign, "field 'tvQuestionSign'", TextView.class);
    target.ivCaseSign = Utils.findRequiredViewAsType(source, R.id.iv_case_sign, "field 'ivCaseSign'", ImageView.class);
    target.tvCaseSign = Utils.findRequiredViewAsType(source, R.id.tv_case_sign, "field 'tvCaseSign'", TextView.class);
    // Clickable rows are found untyped and then cast in a second step, so one lookup serves the
    // typed activity field, the stored view and the listener. The description also names the
    // selectFragment method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_post_count, "field 'llPostCount' and method 'selectFragment'");
    target.llPostCount = Utils.castView(view, R.id.ll_post_count, "field 'llPostCount'", LinearLayout.class);
    postCountView = view;
    // Each of the five rows gets its own listener class rather than a shared one, so the row that
    // was tapped is fixed by which class was attached.
    view.setOnClickListener(new MineDomainFirstTabClickListener(this, target));
    target.tvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'tvPostCount'", TextView.class);
    target.txPostCount = Utils.findRequiredViewAsType(source, R.id.tx_post_count, "field 'txPostCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_answer_count, "field 'llAnswerCount' and method 'selectFragment'");
    target.llAnswerCount = Utils.castView(view, R.id.ll_answer_count, "field 'llAnswerCount'", LinearLayout.class);
    answerCountView = view;
    view.setOnClickListener(new MineDomainSecondTabClickListener(this, target));
    target.tvAnswerCount = Utils.findRequiredViewAsType(source, R.id.tv_answer_count, "field 'tvAnswerCount'", TextView.class);
    target.txAnswerCount = Utils.findRequiredViewAsType(source, R.id.tx_answer_count, "field 'txAnswerCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_attention, "field 'llMineAttention' and method 'selectFragment'");
    target.llMineAttention = Utils.castView(view, R.id.ll_mine_attention, "field 'llMineAttention'", LinearLayout.class);
    mineAttentionView = view;
    view.setOnClickListener(new MineDomainThirdTabClickListener(this, target));
    target.tvMineAttention = Utils.findRequiredViewAsType(source, R.id.tv_mine_attention, "field 'tvMineAttention'", TextView.class);
    target.txMineAttention = Utils.findRequiredViewAsType(source, R.id.tx_mine_attention, "field 'txMineAttention'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention_me, "field 'llAttentionMe' and method 'selectFragment'");
    target.llAttentionMe = Utils.castView(view, R.id.ll_attention_me, "field 'llAttentionMe'", LinearLayout.class);
    attentionMeView = view;
    view.setOnClickListener(new MineDomainFourthTabClickListener(this, target));
    target.tvAttentionMe = Utils.findRequiredViewAsType(source, R.id.tv_attention_me, "field 'tvAttentionMe'", TextView.class);
    target.txAttentionMe = Utils.findRequiredViewAsType(source, R.id.tx_attention_me, "field 'txAttentionMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_harvest, "field 'llMineHarvest' and method 'selectFragment'");
    target.llMineHarvest = Utils.castView(view, R.id.ll_mine_harvest, "field 'llMineHarvest'", LinearLayout.class);
    mineHarvestView = view;
    view.setOnClickListener(new MineDomainFifthTabClickListener(this, target));
    target.tvMineHarvest = Utils.findRequiredViewAsType(source, R.id.tv_mine_harvest, "field 'tvMineHarvest'", TextView.class);
    target.txMineHarvest = Utils.findRequiredViewAsType(source, R.id.tx_mine_harvest, "field 'txMineHarvest'", TextView.class);
    // The attention icon follows the same lookup-and-cast pattern, but its description names
    // setAttention instead of selectFragment.
    view = Utils.findRequiredView(source, R.id.iv_attention, "field 'ivAttention' and method 'setAttention'");
    target.ivAttention = Utils.castView(view, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
    attentionView = view;
    view.setOnClickListener(new MineDomainAttentionClickListener(this, target));
    // The pager is bound last and gets no listener, so unbind only has to null it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineDomainActivity target = this.target;
    // Reading target into a local and clearing the field first means the rest of the method works
    // on the local copy. Any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views, so they are not
    // reached through the activity after unbinding.
    target.titleBarView = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivTopicSign = null;
    target.tvTopicSign = null;
    target.ivQuestionSign = null;
    target.tvQuestionSign = null;
    target.ivCaseSign = null;
    target.tvCaseSign = null;
    target.llPostCount = null;
    target.tvPostCount = null;
    target.txPostCount = null;
    target.llAnswerCount = null;
    target.tvAnswerCount = null;
    target.txAnswerCount = null;
    target.llMineAttention = null;
    target.tvMineAttention = null;
    target.txMineAttention = null;
    target.llAttentionMe = null;
    target.tvAttentionMe = null;
    target.txAttentionMe = null;
    target.llMineHarvest = null;
    target.tvMineHarvest = null;
    target.txMineHarvest = null;
    target.ivAttention = null;
    target.viewpager = null;

    // Each clicked view has its listener removed before the reference is dropped. These fields are
    // all set only by the constructor, so they are non-null whenever target was non-null.
    postCountView.setOnClickListener(null);
    postCountView = null;
    answerCountView.setOnClickListener(null);
    answerCountView = null;
    mineAttentionView.setOnClickListener(null);
    mineAttentionView = null;
    attentionMeView.setOnClickListener(null);
    attentionMeView = null;
    mineHarvestView.setOnClickListener(null);
    mineHarvestView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
