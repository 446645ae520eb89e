/*
 * Shows the user's messages as a paged list under five fixed type tabs, with keyword search.
 * initData fills typeList, creates messageList and requests the first page. initView reads both
 * lists, so it relies on initData having created them. Search, tab taps and load-more call
 * loadContents with a type taken from typeAdapter.getNextPosition(), and results arrive in
 * showMessages. showMessages also edits a "contentType" string kept in SpUtils and redraws the
 * matching tab.
 */
package com.JALTANEX.kabayijia.ui.member;

import app.util.UiUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MessageTypeAdapter;
import com.JALTANEX.kabayijia.adapter.MineMessageAdapter;
import com.JALTANEX.kabayijia.bean.response.MessageBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.log.SpUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.presenter.ContentPresenter;
import app.college.view.MessageListView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @Package: com.JALTANEX.kabayijia.ui.member
 * @ClassName: MineMessageActivity
 * @Description:我的消息列表
 */
public class MineMessageActivity extends BaseMVPActivity<ContentPresenter> implements MessageListView, OnLoadMoreListener {
    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.rv_catalog)
    public RecyclerView typeView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvMyMessage;
    public MessageTypeAdapter typeAdapter;//分类适配器
    public MineMessageAdapter messageAdapter;
    public List<String> typeList;//分类数据源
    public List<MessageBean> messageList;//列表数据源
    public int pageNum = 1;
    public int pageSize = 10;
    public InputMethodManager imm;
    /**
     * Keyword captured by reloadData. onLoadMore reuses it, so text edited after a search does not
     * change later pages. It is null before any search.
     */
    private String lastKeyword;

    @Override
    public ContentPresenter createPresenter() {
        return new ContentPresenter();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MineMessageActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        typeList = new ArrayList<>();
        messageList = new ArrayList<>();
        typeList.add(getString(R.string.member_mine_message_type_server));
        typeList.add(getString(R.string.member_mine_message_type_notice));
        typeList.add(getString(R.string.member_mine_message_type_push));
        typeList.add(getString(R.string.member_mine_message_type_learn));
        typeList.add(getString(R.string.member_mine_message_type_activity));
        // The first load sends a null keyword and a fixed type of 3, not
        // typeAdapter.getNextPosition().
        mPresenter.loadContents(null, 3, pageNum, pageSize);
    }

    /**
     * @description 加载初始数据
     */
    public final void reloadData() {
        LoadingDialog.show(this);
        pageNum = 1;
        lastKeyword = search.getSearchTxt();
        // The type argument comes from the selected tab through typeAdapter.getNextPosition().
        mPresenter.loadContents(lastKeyword, typeAdapter.getNextPosition(), pageNum, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_message;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //搜索功能
        search.getBtSearch().setOnClickListener(view -> {
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                UiUtils.showToast(getString(R.string.search_please_enter_keyword));
            } else {
                reloadData();
                hideKeyboard(view);
            }
        });
        search.getEtSearchtext().setOnKeyListener((view, i, keyEvent) -> {
            if (KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (!TextUtils.isEmpty(search.getSearchTxt())) {
                    reloadData();
                    hideKeyboard(view);
                    return true;
                }
            }
            return false;
        });
        //分类
        typeView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        DividerItemDecoration divider5 = new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(5.0F));
        typeView.addItemDecoration(divider5);
        typeView.setHasFixedSize(true);
        typeView.setNestedScrollingEnabled(false);
        typeAdapter = new MessageTypeAdapter();
        typeAdapter.bindToRecyclerView(typeView);
        //类型列表
        typeAdapter.setNewData(typeList);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            hideKeyboard(view);
            // The selection is updated before reloadData, because reloadData reads the type from
            // the adapter.
            typeAdapter.setSelectedPosition(position);
            reloadData();
        });
        //列表
        rvMyMessage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider10 = new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(10.0F));
        rvMyMessage.addItemDecoration(divider10);
        rvMyMessage.setHasFixedSize(true);
        messageAdapter = new MineMessageAdapter(messageList);
        messageAdapter.bindToRecyclerView(rvMyMessage);
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read from the adapter's data, not from messageList. contentType 1 opens
            // the member interests screen, and any other value opens the message web page by its
            // push message ID.
            if (messageAdapter.getData().get(position).getContentType() == 1) {
                MemberInterestsActivity.start(this);
            } else {
                MessageWebActivity.start(this, messageAdapter.getData().get(position).getPushMsgID());
            }
        });
        mRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until showMessages receives a first page.
        mRefreshLayout.setNoMoreData(true);
        RxBus.get().register(this);
    }


    @Override
    public void hideLoading() {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showMessages(List<MessageBean> beans) {
        LoadingDialog.dismiss();
        // A null result only dismisses the dialog and leaves the list and paging unchanged.
        if (beans == null) {
            return;
        }
        if (!TextUtils.isEmpty(SpUtils.getString("contentType"))) {
            // Removes every occurrence of the current type number, as text, from the stored
            // string. Example: a stored value of "135" with type 3 saves "15". The tab redrawn is
            // the one at getNextPosition() - 1.
            String contentType = SpUtils.getString("contentType").replace(typeAdapter.getNextPosition() + "", "");
            SpUtils.putString("contentType", contentType);
            typeAdapter.notifyItemChanged(typeAdapter.getNextPosition() - 1);
        }
        // 第一次加载数据
        if (pageNum == 1) {
            // On page 1 the returned list replaces messageList and load-more turns on again. The
            // size check below may turn it off.
            messageList = beans;
            messageAdapter.setNewData(messageList);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            // Later pages are appended to messageList and handed back to the adapter.
            messageList.addAll(beans);
            messageAdapter.replaceData(messageList);
        }
        //没有更多的数据时
        if (beans.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    /**
     * @description RxBus 刷新分类列表
     */
    @Subscribe(code = 1008)
    public void rxBusEvent3() {
        // Redraws every tab when code 1008 arrives on RxBus.
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * @description 上拉加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page and keeps the keyword and type used by the last reload.
        pageNum++;
        mPresenter.loadContents(lastKeyword, typeAdapter.getNextPosition(), pageNum, pageSize);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View v) {
        // Hides the keyboard only when some view has focus with a window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean shouldShowTitleBar() {
        // Tells the base activity not to show its title bar.
        return false;
    }
}
