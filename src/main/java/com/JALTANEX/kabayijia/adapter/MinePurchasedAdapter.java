/*
 * Shows purchased courses with cover, title, learning progress, a collect icon chosen by
 * collection ID, and click hooks for share and collect.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.log.image.ImageLoader;

//我的已购买课程
public class MinePurchasedAdapter extends BaseQuickAdapter<MinePurchasedBean, BaseViewHolder> {
    /**
     * Starts with no data; the second constructor takes an initial list.
     */
    public MinePurchasedAdapter() {
        super(R.layout.item_mine_purchased, null);
    }

    public MinePurchasedAdapter(List<MinePurchasedBean> data) {
        super(R.layout.item_mine_purchased, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MinePurchasedBean item) {
        ImageView image = helper.getView(R.id.iv_video);
        ImageLoader.loadImage(mContext, image, item.getVideoImg());
        helper.setText(R.id.tv_video_name, item.getVideoTitle());
        // Progress is first shown as a formatted percentage and replaced below when it equals
        // 100.0 exactly.
        helper.setText(R.id.tv_video_introduce, mContext.getString(R.string.member_have_learn_progress, item.getProgress()));
        // The comparison is exact, so 99.9 still shows the progress text rather than the learned
        // text.
        if (item.getProgress() == 100.0) {
            helper.setText(R.id.tv_video_introduce, mContext.getString(R.string.member_have_learned));
        }

        //收藏状态  更换 图标
        if (TextUtils.isEmpty(item.getCollectionID())) {
            // Empty or null collection ID shows the uncollected red icon.
            ImageView star = (ImageView) helper.getView(R.id.iv_collect);
            star.setImageResource(R.mipmap.icon_no_collect_red);
        } else {
            ImageView star = (ImageView) helper.getView(R.id.iv_collect);
            star.setImageResource(R.mipmap.icon_collect_red);
        }
        // Both icons report taps through the adapter's child click listener.
        helper.addOnClickListener(R.id.iv_share);
        helper.addOnClickListener(R.id.iv_collect);
    }
}
