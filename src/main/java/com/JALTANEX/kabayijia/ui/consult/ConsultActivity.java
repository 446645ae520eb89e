package com.JALTANEX.kabayijia.ui.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.base.activity.BaseActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.adapter.FragmentListPagerAdapter;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

  @BindView(R.id.tv_question)
  public TextView tvQuestion;
  @BindView(R.id.tv_answer)
  public TextView tvAnswer;
  @BindView(R.id.tv_unread_message)
  public TextView tvUnreadMessage;
  @BindView(R.id.tv_subscript)
  public TextView tvSubscript;
  @BindView(R.id.viewpager)
  public ViewPager viewpager;
  public List<Fragment> fragments = new ArrayList<>();
  /**
   * Taken from the "frag" extra. 0 is QuestionFragment and 1 is AnswerFragment, matching the order
   * in fragments.
   */
  public int initialTab = 0;
  /**
   * Starts at 0 and changes only in onPageSelected. The tab click handlers use it to skip
   * re-selecting the current tab.
   */
  public int currentTab;
  public int tabWidth;

  /**
   * frag must be 0 or 1, the indices of the two pages.
   */
  public static void start(Activity activity, int frag) {
    Intent intent = new Intent(activity, ConsultActivity.class);
    intent.putExtra("frag", frag);
    activity.startActivity(intent);
  }

  @Override
  public void readIntentArgs() {
    if (getIntent() != null) {
      initialTab = getIntent().getIntExtra("frag", 0);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_consult;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    fragments.add(new QuestionFragment());
    fragments.add(new AnswerFragment());

    // Each tab takes an equal share of the screen width. The indicator margin in onPageScrolled is
    // a multiple of it.
    tabWidth = UiUtils.getScreenWidth(this) / fragments.size();

    FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(
        getSupportFragmentManager(), fragments);
    viewpager.addOnPageChangeListener(this);
    viewpager.setAdapter(pagerAdapter);
    // Called after setAdapter, because ViewPager has no pages to select before an adapter is set.
    viewpager.setCurrentItem(initialTab);

    //答案有更新时  接收
    RxBus.get().register(this);
  }

  /**
   * 有回答 的时候来 刷新一下
   */
  @Subscribe(code = 1025)
  public void changeFragment() {
    // Code 1025 is the same event that reloads AllAnswerFragment lists. Here it moves to the
    // answer page.
    viewpager.setCurrentItem(1);
  }

  /**
   *  根据值  来进行 答案的通知
   * @param isNewReplay   true  有新回复     false  没有新的回复
   */
  @Subscribe(code = 1026)
  public void isNewReplay(Boolean isNewReplay) {
    if (isNewReplay){
      tvUnreadMessage.setVisibility(View.VISIBLE);
    }else {
      tvUnreadMessage.setVisibility(View.GONE);
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RxBus.get().unRegister(this);
  }

  @OnClick(R.id.tv_answer)
  public void selectedAnswer() {
    if (currentTab != 1) {
      tvQuestion.setSelected(false);
      tvAnswer.setSelected(true);
      viewpager.setCurrentItem(1);
    }
  }

  @OnClick(R.id.tv_question)
  public void selectedQuestion() {
    if (currentTab != 0) {
      tvQuestion.setSelected(true);
      tvAnswer.setSelected(false);
      viewpager.setCurrentItem(0);
    }

  }

  @Override
  public void onPageScrollStateChanged(int arg0) {
  }

  @Override
  public void onPageScrolled(int arg0, float arg1, int arg2) {
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvSubscript.getLayoutParams();
    if (currentTab == arg0) {
      // Moving forward from currentTab, the margin is width × (currentTab + offset). For example,
      // 540 × (0 + 0.5) = 270.
      layoutParams.leftMargin = (int)  ((double) tabWidth * 1.0f / 1 * currentTab + (double) tabWidth * 1.0f / 1 * arg1);
    } else if (currentTab > arg0) {
      // Moving back, the margin is width × currentTab − width × (1 − offset). For example, with
      // currentTab 1 and offset 0.25: 540 − 540 × 0.75 = 135. If currentTab < arg0, the margin
      // is left unchanged.
      layoutParams.leftMargin = (int) ((double) tabWidth * 1.0f / 1 * currentTab - (double) tabWidth * 1.0f / 1 * (1.0f - arg1));
    }
    tvSubscript.setLayoutParams(layoutParams);

  }

  @Override
  public void onPageSelected(int arg0) {
    if (arg0 == 0) {
      tvQuestion.setSelected(true);
      tvAnswer.setSelected(false);
    } else {
      tvQuestion.setSelected(false);
      tvAnswer.setSelected(true);
    }
    // Updated last, so onPageScrolled compares against the newly selected page from here on.
    currentTab = arg0;
  }
}
