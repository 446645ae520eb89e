/*
 * Binds live broadcast banner rows with a cover image, a state-dependent time, teacher, status
 * text, viewer count and a price line. Before the state switch, tv_live_time is deselected and the
 * viewer count is hidden. Only the live and finished states bring the count back.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.LiveInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.PriceFormatter;
import app.log.image.ImageLoader;

public class LiveBannerAdapter extends BaseQuickAdapter<LiveInfoBean, BaseViewHolder> {


    public LiveBannerAdapter() {
        super(R.layout.item_live_banner, null);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveInfoBean item) {
        //图片
        ImageView iv = helper.getView(R.id.iv_live_banner);
        ImageLoader.loadImage(mContext, iv, item.getCoverImg());
        //状态
        helper.getView(R.id.tv_live_time).setSelected(false);
        helper.setVisible(R.id.tv_attention_count, false);
        // State 1 marks the time view selected, shows the live label and reveals the online count.
        // State 2 shows the threshold label followed by the item's state title, with no count.
        // State 3 shows the state title in both time and status and reveals the count. Any other
        // state matches no case, so these texts are left unset.
        switch (item.getState()) {
            case 1:
                helper.setText(R.id.tv_live_time, mContext.getString(R.string.live_be_live));
                helper.getView(R.id.tv_live_time).setSelected(true);
                helper.setText(R.id.tv_live_teacher, mContext.getString(R.string.live_teacher, item.getTeacher()));
                helper.setText(R.id.tv_live_status, mContext.getString(R.string.live_watch));

                //观看量
                helper.setText(R.id.tv_attention_count, String.valueOf(item.getOnlineNumber()));
                helper.setVisible(R.id.tv_attention_count, true);
                break;
            case 2:
                helper.setText(R.id.tv_live_time, mContext.getString(R.string.live_threshold) + "  " + item.getStatetle());
                helper.setText(R.id.tv_live_teacher, mContext.getString(R.string.live_teacher, item.getTeacher()));
                helper.setText(R.id.tv_live_status, mContext.getString(R.string.live_threshold));
                break;
            case 3:
                helper.setText(R.id.tv_live_time, item.getStatetle());
                helper.setText(R.id.tv_live_teacher, mContext.getString(R.string.live_teacher, item.getTeacher()));
                helper.setText(R.id.tv_live_status, item.getStatetle());
                //观看量
                helper.setText(R.id.tv_attention_count, String.valueOf(item.getOnlineNumber()));
                helper.setVisible(R.id.tv_attention_count, true);
                break;
        }
        //价格
        if (item.getFree() == 0) {
            helper.setText(R.id.tv_price, mContext.getString(R.string.vip_price) + PriceFormatter.formatPrice(item.getVipprice()) +
                    mContext.getString(R.string.yuan) + "  " +
                    mContext.getString(R.string.original_price) + PriceFormatter.formatPrice(item.getMemberprice()) +
                    mContext.getString(R.string.yuan));
        } else {
            helper.setText(R.id.tv_price, mContext.getString(R.string.live_free));
        }

    }
}
