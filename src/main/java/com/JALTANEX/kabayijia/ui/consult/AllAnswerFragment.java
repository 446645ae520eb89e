/*
 * Loads a paged list of questions of one category through ProblemPresenter and shows it in a
 * RecyclerView inside a SmartRefreshLayout. The fields page, pageSize, searchKey and type are
 * shared by every path that calls queryProblems: first visibility, pull-to-refresh, load-more,
 * search and the RxBus event with code 1025. Results come back through showQuestions, which
 * replaces the list on page 1 and appends on later pages; onLoaded ends the refresh or load-more
 * with a false flag and, on later pages, undoes the page increment. The fragment registers with
 * RxBus in initView and unregisters in onDestroy.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.AnswerAdapter;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.base.fragment.MvpFragment;
import app.college.view.QuestionView;
import app.log.Logger;
import app.presenter.ProblemPresenter;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.List;

/**
 * Describrtion 查看回答里
 */
public class AllAnswerFragment extends MvpFragment<ProblemPresenter> implements QuestionView, OnRefreshLoadMoreListener {

  @BindView(R.id.layout_smarerefresh)
  public SmartRefreshLayout smarerefresh;
  @BindView(R.id.rv)
  public RecyclerView rvDocRecommend;
  public AnswerAdapter adapter;
  /**
   * Category code taken from the arguments; it stays 0 when no arguments are set.
   */
  public int type;
  /**
   * One-based page number, reset to 1 by refresh, search and the bus event, raised by load-more
   * and lowered again in onLoaded.
   */
  public int page = 1;
  public int pageSize = 10;
  /**
   * Starts as null, so the first query from onFirstVisible passes null, while onRefresh passes an
   * empty string.
   */
  public String searchKey;

  @Override
  public int getLayoutId() {
    return R.layout.view_refreshandload_recyclerview;
  }

  @Override
  public void initView(View view) {
    smarerefresh.setOnRefreshLoadMoreListener(this);
    //参数 0 未解决   1 已解决    3 全部
    Bundle bundle = getArguments();
    // Without arguments, type keeps its default of 0.
    if (bundle != null) {
      type = bundle.getInt("type");
    }

    rvDocRecommend.setHasFixedSize(true);
    rvDocRecommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    // A transparent 10dp divider only adds spacing between items.
    rvDocRecommend.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));
    adapter = new AnswerAdapter();
    adapter.bindToRecyclerView(rvDocRecommend);

    // The lambda's adapter parameter shadows the field, so item data is read through this.adapter.
    adapter.setOnItemClickListener((adapter, view1, position) -> {
        // Problem types 0, 1 and 2 each open a different detail screen; any other type opens
        // nothing but can still be marked read below.
        switch (this.adapter.getData().get(position).getProblemType()) {
          case 0:
            QuestionAnswerInfoActivity.start(activity,
                    this.adapter.getData().get(position).getProblemID(),
                    this.adapter.getData().get(position).getProblemType());
            break;
          case 1:
            UnitQuestionInfoActivity.launch(activity,
                    this.adapter.getData().get(position).getProblemID(),
                    this.adapter.getData().get(position).getProblemType());
            break;
          case 2:
            OtherQuestionInfoActivity.launch(activity,
                this.adapter.getData().get(position).getProblemID(),
                this.adapter.getData().get(position).getProblemType());
            break;
          default:
            break;
        }

      // Only the in-memory item is changed here, and the whole list is redrawn to show the new
      // status.
      if (this.adapter.getData().get(position).getProblemStatus() == 0) {
        // 未读置为已读
        this.adapter.getData().get(position).setProblemStatus(1);
        adapter.notifyDataSetChanged();
      }
    });

    //事件更新
    RxBus.get().register(this);
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    // Clearing searchKey means a pull-to-refresh drops any active search filter.
    page = 1;
    searchKey = "";
    //type: 用户查看的问题类别，type传0是查看未解决的问题，传1的时候是查看已解决的问题
    presenter.queryProblems(searchKey, type, page, pageSize);
  }

  @Override
  public void onLoadMore(final RefreshLayout refreshlayout) {
    // The page is raised before the request; if onLoaded follows, it is lowered again, e.g. 2
    // becomes 3 and then 2.
    page += 1;
    presenter.queryProblems(searchKey, type, page, pageSize);
  }

  @Override
  public void onLoaded() {
    LoadingDialog.dismiss();
    // On page 1 a refresh is in progress, so that is what gets finished; later pages finish
    // load-more instead.
    if (page == 1) {
      smarerefresh.finishRefresh(false);
    } else {
      smarerefresh.finishLoadMore(false);
      page -= 1;
    }
  }

  @Override
  public void onFirstVisible() {
    Logger.error("\u9996\u6b21\u53ef\u89c1");
    LoadingDialog.show(activity);
    // Queries with the current state, which is page 1 and a null searchKey unless something has
    // already changed them.
    presenter.queryProblems(searchKey, type, page, pageSize);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Balances the RxBus registration made in initView.
    RxBus.get().unRegister(this);
  }

  @Override
  public ProblemPresenter createPresenter() {
    return new ProblemPresenter();
  }

  @Override
  public void showQuestions(List<QuestionAnswerInfoBean> info) {
    LoadingDialog.dismiss();
    // Page 1 replaces the data and turns load-more back on, in case an earlier short page had
    // turned it off.
    if (page == 1) {
      smarerefresh.finishRefresh();
      adapter.setNewData(info);
      smarerefresh.setNoMoreData(false);
    } else {
      smarerefresh.finishLoadMore();
      adapter.addData(info);
    }
    // A page shorter than pageSize is treated as the last one; with pageSize 10, 7 items stop
    // load-more, but a final page of exactly 10 leaves one more load that returns nothing.
    if (info.size() < pageSize) {
      smarerefresh.setNoMoreData(true);
    }
  }


  /**
   * 有问题 的时候来 刷新一下
   */
  @Subscribe(code = 1025)
  public void changeFragment() {
    // Runs on bus code 1025 and reloads page 1, keeping the current searchKey and type and showing
    // no loading dialog.
    page = 1;
    presenter.queryProblems(searchKey, type, page, pageSize);
  }

  /**
   * The key is kept in searchKey, so later load-more pages stay filtered by it.
   */
  public void search(String key) {
    LoadingDialog.show(activity);
    searchKey = key;
    page = 1;
    presenter.queryProblems(key, type, page, pageSize);
  }

}
