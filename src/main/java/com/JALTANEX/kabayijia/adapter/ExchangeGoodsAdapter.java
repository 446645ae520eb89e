/*
 * Binds exchangeable goods into rows, each with a cover image, a title, a price line built segment
 * by segment with SpanBuilder, and count and label text that depend on the goods type. The host
 * sets exchangeType and showExchangeStatus before binding. exchangeType picks the switch branch,
 * and showExchangeStatus makes that branch overwrite its default label and time text with
 * exchanged-state text. Neither setter notifies the adapter, so a change reaches a row only on its
 * next bind.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.log.Logger;
import app.log.PriceFormatter;
import app.log.SpanBuilder;
import app.log.image.ImageLoader;
import app.util.UiUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * k币 商品列表适配器
 */
public class ExchangeGoodsAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {
    /**
     * Values 0 to 3 each have a branch; any other value leaves only the image, the title and the
     * generic price line set.
     */
    public int exchangeType;
    public boolean showExchangeStatus = false;

    public ExchangeGoodsAdapter() {
        super(R.layout.item_exchange_goods, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsInfoBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        Logger.debug(item.getCoverimg1());
        // In the member branch a fixed image later replaces the cover loaded here.
        ImageLoader.load(mContext, ivImg, item.getCoverimg());
        helper.setText(R.id.tv_title, item.getTitle());

        TextView tvPrice = helper.getView(R.id.tv_price);
        // flush() closes the previous segment before the next text is set
        SpanBuilder priceSpan = UiUtils.newBuilderOf("");
        priceSpan.flush();
        // The generic line reads in order: the original-price label, the formatted original price
        // in the marked color, the yuan unit, the coin count in bold marked color, and the
        // exchange label in bold marked color.
        priceSpan.text = mContext.getString(R.string.commercial_original_price) + " ";
        priceSpan.flush();
        priceSpan.text = PriceFormatter.formatPrice(item.getOrgprice());
        priceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        priceSpan.flush();
        priceSpan.text = mContext.getString(R.string.yuan) + "  ";
        priceSpan.flush();
        priceSpan.text = String.valueOf(item.getCoinqty());
        priceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        priceSpan.bold = true;
        priceSpan.flush();
        // The final segment is set up with no trailing flush and applyTo follows directly; each
        // price line below ends the same way.
        priceSpan.text = mContext.getString(R.string.kcenter_k_coin_exchange);
        priceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        priceSpan.bold = true;
        priceSpan.applyTo(tvPrice);

        switch (exchangeType) {
            case 0://文档类
                // Shows the exchanged count and the remaining stock on one line, separated by two
                // spaces.
                helper.setText(R.id.tv_goods_time, mContext.getString(R.string.kcenter_has_change, item.getExchangeqty()) + "  " + mContext.getString(R.string.kcenter_surplus, item.getStoreqty()));
                helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_doc));
                // In exchanged-status mode the badge becomes the exchanged icon, and the time line
                // is replaced by the exchange time alone.
                if (showExchangeStatus) {
                    ImageView iv_img2 = helper.getView(R.id.iv_img2);
                    iv_img2.setImageResource(R.mipmap.icon_exchanged);
                    helper.setText(R.id.tv_type, mContext.getString(R.string.kcenter_has_exchanged));
                    helper.setText(R.id.tv_goods_time, mContext.getString(R.string.goods_exchange_time, item.getSpendtime()));
                }
                break;
            case 1://视频课程类
                // Course rows add a second line with the video total, followed by the view count
                // appended after the have-seen label.
                helper.setText(R.id.tv_goods_time, mContext.getString(R.string.kcenter_has_change, item.getExchangeqty()) + "  " + mContext.getString(R.string.kcenter_surplus, item.getStoreqty()) + "\n" +
                        mContext.getString(R.string.commercial_qty_total, item.getVideoqty()) + "  " + mContext.getString(R.string.commercial_have_see) + item.getViewcount());
                helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_course));
                if (showExchangeStatus) {
                    ImageView iv_img2 = helper.getView(R.id.iv_img2);
                    iv_img2.setImageResource(R.mipmap.icon_exchanged);
                    helper.setText(R.id.tv_type, mContext.getString(R.string.kcenter_has_exchanged));
                    // The exchanged form keeps the video total and view count, puts the exchange
                    // time on the next line, and drops the stock counts.
                    helper.setText(R.id.tv_goods_time, mContext.getString(R.string.commercial_qty_total, item.getVideoqty()) + "  " +
                            mContext.getString(R.string.commercial_have_see) + item.getViewcount() + "\n" + mContext.getString(R.string.goods_exchange_time, item.getSpendtime()));
                }
                break;
            case 2://会员
                // A fixed member image overrides the cover loaded at the start of convert.
                ivImg.setImageResource(R.mipmap.vip_message);
                helper.setText(R.id.tv_goods_time, mContext.getString(R.string.kcenter_has_change, item.getExchangeqty()) + "  " + mContext.getString(R.string.kcenter_surplus, item.getStoreqty()));
                helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_member));

                // Rebuilds the whole price line with the original-value label in place of
                // original-price, overwriting the generic line already applied to tvPrice.
                SpanBuilder memberSpan = UiUtils.newBuilderOf("");
                memberSpan.flush();
                memberSpan.text = mContext.getString(R.string.commercial_original_value) + " ";
                memberSpan.flush();
                memberSpan.text = PriceFormatter.formatPrice(item.getOrgprice());
                memberSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                memberSpan.flush();
                memberSpan.text = mContext.getString(R.string.yuan) + "  ";
                memberSpan.flush();
                memberSpan.text = String.valueOf(item.getCoinqty());
                memberSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                memberSpan.bold = true;
                memberSpan.flush();
                memberSpan.text = mContext.getString(R.string.kcenter_k_coin_exchange);
                memberSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                memberSpan.bold = true;
                memberSpan.applyTo(tvPrice);
                if (showExchangeStatus) {
                    ImageView roundImageView = helper.getView(R.id.iv_img2);
                    roundImageView.setImageResource(R.mipmap.icon_exchanged);
                    helper.setText(R.id.tv_type, mContext.getString(R.string.kcenter_has_exchanged));
                    helper.setText(R.id.tv_goods_time, mContext.getString(R.string.goods_exchange_time, item.getSpendtime()));
                }
                break;
            case 3:
                helper.setText(R.id.tv_goods_time, mContext.getString(R.string.kcenter_has_change, item.getExchangeqty()) + "  " + mContext.getString(R.string.kcenter_surplus, item.getStoreqty()));
                // The badge starts hidden and becomes visible only in exchanged-status mode below.
                helper.setVisible(R.id.iv_img2, false);
                // Only a positive cash price rebuilds the line with an extra cash segment;
                // otherwise tvPrice keeps the generic line, so a price of 0 shows no cash amount.
                if (item.getPrice() > 0) {
                    SpanBuilder servicePriceSpan = UiUtils.newBuilderOf("");
                    servicePriceSpan.flush();
                    servicePriceSpan.text = mContext.getString(R.string.commercial_original_price) + " ";
                    servicePriceSpan.flush();
                    servicePriceSpan.text = PriceFormatter.formatPrice(item.getOrgprice());
                    servicePriceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                    servicePriceSpan.flush();
                    servicePriceSpan.text = mContext.getString(R.string.yuan) + "  ";
                    servicePriceSpan.flush();
                    servicePriceSpan.text = String.valueOf(item.getCoinqty());
                    servicePriceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                    servicePriceSpan.bold = true;
                    servicePriceSpan.flush();
                    servicePriceSpan.text = mContext.getString(R.string.kcenter_k_coin_exchange);
                    servicePriceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                    servicePriceSpan.bold = true;
                    // The cash part is the formatted price followed by the yuan unit, joined into
                    // one segment.
                    String extraPrice = new StringBuilder("")
                            .append(PriceFormatter.formatPrice(item.getPrice()))
                            .append(mContext.getString(R.string.yuan))
                            .toString();
                    servicePriceSpan.flush();
                    servicePriceSpan.text = extraPrice;
                    servicePriceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                    servicePriceSpan.bold = true;
                    servicePriceSpan.applyTo(tvPrice);
                }
                if (showExchangeStatus) {
                    ImageView iv_img2 = helper.getView(R.id.iv_img2);
                    iv_img2.setVisibility(View.VISIBLE);
                    // Status 1 shows the exchanged badge and label; any other status shows the
                    // unpaid label over the other background image.
                    if (item.getStatus() == 1) {
                        iv_img2.setImageResource(R.mipmap.icon_exchanged);
                        helper.setText(R.id.tv_type, mContext.getString(R.string.kcenter_has_exchanged));
                    } else {
                        iv_img2.setImageResource(R.mipmap.icon_type_name_bg);
                        helper.setText(R.id.tv_type, mContext.getString(R.string.unpaid));
                    }
                    // Exchanged service rows show the exchange time and, on the next line, the
                    // exchanged count.
                    helper.setText(R.id.tv_goods_time, mContext.getString(R.string.goods_exchange_time, item.getSpendtime()) + "\n" + mContext.getString(R.string.goods_exchange_count, item.getExchangeqty()));
                }
                break;
        }
    }

    /**
     * This value takes effect only when each row is next bound, because no refresh is triggered
     * here.
     */
    public void setExchangeType(int exchangeType) {
        this.exchangeType = exchangeType;
    }

    public void setShowExchangeStatus(boolean showExchangeStatus) {
        this.showExchangeStatus = showExchangeStatus;
    }

}
