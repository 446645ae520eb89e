/*
 * Binds goods-type names into a catalog list and highlights one row whose position is held in
 * selectedPosition.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MaterialGoodsTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/*
 * 搜索配件目录
 * */
public class MaterialTypeAdapter extends BaseQuickAdapter<MaterialGoodsTypeBean, BaseViewHolder> {
    /**
     * Starts at 0 so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public MaterialTypeAdapter() {
        super(R.layout.item_search_catalog, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MaterialGoodsTypeBean item) {
        TextView tv = helper.getView(R.id.catalog_name);
        helper.setText(R.id.catalog_name, item.getGoodstypename());
        // White is set first on every bind so a reused row loses an old highlight before the
        // position check may apply it again.
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (helper.getLayoutPosition() == selectedPosition)
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.selected_text_color));
    }

    /**
     * Rebinds every row so both the old and the new selection repaint.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
