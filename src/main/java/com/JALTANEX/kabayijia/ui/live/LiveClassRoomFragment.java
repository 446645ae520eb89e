/*
 * Shows one vertical list of live videos inside the classroom screen's pager, and the activity
 * writes pages straight into videoAdapter. initView sets side margins, the layout manager and item
 * spacing, binds the adapter, and opens a course or a single video on click.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.LiveVideoAdapter;
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.fragment.BaseFragment;
import app.ui.decoration.DividerItemDecoration;
import app.log.ToastUtils;

public class LiveClassRoomFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @Override
    public int getLayoutId() {
        return R.layout.view_recyclerview;
    }

    /**
     * Created with the fragment, so the activity's first answer can reach it before the fragment's
     * view is set up; initView binds it to the list.
     */
    public LiveVideoAdapter videoAdapter = new LiveVideoAdapter();
    public LiveClassRoomFragment() {
    }

    public LiveClassRoomFragment(RequestCaseBean caseBean) {
    }

    @Override
    public void initView(View view) {
        // Copies the existing layout params into SmartRefreshLayout's type and adds 12dp margins
        // on the left and right.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(mRecyclerView.getLayoutParams());
        layoutParams.leftMargin = ToastUtils.dp(12.0F);
        layoutParams.rightMargin = ToastUtils.dp(12.0F);
        mRecyclerView.setLayoutParams(layoutParams);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(mContext, R.color.transparent), ToastUtils.dp(10.0F)));

        videoAdapter.bindToRecyclerView(mRecyclerView);
        videoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // An item with more than one video opens the course description with flag 1. One video
            // or none opens that video's detail page with its path.
            if (videoAdapter.getData().get(position).getVideoqty() > 1) {
                CourseDescriptionActivity.start(getActivity(), videoAdapter.getData().get(position).getInfoid(), 1);
            } else {
                VideoDetailActivity.start(getActivity(), videoAdapter.getData().get(position).getInfoid(), videoAdapter.getData().get(position).getPath());
            }
        });
    }

}
