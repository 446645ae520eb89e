/*
 * Goods category list that highlights a single selected row. convert colours each name white and
 * switches the row whose layout position equals selectedPosition to selected_text_color.
 * setSelectedPosition moves the highlight.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodsTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GoodsTypeAdapter extends BaseQuickAdapter<GoodsTypeBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0; // 保存选中项的位置


    public GoodsTypeAdapter() {
        super(R.layout.item_search_catalog, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsTypeBean item) {
        TextView nameView = helper.getView(R.id.catalog_name);
        helper.setText(R.id.catalog_name, item.getGoodsTypeName());
        // White is set on every bind so a recycled row loses an earlier highlight.
        nameView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        //设置选中单元项
        if (helper.getLayoutPosition() == selectedPosition){
            nameView.setTextColor(ContextCompat.getColor(mContext, R.color.selected_text_color));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds every row, which clears the old highlight and draws the new one.
        notifyDataSetChanged();
    }

}
