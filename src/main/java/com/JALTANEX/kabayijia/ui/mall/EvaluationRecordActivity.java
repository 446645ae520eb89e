/*
 * Shows a paged, pull-to-refresh list of reviews for one order, where tapping one of a review's
 * three thumbnails opens an image preview. The order id arrives in the "id" extra, and initData
 * then shows a loading dialog and asks the presenter for page 1. The presenter answers through
 * showRecords on success or finishRefreshing on failure, and both close the dialog. pageNum is
 * shared state across these callbacks: refresh resets it to 1, load-more raises it before the
 * request, and a failed load-more lowers it again.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.EvaluationRecordAdapter;
import com.JALTANEX.kabayijia.bean.response.GoodReviewsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import preview.ImagePreviewBuilder;
import shared.app.module.mvp.presenter.EvaluationRecordPresenter;
import shared.app.module.mvp.view.EvaluationRecordView;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.support.common.helper.Navigator;
import app.log.ToastUtils;

import java.util.List;

public class EvaluationRecordActivity extends BaseMVPActivity<EvaluationRecordPresenter>
        implements EvaluationRecordView, OnRefreshLoadMoreListener {
    @BindView(R.id.layout_smarerefresh) public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv) public RecyclerView recyclerView;
    
    /**
     * A 1-based page index. A value of 1 tells showRecords and finishRefreshing that the reply
     * belongs to a first load or a refresh rather than a load-more.
     */
    public int pageNum = 1;
    /**
     * Also the end-of-data threshold, since any page shorter than this many items disables further
     * load-more.
     */
    public int pageSize = 10;
    public String orderId;
    public EvaluationRecordAdapter adapter;
    
    /**
     * The id is stored under the "id" key, which initData reads back.
     */
    public static void start(Activity activity, String orderId) {
        Intent intent = new Intent(activity, EvaluationRecordActivity.class);
        intent.putExtra("id", orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_record;
    }

    @Override
    public EvaluationRecordPresenter createPresenter() {
        return new EvaluationRecordPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setHasFixedSize(true);
        Navigator.setLinearLayoutManager(this, RecyclerView.VERTICAL, false, recyclerView);
        // Adds a 10dp transparent gap between items, converted to pixels.
        int dividerSize = ToastUtils.dpToPx(10.0F);
        DividerItemDecoration decoration = new DividerItemDecoration(ContextCompat.getColor(this,
                                                    R.color.transparent), dividerSize);
        recyclerView.addItemDecoration(decoration);
        adapter = new EvaluationRecordAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The three thumbnails open the preview at indexes 0, 1 and 2 of the tapped review's image
        // list, and otherwise behave the same; position indexes the adapter's current data.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            switch (view1.getId()) {
                case R.id.iv_img1: {
                    ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                    builder.from(this);
                    builder.currentItem = 0;
                    builder.setPhotos(adapter.getData().get(position).getCommentimgsList());
                    builder.showBottomBar = true;
                    builder.showOriginalMenu = false;
                    builder.start();
                    break;
                }
                case R.id.iv_img2: {
                    ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                    builder.from(this);
                    builder.currentItem = 1;
                    builder.setPhotos(adapter.getData().get(position).getCommentimgsList());
                    builder.showBottomBar = true;
                    builder.showOriginalMenu = false;
                    builder.start();
                    break;
                }
                case R.id.iv_img3: {
                    ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                    builder.from(this);
                    builder.currentItem = 2;
                    builder.setPhotos(adapter.getData().get(position).getCommentimgsList());
                    builder.showBottomBar = true;
                    builder.showOriginalMenu = false;
                    builder.start();
                    break;
                }
                default: break;
            }
        });
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        orderId = getIntent().getStringExtra("id");
        // The dialog is closed by whichever callback answers, showRecords or finishRefreshing.
        LoadingDialog.showLoading(this);
        presenter.loadRecords(orderId, pageNum, pageSize);
    }

    @Override
    public void showRecords(List<GoodReviewsBean> goodReviewsBeans) {
        LoadingDialog.dismissLoading();
        // A first page replaces the whole list and turns load-more back on, which an earlier short
        // page may have turned off.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh();
            adapter.setNewData(goodReviewsBeans);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(goodReviewsBeans);
        }
        // With pageSize 10, a page of 7 items ends paging; a full page of 10 leaves it on, so the
        // next load-more may come back empty and end it then. An empty page 1 clears the list and
        // ends paging.
        if (goodReviewsBeans.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.loadRecords(orderId, pageNum, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the reply is appended; finishRefreshing undoes this if
        // the request fails.
        pageNum ++;
        presenter.loadRecords(orderId, pageNum, pageSize);
    }

    @Override
    public void finishRefreshing() {
        LoadingDialog.dismissLoading();
        // Passing false marks the gesture as failed. Example: if page 3 fails, pageNum drops back
        // to 2, so the next load-more asks for page 3 again.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
            pageNum--;
        }
    }
}
