/*
 * Binds each image URL or path string into one item_images row by passing it to ImageLoader; it
 * adds no placeholder, click listener or empty-value handling.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

/**
 * 图片列表适配器
 *
 */
public class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageListAdapter() {
        super(R.layout.item_images, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.image);
        ImageLoader.load(mContext, ivImage, item);
    }
}
