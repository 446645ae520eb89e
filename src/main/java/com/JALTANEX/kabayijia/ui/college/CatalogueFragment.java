/*
 * Shows the episode list of a video series and decides which episodes may be played. showCatalogue
 * sets unlocked from the first item's view flag and price, fills the header texts and hands the
 * list to the adapter. The item-child click handler then reads unlocked to either open the detail
 * screen or show the purchase dialog.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VideoSeriesAdapter;
import com.JALTANEX.kabayijia.bean.response.DatumBean;

import app.base.fragment.BaseFragment;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.college.ui.CatalogueBuyDialog;
import app.util.UiUtils;

import java.util.List;

public class CatalogueFragment extends BaseFragment {

    @BindView(R.id.tv_catalogue_size)
    public TextView tvCatalogueSize;
    @BindView(R.id.tv_video_see)
    public TextView tvVideoSee;
    @BindView(R.id.rv_catalogue)
    public RecyclerView rvCatalogue;
    public VideoSeriesAdapter seriesAdapter;
    public BaseDialog vipDialog;
    // true when every episode may be played
    public boolean unlocked;
    /**
     * One-based episode number shown in the header; it keeps its last value when a later call
     * finds no episode with progress.
     */
    public int continueIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_catalogue;
    }

    @Override
    public void onInitView(View view) {
        rvCatalogue.setHasFixedSize(true);
        rvCatalogue.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvCatalogue.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.division_line), UiUtils.dp2px(1.0F)));
        seriesAdapter = new VideoSeriesAdapter();
        seriesAdapter.bindToRecyclerView(rvCatalogue);
        seriesAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The first episode is always playable; every other one only when unlocked is true.
            if (unlocked || position == 0) {
                VideoDetailActivity.startWithFlag(activity, seriesAdapter.getData().get(position).getInfoid(), seriesAdapter.getData().get(position).getPath(), 1);
            } else {
                // The dialog is built once and reused; vipRequired and initView are applied on
                // every show, while the outside-touch setting is applied only at creation and
                // stays on that same dialog.
                if (vipDialog == null) {
                    vipDialog = new CatalogueBuyDialog(this, activity, R.layout.dialog_vip_permission);
                    vipDialog.vipRequired = true;
                    vipDialog.initView();
                    vipDialog.show();
                    vipDialog.dialog.setCanceledOnTouchOutside(false);
                } else {
                    vipDialog.vipRequired = true;
                    vipDialog.initView();
                    vipDialog.show();
                }
            }
        });
    }

    public void showCatalogue(List<DatumBean> list){
        // The list must be non-empty, since item 0 is read unconditionally. A price that is zero,
        // negative or NaN fails the > 0.0 test, so such a series counts as unlocked.
        if (list.get(0).getIsView() == 1 || !(list.get(0).getPrice() > 0.0)) {
            // Scans backwards and stops before index 0, so the latest episode with progress wins;
            // e.g. with progress on items 2 and 3 of five, i = 3 is found first and continueIndex
            // becomes 4.
            for (int i = list.size() - 1; i > 0; i--) {
                if (list.get(i).getProgress() > 0.0) {
                    continueIndex = i + 1;
                    tvVideoSee.setText(getString(R.string.commercial_play_continue));
                    break;
                }
            }
            tvCatalogueSize.setText(getString(R.string.commercial_play_explain2, continueIndex, list.get(0).getVideoqty()));
            unlocked = true;
        } else {
            tvCatalogueSize.setText(getString(R.string.commercial_play_explain, 1, list.get(0).getVideoqty()));
            unlocked = false;
        }
        seriesAdapter.setNewData(list);
    }
}
