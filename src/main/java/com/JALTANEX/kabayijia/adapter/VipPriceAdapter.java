/*
 * Renders one VIP price option: level name, formatted price, unit, action label and a badge chosen
 * by vippriceid. Default texts are written first and the switch overrides them, so a reused row
 * never keeps another option's unit or label.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.PriceFormatter;

public class VipPriceAdapter extends BaseQuickAdapter<VipInfoBean.VipPrice, BaseViewHolder> {

    public VipPriceAdapter() {
        super(R.layout.item_vip_price,null);
    }

    @Override
    public void convert(BaseViewHolder helper, VipInfoBean.VipPrice item) {
        helper.setText(R.id.tv_vip_name, item.getViplevelname());
        helper.setText(R.id.tv_price, PriceFormatter.formatPrice(item.getViplevelprice()));
        helper.setText(R.id.tv_unit,  mContext.getString(R.string.yuan));
        helper.setText(R.id.tv_member_upgrade,  mContext.getString(R.string.member_dredge));

        // ID 0 gets its own badge, a per-month unit and the upgrade label. IDs 2, 3 and 4 map to
        // the member_vip_3, member_vip_12 and member_vip_6 images. Any other ID, including 1, sets
        // no image, so the row shows the layout default or whatever image the reused row held.
        switch (item.getVippriceid()) {
            case 0:
                ImageView view = helper.getView(R.id.iv_member_vip);
                view.setImageResource(R.mipmap.member_vip_0);
                helper.setText(R.id.tv_unit,  mContext.getString(R.string.member_each_month));
                helper.setText(R.id.tv_member_upgrade,  mContext.getString(R.string.member_upgrade));
                break;
            case 2:
                ((ImageView) helper.getView(R.id.iv_member_vip)).setImageResource(R.mipmap.member_vip_3);
                break;
            case 3:
                ((ImageView) helper.getView(R.id.iv_member_vip)).setImageResource(R.mipmap.member_vip_12);
                break;
            case 4:
                ((ImageView) helper.getView(R.id.iv_member_vip)).setImageResource(R.mipmap.member_vip_6);
                break;
            default:
                break;
        }
    }
}
