/*
 * Video category grid or list whose layout is chosen by the caller. Any layout passed in must
 * contain iv_type_icon and tv_type_name, which receive the category icon and name.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.image.ImageLoader;

public class LiveTypeAdapter extends BaseQuickAdapter<DatumProductBean, BaseViewHolder> {

    public LiveTypeAdapter(int layoutRes) {
        super(layoutRes, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumProductBean item) {
        ImageView iv_icon = helper.getView(R.id.iv_type_icon);
        ImageLoader.loadImage(mContext, iv_icon, item.getCatalogIcon());
        helper.setText(R.id.tv_type_name, item.getVideocatalogname());
    }
}
