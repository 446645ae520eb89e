/*
 * Binds catalog entries to an icon and a catalog name. An empty icon gets a placeholder; otherwise
 * important entries use the full icon and all others use the "_1.png" variant.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

/**
 * 资料类型适配器
 *
 */
public class DocTypeAdapter extends BaseQuickAdapter<DatumProductBean, BaseViewHolder> {

    protected DocTypeAdapter() {
        super(0);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumProductBean item) {
        ImageView ivTypeIcon = helper.getView(R.id.iv_type_icon);
        if (TextUtils.isEmpty(item.getCatalogIcon())) {
            ivTypeIcon.setImageResource(R.mipmap.icon_more_type);
        } else {
            String iconUrl = item.getCatalogIcon();
            // Each ".png" in the URL becomes "_1.png"; this branch runs only for non-empty icons,
            // so the URL is not null here.
            String smallIcon = iconUrl.replace(".png", "_1.png");
            // An importance of 1 keeps the original URL instead of the variant.
            if (item.getIsImportance() == 1) {
                iconUrl = item.getCatalogIcon();
            } else {
                iconUrl = smallIcon;
            }
            ImageLoader.load(mContext, ivTypeIcon, iconUrl);
        }
        helper.setText(R.id.tv_type_name, item.getCatalogName());
    }

}
