/*
 * Shows the fragment_datum layout as an MVP fragment. A pull-to-refresh is closed at once through
 * finishRefresh, so refreshing fetches nothing and changes nothing on screen.
 */
package com.JALTANEX.kabayijia.ui.datum;

import com.JALTANEX.kabayijia.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.college.view.ShareView;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 文件描述：汽车资料库
 */
public class DatumFragment extends MvpFragment<Presenter> implements ShareView, OnRefreshListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datum;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
    }
}
