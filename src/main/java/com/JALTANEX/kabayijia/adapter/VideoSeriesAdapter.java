/*
 * Binds one episode of a video series: section number, title, view count, formatted total
 * duration, and either a completion mark or a percentage taken from the watch progress.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.DateUtils;

public class VideoSeriesAdapter extends BaseQuickAdapter<DatumBean, BaseViewHolder> {

    public VideoSeriesAdapter() {
        super(R.layout.item_video_series,null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumBean item) {
        helper.setText(R.id.tv_section, mContext.getString(R.string.commercial_video_section, item.getVideosortno()));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_view_count, String.valueOf(item.getViewcount()));
        //需要对视频播放时长进行转换
        helper.setText(R.id.tv_time, DateUtils.formatDuration(item.getPlayTimeAll()));

        // Cleared first so a reused row shows no old percentage when progress is 0 or complete.
        helper.setText(R.id.tv_progress, "");
        // Progress of 99.5 or more counts as finished and shows the icon with no percentage.
        // Values above 0 and below that show as a percentage, e.g. 40 becomes 40%.
        if (item.getProgress() >= 99.5) {
            helper.setVisible(R.id.iv_complete, true);
        }else {
            helper.setVisible(R.id.iv_complete, false);
            if (item.getProgress() > 0) {
                helper.setText(R.id.tv_progress, item.getProgress() + "%");
            }
        }
        // Play taps go to the item-child click listener.
        helper.addOnClickListener(R.id.iv_play);
    }
}
