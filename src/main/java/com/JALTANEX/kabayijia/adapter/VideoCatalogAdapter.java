/*
 * Shows video catalog entries as icon-and-name tiles, each one third of a given width, with the
 * selected tile using an alternate icon. Callers set the width with setItemWidth before rows bind
 * and move the highlight through setSelectedPosition.
 */
package com.JALTANEX.kabayijia.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

public class VideoCatalogAdapter extends BaseQuickAdapter<DatumProductBean, BaseViewHolder> {

    public int selectedPosition = 0;
    public int itemWidth;

    public VideoCatalogAdapter() {
        super(R.layout.item_video_catalog,null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumProductBean item) {
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The width splits itemWidth minus 8 pixels into three, e.g. 1088 gives 360. If itemWidth
        // is still 0, the result is -8/3 = -2, which equals WRAP_CONTENT.
        params.width = (itemWidth - 8) / 3;
        helper.itemView.setLayoutParams(params);
        ImageView view = helper.getView(R.id.iv_product_icon);
        String iconUrl = item.getCatalogIcon();
        // The selected tile loads the icon with _1 inserted before every .png, e.g. a/b.png
        // becomes a/b_1.png; a URL without .png is left unchanged.
        if (helper.getLayoutPosition() == selectedPosition) {
            iconUrl = item.getCatalogIcon().replace(".png", "_1.png");
        }
        ImageLoader.load(mContext,view, iconUrl);
        helper.setText(R.id.tv_product_name, item.getVideocatalogname());
    }

    /**
     * Rebinds all rows so the old tile switches back and the new one switches to its alternate
     * icon.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }
}
