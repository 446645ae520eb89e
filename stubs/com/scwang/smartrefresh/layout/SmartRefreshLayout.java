/*
 * A static imitation of the library's layout. The content never follows the finger, and no header
 * or footer slides in while pulling. The header and footer are plain text lines laid out above and
 * below the content and take height from it. They are shown only once a refresh or load starts on
 * release, to show its result, or for the no-more-data mark, unlike the library's animated header
 * and footer views.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a ViewGroup around one content view (the list). Pulling
 * down at the top of the content calls the refresh listener, pulling up at its end calls the
 * load-more listener; a header line and a footer line show the state, the finish result and the
 * no-more-data mark.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int FINISH_SHOW_MILLIS = 500;

    private View mContent;
    private final TextView mHeader;
    private final TextView mFooter;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData = false;
    private final int mTouchSlop;
    private float mDownY;
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = newStateView(context);
        mFooter = newStateView(context);
        addViewInLayout(mHeader, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
        addViewInLayout(mFooter, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT), true);
    }

    private static TextView newStateView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setVisibility(GONE);
        return view;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child != mHeader && child != mFooter && mContent == null) {
            mContent = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int used = 0;
        for (TextView state : new TextView[]{mHeader, mFooter}) {
            if (state.getVisibility() != GONE) {
                state.measure(exactWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                used += state.getMeasuredHeight();
            }
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - lp.leftMargin - lp.rightMargin), MeasureSpec.EXACTLY);
            // The content's height shrinks by the height of each shown state line, so showing one
            // squeezes the list rather than moving it, as the library does.
            int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - used - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            mContent.measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        if (mHeader.getVisibility() != GONE) {
            mHeader.layout(0, 0, r - l, mHeader.getMeasuredHeight());
            top = mHeader.getMeasuredHeight();
        }
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = lp.leftMargin;
            int contentTop = top + lp.topMargin;
            mContent.layout(left, contentTop, left + mContent.getMeasuredWidth(), contentTop + mContent.getMeasuredHeight());
            top = contentTop + mContent.getMeasuredHeight() + lp.bottomMargin;
        }
        if (mFooter.getVisibility() != GONE) {
            mFooter.layout(0, top, r - l, top + mFooter.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mState == RefreshState.None) {
                    // Any pull past the touch slop while the content cannot scroll further is
                    // enough here, whereas the library needs the pull to reach its header's
                    // trigger height.
                    if (dy > mTouchSlop && !canContentScroll(-1)) {
                        mDragDirection = 1;
                        return true;
                    }
                    if (dy < -mTouchSlop && !canContentScroll(1)) {
                        mDragDirection = -1;
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mState == RefreshState.None) {
                    if (dy > mTouchSlop && !canContentScroll(-1)) {
                        mDragDirection = 1;
                    } else if (dy < -mTouchSlop && !canContentScroll(1)) {
                        mDragDirection = -1;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragDirection > 0) {
                    startRefresh();
                } else if (mDragDirection < 0) {
                    startLoadMore();
                }
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                return true;
        }
        return false;
    }

    private boolean canContentScroll(int direction) {
        return mContent != null && mContent.canScrollVertically(direction);
    }

    private void startRefresh() {
        if (mState != RefreshState.None || mRefreshListener == null) {
            return;
        }
        mState = RefreshState.Refreshing;
        showState(mHeader, "正在刷新...");
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData || mLoadMoreListener == null) {
            return;
        }
        mState = RefreshState.Loading;
        showState(mFooter, "正在加载...");
        mLoadMoreListener.onLoadMore(this);
    }

    private void showState(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(VISIBLE);
        requestLayout();
    }

    private void hideStateLater(final TextView view, final CharSequence shown, int delayed) {
        postDelayed(() -> {
            if (shown.equals(view.getText().toString())) {
                if (view != mFooter || !mNoMoreData) {
                    view.setVisibility(GONE);
                    requestLayout();
                }
            }
        }, delayed);
    }

    private void showNoMoreData() {
        if (mNoMoreData) {
            showState(mFooter, "没有更多数据了");
        } else if (mState != RefreshState.Loading) {
            mFooter.setVisibility(GONE);
            requestLayout();
        }
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        showNoMoreData();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        Runnable finish = () -> {
            if (mState == RefreshState.Refreshing) {
                mState = RefreshState.None;
                String text = success ? "刷新完成" : "刷新失败";
                showState(mHeader, text);
                hideStateLater(mHeader, text, FINISH_SHOW_MILLIS);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(final boolean success) {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
            if (mNoMoreData) {
                showNoMoreData();
            } else {
                String text = success ? "加载完成" : "加载失败";
                showState(mFooter, text);
                hideStateLater(mFooter, text, FINISH_SHOW_MILLIS);
            }
        }
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
