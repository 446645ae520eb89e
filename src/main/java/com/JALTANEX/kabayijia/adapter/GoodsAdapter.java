/*
 * Binds mall goods rows with a cover image, title, a sold and stock line, and a styled price line.
 * The price line is assembled piece by piece on a SpanBuilder from ToastUtils.builder and written
 * into tv_price. The second image view is hidden on every row.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.ImageView;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.ToastUtils;
import app.log.PriceFormatter;
import app.log.SpanBuilder;
import app.log.image.ImageLoader;

public class GoodsAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {


    public GoodsAdapter() {
        super(R.layout.item_goods, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsInfoBean item) {
        ImageView iv = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(mContext, iv, item.getCoverimg1());
        helper.setText(R.id.tv_name, item.getTitle());

        TextView tv_price = helper.getView(R.id.tv_price);
        // The sold text is formatted with the total sale quantity and the remaining text with the
        // stock quantity, joined by two spaces.
        helper.setText(R.id.tv_goods_sales, mContext.getString(R.string.mall_sold, item.getTotalSaleQty()) + "  " + mContext.getString(R.string.kcenter_surplus, item.getStoreqty()));
        helper.setVisible(R.id.iv_img2, false);
        // Each segment sets text and style fields and then calls apply before the next segment
        // begins. The result reads: original price label, original price in marked_text_color,
        // yuan, then the discount label and the discount price with yuan, both bold and in
        // marked_text_color. into writes the finished text to tv_price.
        SpanBuilder spanBuilder = ToastUtils.builder("");
        spanBuilder.apply();
        spanBuilder.text = mContext.getString(R.string.original_price) + " ";
        spanBuilder.apply();
        spanBuilder.text = PriceFormatter.formatPrice(item.getOrgprice());
        spanBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        spanBuilder.apply();
        spanBuilder.text = mContext.getString(R.string.yuan)+"  ";
        spanBuilder.apply();
        spanBuilder.text = mContext.getString(R.string.mall_discount_price);
        spanBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        spanBuilder.bold = true;
        spanBuilder.apply();
        spanBuilder.text = PriceFormatter.formatPrice(item.getPrice())+mContext.getString(R.string.yuan);
        spanBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        spanBuilder.bold = true;
        spanBuilder.into(tv_price);
    }
}
