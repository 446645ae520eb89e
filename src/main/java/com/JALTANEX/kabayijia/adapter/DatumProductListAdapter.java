/*
 * Binds catalog entries into rows of a caller-supplied layout, each showing an icon and a name.
 * Two public flags steer convert and are read at bind time: useOriginalIcon picks the full icon
 * over its reduced variant, and displayMode picks which name field is shown. Neither setter
 * refreshes the list, so a change reaches a row only when it is next bound.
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
 * 资料列表适配器
 *
 */
public class DatumProductListAdapter extends BaseQuickAdapter<DatumProductBean, BaseViewHolder> {

    public boolean useOriginalIcon = false;
    public int displayMode = 0;

    public void setUseOriginalIcon(boolean useOriginalIcon) {
        this.useOriginalIcon = useOriginalIcon;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public DatumProductListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumProductBean item) {
        ImageView ivTypeIcon = helper.getView(R.id.iv_type_icon);
        // A placeholder appears only when the flag is off and the icon is empty; with the flag on,
        // even a null icon URL is passed on to ImageLoader.
        if (useOriginalIcon == false && TextUtils.isEmpty(item.getCatalogIcon())) {
            ivTypeIcon.setImageResource(R.mipmap.icon_more_type);
        } else {
            String iconUrl = item.getCatalogIcon();
            // The reduced variant replaces every ".png" with "_1.png", e.g. "x/a.png" becomes
            // "x/a_1.png"; a null icon stays null.
            String smallIcon = iconUrl == null ? null : iconUrl.replace(".png", "_1.png");
            if (item.getIsImportance() == 1 || useOriginalIcon) {
                iconUrl = item.getCatalogIcon();
            } else {
                iconUrl = smallIcon;
            }
            ImageLoader.load(mContext, ivTypeIcon, iconUrl);
        }
        // Mode 1 shows the video catalog name; every other value shows the catalog name.
        if (displayMode == 1) {
            helper.setText(R.id.tv_type_name, item.getVideocatalogname());
        } else {
            helper.setText(R.id.tv_type_name, item.getCatalogName());
        }
    }

}
