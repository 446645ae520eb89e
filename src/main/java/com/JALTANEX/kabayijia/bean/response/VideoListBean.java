/*
 * Reuses the inherited videoFrom value as the item type, so a multi-item adapter from
 * com.chad.library can choose each row's layout by that value.
 */
package com.JALTANEX.kabayijia.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class VideoListBean extends DatumBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return videoFrom;
    }
}
