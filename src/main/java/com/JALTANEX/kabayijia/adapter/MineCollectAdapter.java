/*
 * Binds favourite items into rows with a catalog icon, title and catalog name, plus a star whose
 * state depends on whether the item has a collection ID. Taps on the star are forwarded as child
 * clicks.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

// 我的收藏
public class MineCollectAdapter extends BaseQuickAdapter<MineCollectBean, BaseViewHolder> {
    public MineCollectAdapter() {
        super(R.layout.item_mine_collect, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MineCollectBean item) {
        // The icon comes from the item's catalog icon URL via ImageLoader.
        ImageView image = helper.getView(R.id.iv_catalog);
        ImageLoader.loadImage(mContext, image, item.getCatalogIcon());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_catalog, item.getVideoCatalogName());
        //收藏状态
        if (TextUtils.isEmpty(item.getCollectionID())) {
            // An empty or null collection ID means not collected, so the collect label and empty
            // star are shown.
            helper.setText(R.id.tv_collected, mContext.getString(R.string.member_collect));
            ImageView star = (ImageView) helper.getView(R.id.iv_star);
            star.setImageResource(R.mipmap.icon_no_collect);
        } else {
            // Any non-empty collection ID counts as collected.
            helper.setText(R.id.tv_collected, mContext.getString(R.string.member_collected));
            ImageView star = (ImageView) helper.getView(R.id.iv_star);
            star.setImageResource(R.mipmap.icon_collect);
        }
        //收藏 --点击事件
        helper.addOnClickListener(R.id.iv_star);
    }
}
