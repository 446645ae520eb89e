/*
 * Shows a video's comments as a paged list in a fragment, with an input dialog opened from
 * tv_comment and a per-row dialog opened by item child clicks. The video id comes from the "id"
 * argument or from an RxBus event with code 1007. First visibility, that event, load-more and
 * hideLoading all call presenter.loadVideo with the shared pageIndex and pageSize. The presenter
 * answers through showComments, showEmpty and hideLoading. clickedPosition, set on a child click,
 * tells showEmpty which row to drop, and both dialogs are built once and then reused.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VideoCommentAdapter;
import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.presenter.VideoUploadTask;
import app.college.view.CommentView;
import app.college.ui.CommentDeleteDialog;
import app.college.ui.CommentPublishDialog;
import app.college.ui.VideoCommentHandler;
import app.util.UiUtils;
import app.base.fragment.MvpFragment;
import app.log.Logger;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class VideoCommentFragment extends MvpFragment<VideoUploadTask> implements CommentView, OnLoadMoreListener {

    /**
     * Id sent with every loadVideo call; it stays null when the fragment has no arguments and no
     * bus event has arrived.
     */
    public  String  videoId;

    /**
     * One-based page number; the value 1 makes showComments replace the list instead of appending
     * to it.
     */
    public int pageIndex=1;

    public int pageSize=10;

    public BaseDialog vipDialog;

    /**
     * Adapter position of the last item child click; showEmpty removes this row and the static
     * getter exposes it.
     */
    public int clickedPosition=0;

    public VideoCommentAdapter adapter;

    public BaseDialog commentDialog;

    public InputMethodManager inputMethodManager;

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv)
    public RecyclerView rvCommentList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_comment;
    }

    @Override
    public void onViewCreated(View view) {
        Bundle arguments = getArguments();
        if( arguments != null ) {
            videoId = arguments.getString("id");
        }
        rvCommentList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A transparent divider of 10 dp works as plain spacing between comment rows.
        rvCommentList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context,R.color.transparent), UiUtils.dp2px(10.0F)));
        rvCommentList.setHasFixedSize(true);
        adapter = new VideoCommentAdapter();
        adapter.bindToRecyclerView(rvCommentList);

        // The position is stored before the dialog opens so later callbacks act on the row the
        // user picked; the dialog is created on the first click and only re-shown afterwards.
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            clickedPosition=position;
            if (vipDialog == null) {
                vipDialog = new CommentDeleteDialog(this,activity, R.layout.dialog_vip_permission);
                vipDialog.show();
                vipDialog.setDefaultWidth();
                vipDialog.dialog.setCanceledOnTouchOutside(false);
            }else {
                vipDialog.show();
            }
        });

        // Clearing the no-more-data flag lets the load-more callback fire.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        mRefreshLayout.setNoMoreData(false);
        // Registers this fragment for @Subscribe methods such as loadingVideo; onDestroyView
        // unregisters it.
        RxBus.get().register(this);
    }



    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        // Requests the current page, normally 1, for the id read from the arguments.
        presenter.loadVideo(videoId,pageIndex,pageSize);
    }

    /**
     * Bus event 1007 switches the fragment to another video; videoId is updated even when empty,
     * but a reload happens only for a non-empty id.
     */
    @Subscribe(code = 1007)
    public void loadingVideo(String id){
        videoId=id;
        if (!TextUtils. isEmpty(videoId)){
            // Resetting to page 1 makes showComments replace the old video's comments rather than
            // append to them.
            pageIndex=1;
            presenter.loadVideo(videoId,pageIndex,pageSize);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated.
        RxBus.get().unRegister(this);
    }

    @Override
    public void showComments(List<VideoCommentBean> newsBeans) {
        LoadingDialog.dismiss();
        // Page 1 replaces the list and re-enables loading more; any later page is appended after
        // ending the load-more animation.
        if (pageIndex == 1) {
            adapter.setNewData(newsBeans);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(newsBeans);
            // The end-of-data check runs only for later pages: with pageSize 10, a page 2 of 7
            // comments sets no-more-data, while a short page 1 does not.
            if (newsBeans.size() < pageSize) {
                mRefreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void showEmpty() {
        LoadingDialog.dismiss();
        // Drops the row at clickedPosition from the backing list and animates only that removal,
        // so clickedPosition must still point at the chosen row.
        adapter.getData().remove(clickedPosition);
        adapter.notifyItemRemoved(clickedPosition);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new VideoCommentHandler(this);

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        UiUtils.showToast(R.string.commercial_publish_success);
        // Relies on commentDialog existing, which holds once showInputDialog has run; the comment
        // field is cleared so the next opening starts empty.
        commentDialog.dismiss();
        ((EditText)commentDialog.getView(R.id.et_comment)).setText("");
        // Reloads from page 1 so the refreshed list replaces the current one.
        pageIndex=1;
        presenter.loadVideo(videoId, pageIndex, pageSize);
    }


    @OnClick(R.id.tv_comment)
    public void showInputDialog(){
        // On the first click the input method service is fetched and the dialog is built, shown
        // and set to full width at the bottom of the window.
        if (commentDialog == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            commentDialog = new CommentPublishDialog(this,context, R.layout.dialog_input_comment, R.style.transparentdialog);
            commentDialog.show();
            commentDialog.setFullWidth();
            commentDialog.dialogWindow.setGravity(Gravity.BOTTOM);
            commentDialog.dialog.setCanceledOnTouchOutside(true);
        }else {
            commentDialog.show();
            // Only on re-opening, message 1 goes to handler after 100 ms; the first opening sends
            // nothing.
            handler.sendEmptyMessageDelayed(1, 100);
        }
    }

    @Override
    public VideoUploadTask createPresenter() {
        return new VideoUploadTask();
    }

    // Load-more callback of the refresh layout: fetches the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request, so after page 1 the first load-more asks
        // for page 2.
        pageIndex++;
        presenter.loadVideo(videoId, pageIndex, pageSize);
    }

    /**
     * Static accessors give code outside this class read access to the fragment's adapter,
     * presenter, handler and other state.
     */
    public static VideoCommentAdapter getAdapter(VideoCommentFragment fragment) {
        return fragment.adapter;
    }

    public static VideoUploadTask getBasePresenter(VideoCommentFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Returns the same presenter as getBasePresenter.
     */
    public static VideoUploadTask getPresenter(VideoCommentFragment fragment) {
        return fragment.presenter;
    }

    public static int getClickedPosition(VideoCommentFragment fragment) {
        return fragment.clickedPosition;
    }

    public static Handler getHandler(VideoCommentFragment fragment) {
        return fragment.handler;
    }

    public static InputMethodManager getInputMethodManager(VideoCommentFragment fragment) {
        return fragment.inputMethodManager;
    }

    public static String getVideoId(VideoCommentFragment fragment) {
        return fragment.videoId;
    }

    public static Context getContext(VideoCommentFragment fragment) {
        return fragment.context;
    }

    public static Activity getActivity(VideoCommentFragment fragment) {
        return fragment.activity;
    }
}
