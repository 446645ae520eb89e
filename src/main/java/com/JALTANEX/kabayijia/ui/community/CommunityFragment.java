/*
 * Hosts four community tabs in a ViewPager with a row of titles, a sliding underline and a
 * draggable post button. initView builds the four pages, keeps them all alive and attaches the
 * page listener. onPageScrolled moves the underline a quarter of the screen width per page.
 * onPageSelected highlights the matching title and records currentPosition, which onPageScrolled
 * then uses. The post button can be dragged vertically within the pager's bounds, and a touch that
 * ends within 10 pixels of where it started opens EditPostActivity.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;

import app.adapter.FragmentListPagerAdapter;
import app.base.fragment.BaseFragment;
import app.log.Logger;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/** @Module 圈子 */
public class CommunityFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_recommend)
    public TextView tvRecommend;
    @BindView(R.id.tv_topic)
    public TextView tvTopic;
    @BindView(R.id.tv_questions_answers)
    public TextView tvQuestionsAnswers;
    @BindView(R.id.tv_case)
    public TextView tvCase;
    @BindView(R.id.tv_subscript)
    public TextView tvSubscript;
    @BindView(R.id.tv_issue_post)
    public TextView tvIssuePost;
    /**
     * The page order here (Recommend, Topic, Question, Case) matches the title index used in
     * onPageSelected.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public int currentPosition;
    /**
     * The underline moves a quarter of this width for each tab.
     */
    public int screenWidth;
    /**
     * lastRawY holds the previous pointer Y for per-move deltas; downRawY keeps where the touch
     * began, for tap detection.
     */
    public int lastRawY;
    public int downRawY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View view) {

        fragments.add(new RecommendFragment());
        fragments.add(new TopicFragment());
        fragments.add(new QuestionFragment());
        fragments.add(new CaseFragment());
        viewpager.setAdapter(new FragmentListPagerAdapter(getChildFragmentManager(), fragments));
        // A limit of 4 covers the other three pages, so none is destroyed while swiping.
        viewpager.setOffscreenPageLimit(4);

        screenWidth = UiUtils.getScreenWidth(context);

        viewpager.addOnPageChangeListener(this);
        // The first title starts selected because the pager opens on page 0, and onPageSelected is
        // not called for that initial page.
        tvRecommend.setSelected(true);

        tvIssuePost.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawY = (int) event.getRawY();
                    downRawY = lastRawY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int tempY = (int) event.getRawY();
                    // Raw screen Y keeps the delta correct even though the button itself moves
                    // under the finger.
                    int dy = tempY - lastRawY;
                    int top = tvIssuePost.getTop();
                    if (top <= (viewpager.getBottom() - tvIssuePost.getHeight()) || dy < 0) {//到达底部后只允许向上拖动
                        top += dy;
                        // Moving up stops at the pager's top edge.
                        if (top < viewpager.getTop()) {
                            top = viewpager.getTop();
                        }
                    }
                    int bottom = top + tvIssuePost.getHeight();
                    // Lays the button out directly at the new top and keeps its height.
                    tvIssuePost.layout(tvIssuePost.getLeft(), top, tvIssuePost.getRight(), bottom);
                    lastRawY = tempY;
                    break;
                case MotionEvent.ACTION_UP:
                    // Total travel of 10 pixels or less counts as a tap. For example, pressed at
                    // 500 and released at 506 opens the editor with -1; a drag ending at 540 does
                    // not.
                    if (Math.abs(downRawY - event.getRawY()) <= 10) {
                        EditPostActivity.start(activity, -1);
                    }
                    break;
            }
            // Returning true keeps every event in this listener, so the drag and tap logic above
            // is the button's only touch handling.
            return true;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community;
    }

    /** 首次可见 */
    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        ConstraintLayout.LayoutParams lp = ( ConstraintLayout.LayoutParams ) tvSubscript.getLayoutParams();
        // With width 1080 each tab step is 270. Swiping forward from page 0 with offset 0.5 gives
        // 135; swiping back from page 1 (i is 0, offset 0.7) gives 270*(0.7-1)+270 = 189.
        // screenWidth / 4 uses integer division.
        if (currentPosition == i) lp.leftMargin = (int) (screenWidth * 1.0 / 4 * v + screenWidth / 4 * currentPosition);
        else if (currentPosition > i) lp.leftMargin = (int) (screenWidth * 1.0 / 4 * (v - 1) + screenWidth / 4 * currentPosition);
        tvSubscript.setLayoutParams(lp);
    }

    @Override
    public void onPageSelected(int i) {
        switch (i) {
            case 0:
                tvRecommend.setSelected(true);
                tvTopic.setSelected(false);
                tvQuestionsAnswers.setSelected(false);
                tvCase.setSelected(false);
                break;
            case 1:
                tvRecommend.setSelected(false);
                tvTopic.setSelected(true);
                tvQuestionsAnswers.setSelected(false);
                tvCase.setSelected(false);
                break;
            case 2:
                tvRecommend.setSelected(false);
                tvTopic.setSelected(false);
                tvQuestionsAnswers.setSelected(true);
                tvCase.setSelected(false);
                break;
            case 3:
                tvRecommend.setSelected(false);
                tvTopic.setSelected(false);
                tvQuestionsAnswers.setSelected(false);
                tvCase.setSelected(true);
                break;
        }
        // Recorded after the highlights, so later onPageScrolled calls measure from the newly
        // selected page; values outside 0..3 change no title but are still stored.
        currentPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
