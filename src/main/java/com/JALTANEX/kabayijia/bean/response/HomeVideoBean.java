/*
 * Reuses every DatumBean field and adds a list item type, chosen from the inherited videoqty
 * count.
 */
package com.JALTANEX.kabayijia.bean.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeVideoBean extends DatumBean implements MultiItemEntity {

    // 2: several videos, 1: a single video
    @Override
    public int getItemType() {
        // The test is strictly greater than one, so a count of 0 also gets the single layout.
        if (videoqty > 1) {
            return 2;
        }
        return 1;
    }
}
