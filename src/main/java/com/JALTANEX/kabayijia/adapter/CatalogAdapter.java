/*
 * Lists material catalogs with one highlighted entry. selectedPosition holds that entry's layout
 * position, which starts at 0, and each rebind paints every name white except that one.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/*
 * 资料分类
 * */
public class CatalogAdapter extends BaseQuickAdapter<DatumProductBean, BaseViewHolder> {

    public int selectedPosition = 0;

    public CatalogAdapter() {
        super(R.layout.item_search_catalog, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumProductBean item) {
        TextView nameView = helper.getView(R.id.catalog_name);
        helper.setText(R.id.catalog_name, item.getCatalogName());
        // Resetting to white first matters because rows are reused. Without it, a recycled row
        // could keep the highlight colour.
        nameView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (helper.getLayoutPosition() == selectedPosition) {
            nameView.setTextColor(ContextCompat.getColor(mContext, R.color.selected_text_color));
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinding every row clears the old highlight and paints the new one.
        notifyDataSetChanged();
    }
}
