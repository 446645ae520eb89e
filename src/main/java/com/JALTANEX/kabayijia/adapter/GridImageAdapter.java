/*
 * Binds image paths into grid cells. An empty string stands for the add-photo slot, and any other
 * string is loaded as a rounded image with a delete button.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

/**
 * 九宫格图片
 *
 */
public class GridImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public boolean deletable = false;

    public GridImageAdapter() {
        super(R.layout.item_9photo_image, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // The add slot shows a centered placeholder and never shows the delete button.
        if (TextUtils.isEmpty(item)) {
            ivImg.setScaleType(ImageView.ScaleType.CENTER);
            ivImg.setImageResource(R.mipmap.icon_add_photo);
            helper.setVisible(R.id.iv_delete, false);
        } else {
            ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadRounded(mContext, ivImg, item, 5);
            // Delete visibility follows deletable, which is read at bind time; calling
            // setDeletable alone does not refresh rows that are already shown.
            helper.setVisible(R.id.iv_delete, deletable);
            helper.addOnClickListener(R.id.iv_delete);
        }
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

}
