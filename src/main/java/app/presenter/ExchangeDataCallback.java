/*
 * Fills an exchange goods screen from one page of server data. On the first success it builds the
 * list, a header with a coin count, four tab views and an image banner, then sets hasLoaded so
 * later pages skip that setup. Every success closes the loading dialog. It then either replaces
 * the list when the fragment's pageNum is 1, or ends the load-more state and appends the rows, and
 * it flags the end of data on a short page. The fragment's own pageNum and pageSize decide these
 * cases, not the arguments the request was made with.
 */
package app.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ExchangeGoodsAdapter;
import com.JALTANEX.kabayijia.bean.response.ExchangeDataBean;
import com.JALTANEX.kabayijia.ui.kcenter.ExchangeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.kcenter.listeners.ExchangeTabClickListener;
import app.net.callback.ResultCallback;
import app.log.SpUtils;
import app.support.ui.TopicBannerImageLoader;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

public class ExchangeDataCallback extends ResultCallback {
    public final ExchangeGoodsPresenter parent;

    public ExchangeDataCallback(ExchangeGoodsPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        ExchangeDataBean exchangeDataBean = (ExchangeDataBean) data;
        // The presenter's view must be an ExchangeFragment; any other view throws
        // ClassCastException here.
        ExchangeFragment fragment = (ExchangeFragment) parent.view;
        // The list and its header are set up only on the first load
        if (!fragment.hasLoaded) {
            // The new params are copied from the list's current ones, so its width and height are
            // kept and only the side margins from UiUtils.dp(7.0f) are added.
            SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(fragment.rvExchangeGoods.getLayoutParams());
            layoutParams.leftMargin = UiUtils.dp(7.0f);
            layoutParams.rightMargin = UiUtils.dp(7.0f);
            fragment.rvExchangeGoods.setLayoutParams(layoutParams);
            fragment.rvExchangeGoods.setHasFixedSize(true);
            fragment.rvExchangeGoods.setLayoutManager(new LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false));
            fragment.rvExchangeGoods.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(fragment.context, R.color.transparent), UiUtils.dp(10.0f)));
            // The adapter must exist before the header is added and before rows are set below;
            // every later page reuses this same instance.
            fragment.goodsAdapter = new ExchangeGoodsAdapter();
            fragment.goodsAdapter.setExchangeType(fragment.tabType);
            fragment.goodsAdapter.bindToRecyclerView(fragment.rvExchangeGoods);

            View headerView = View.inflate(fragment.context, R.layout.view_exchange, null);
            fragment.banner = headerView.findViewById(R.id.banner);
            fragment.kCoinView = headerView.findViewById(R.id.tv_mine_k_coin_number);
            TextView tvRecord = headerView.findViewById(R.id.tv_k_coin_record);
            // The coin count is read once from preferences here and shows 0 when no value was
            // saved.
            fragment.kCoinView.setText(String.valueOf(SpUtils.getInt("user_k_coin_number", 0)));
            TextView tvDoc = headerView.findViewById(R.id.tv_exchange_doc);
            TextView tvVideo = headerView.findViewById(R.id.tv_exchange_video);
            TextView tvMember = headerView.findViewById(R.id.tv_exchange_member);
            TextView tvMaterial = headerView.findViewById(R.id.tv_exchange_material);
            tvRecord.setOnClickListener(v -> fragment.onRecordClick(v));
            tvDoc.setOnClickListener(new ExchangeTabClickListener(fragment, tvDoc, tvVideo, tvMember, tvMaterial));
            tvVideo.setOnClickListener(v -> fragment.selectSecondTab(tvDoc, tvVideo, tvMember, tvMaterial, v));
            tvMember.setOnClickListener(v -> fragment.selectThirdTab(tvDoc, tvVideo, tvMember, tvMaterial, v));
            tvMaterial.setOnClickListener(v -> fragment.onMaterialClick(v));
            tvDoc.setSelected(true);
            fragment.goodsAdapter.addHeaderView(headerView);
            fragment.goodsAdapter.setOnItemClickListener((adapter, view, position) -> fragment.onGoodsItemClick(adapter, view, position));
            fragment.topicImages = exchangeDataBean.getTopicwheelImg();
            fragment.banner.setBannerStyle(1)
                    .setIndicatorGravity(6)
                    .isAutoPlay(true)
                    .setViewPagerIsScroll(true)
                    .setDelayTime(3000)
                    .setImageLoader(new TopicBannerImageLoader())
                    .setImages(exchangeDataBean.getTopicwheelImg())
                    .setOnBannerListener(fragment.itemClickListener)
                    .start();
            // Set only after the whole setup, so if any step above throws, the next success runs
            // the setup again.
            fragment.hasLoaded = true;
        }
        // Dismissed on every success and before the row check, so a reply with null rows still
        // closes the dialog.
        LoadingDialog.dismiss();
        // With null rows nothing else changes: the list contents, the load-more state and the
        // no-more flag all stay as they were.
        if (exchangeDataBean.getGoodscoin().getRows() != null) {
            // The type is applied again on each page, so a changed fragment.tabType reaches the
            // adapter without rebuilding it.
            fragment.goodsAdapter.setExchangeType(fragment.tabType);
            if (fragment.pageNum == 1) {
                fragment.goodsAdapter.setNewData(exchangeDataBean.getGoodscoin().getRows());
                // A first page clears the no-more flag, so a fresh load can page again after an
                // earlier end of data.
                fragment.smarerefresh.setNoMoreData(false);
            } else {
                // Later pages end the pending load-more before their rows are appended.
                fragment.smarerefresh.finishLoadMore();
                fragment.goodsAdapter.addData(exchangeDataBean.getGoodscoin().getRows());
            }
            // A page shorter than pageSize counts as the last one. With pageSize 20, a reply of 12
            // rows (or 0) calls setNoMoreData(true).
            if (exchangeDataBean.getGoodscoin().getRows().size() < fragment.pageSize) {
                fragment.smarerefresh.setNoMoreData(true);
            }
        }
    }
}
