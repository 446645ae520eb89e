/*
 * Lists scale choices as a single-choice list. A tap on a row's checkbox icon selects that row
 * only, and every row's image follows its bean's sel flag.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ProviderScaleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProviderScaleAdapter extends BaseQuickAdapter<ProviderScaleBean, BaseViewHolder> {

    public ProviderScaleAdapter() {
        super(R.layout.item_provider_scale, null);
        // Taps on selImg, registered in convert, arrive here with the row position and select that
        // row alone.
        setOnItemChildClickListener((adapter, view, position) -> selectExclusively(this, getItem(position)));
    }
    // 独占选择方法
    public static void selectExclusively(ProviderScaleAdapter adapter, ProviderScaleBean item) {
        // Clears sel on every bean in the list, including the tapped one, before marking the
        // tapped one, so exactly one stays selected.
        for (ProviderScaleBean bean : adapter.getData()) {
            bean.setSel(false); // 取消所有选择
        }
        item.setSel(true); // 选中当前项
        // Redraws all rows, because the old selection can sit on any row.
        adapter.notifyDataSetChanged(); // 更新界面
    }

    @Override
    public void convert(BaseViewHolder helper, ProviderScaleBean item) {
        helper.setText(R.id.contentLab, item.getScaleNumStr());
        // The checkbox image follows the bean's sel flag on every bind.
        helper.setImageResource(R.id.selImg, item.isSel() ? R.mipmap.checkbox_sel_retangle : R.mipmap.checkbox_nor_retangle);
        helper.addOnClickListener(R.id.selImg);
    }
}
