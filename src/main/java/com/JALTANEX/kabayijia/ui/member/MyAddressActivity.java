/*
 * Shows the user's saved addresses in a RecyclerView, and serves two uses chosen by the
 * "requestcode" extra. When opened with startForResult, a row tap returns that address to the
 * caller with RESULT_OK and finishes. When opened with start, a row tap opens AddressInfoActivity
 * for that address. The list is requested in onResume, so it reloads whenever the screen comes
 * back to the front, and MyAddressPresenter answers through showAddresses.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.MyAddressAdapter;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;

import androidx.core.content.ContextCompat;
import app.main.module.mvp.view.MyAddressView;
import app.main.module.mvp.presenter.MyAddressPresenter;
import app.support.common.helper.Navigator;
import app.log.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;

import java.util.List;

public class MyAddressActivity extends BaseMVPActivity<MyAddressPresenter> implements MyAddressView, OnLoadMoreListener {
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rvMyAddress;

    public MyAddressAdapter adapter;
    /**
     * Set from the presenter's reply. Row and child taps read addresses from it by position.
     */
    public List<AddressBean> addressList;//地址列表

    /**
     * Paging state that showAddresses reads to choose between replacing and appending.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public static void start(Activity activity) {
        Navigator.startActivity(activity, MyAddressActivity.class);
    }

    /**
     * 携带数据进入页面
     *
     * @param activity      上个页面
     * @param requestCode   上个页面传进来的标志，返回时再原数据返回
     */
    public static void startForResult(Activity activity, int requestCode) {
        // The code is also stored as "requestcode" so the row handler can tell pick mode from edit
        // mode. A requestCode of 0 counts as not picking, because 0 is the default getIntExtra
        // returns.
        Intent intent = new Intent(activity,MyAddressActivity.class);
        intent.putExtra("requestcode",requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public MyAddressPresenter createPresenter() {
        return new MyAddressPresenter();
    }

    @Override
    public void onAddressChanged() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Navigator.setLinearLayoutManager(this, 1, false, rvMyAddress);
        rvMyAddress.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.division_line), ToastUtils.dp2px(2)));// 分割线
        rvMyAddress.setHasFixedSize(true);
        adapter = new MyAddressAdapter();
        adapter.bindToRecyclerView(rvMyAddress);

        adapter.setOnItemClickListener((adapter, view, position) -> {//全部编辑
            // A non-zero "requestcode" means pick mode: the tapped address goes into the result
            // intent under "address", and the screen closes.
            if (getIntent().getIntExtra("requestcode",0)!=0) {
                Intent intent = new Intent();
                intent.putExtra("address",addressList.get(position));
                setResult(RESULT_OK,intent);
                finish();
            } else {
                AddressInfoActivity.start(this, addressList.get(position));
            }
        });
        // The child-view handler always opens the editor, even in pick mode.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {//编辑
            AddressInfoActivity.start(this, addressList.get(position));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than once in initView refreshes the list after returning from
        // AddressInfoActivity.
        LoadingDialog.showLoading(this);
        mPresenter.getAddressList();
    }

    @OnClick(R.id.bt_add_harvest)
    public void addHarvestAddress(){
        // Opens AddressInfoActivity with no address argument. The list then reloads in onResume on
        // return.
        AddressInfoActivity.start((Activity) this);
    }

    @Override
    public void showAddresses(List<AddressBean> list) {
        LoadingDialog.dismissLoading();
        // An empty or null first page installs the empty view, giving its image a 120dp bottom
        // margin and setting the goods_no_exchange message.
        if (pageNum == 1) {
            if (list == null || list.size() == 0) {
                adapter.setEmptyView(R.layout.view_empty_list, (ViewGroup) rvMyAddress.getParent());
                ImageView imEmpty = (ImageView) adapter.getEmptyView().findViewById(R.id.im_empty);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imEmpty.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, ToastUtils.dp2px(120));
                imEmpty.setImageResource(R.mipmap.no_collect_bg);
                imEmpty.setLayoutParams(layoutParams);
                TextView tvTemp = (TextView) adapter.getEmptyView().findViewById(R.id.tv_message);
                tvTemp.setText(getString(R.string.goods_no_exchange));
            }
            addressList = list;
            adapter.setNewData(addressList);
            // Turns load-more back on after a first page. The size check below may turn it off
            // again.
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            addressList.addAll(list);
            adapter.replaceData(addressList);
        }
        // With pageSize 10, a page of fewer than 10 addresses, or none, calls setNoMoreData(true).
        if (list == null || list.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.getAddressList();
    }
}
