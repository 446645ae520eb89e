/*
 * Binds live video list rows with a cover, title, an introduction line, styled price lines and a
 * styled view count. Prices and view count are built on SpanBuilder instances from
 * ToastUtils.builder. Each segment's text and style are set, then apply is called before the next,
 * and into writes the result to its TextView.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.widget.ImageView;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.ToastUtils;
import app.log.PriceFormatter;
import app.log.SpanBuilder;
import app.log.image.ImageLoader;

public class LiveVideoAdapter extends BaseQuickAdapter<DatumBean, BaseViewHolder> {



    public LiveVideoAdapter() {
        super(R.layout.item_live_video_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumBean item) {
        //视频封面
        ImageView iv = helper.getView(R.id.iv_video);
        ImageLoader.loadImage(mContext, iv, item.getImg());
        //视频名称
        helper.setText(R.id.tv_video_name, item.getTitle());
        //老师/类目
        if (item.getVideoqty()>1){
            helper.setText(R.id.tv_video_introduce, mContext.getString(R.string.commercial_qty_total, item.getVideoqty()));
        }else {
            helper.setText(R.id.tv_video_introduce, item.getLecturer() + "  " + item.getLivetime());
        }
        //价格
        if (item.getPrice() == 0 && item.getOrgprice() == 0) {
            SpanBuilder freeBuilder = ToastUtils.builder("");
            freeBuilder.apply();
            freeBuilder.text = mContext.getString(R.string.live_free);
            freeBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            freeBuilder.proportion = 1.4f;
            freeBuilder.bold = true;
            freeBuilder.into((TextView) helper.getView(R.id.tv_video_price));
            helper.setText(R.id.tv_vip_price, "");
        } else {
            // If either price is non-zero, tv_vip_price gets the VIP label plus the bold 1.2 size
            // price and yuan. tv_video_price gets the same layout for the original price,
            // replacing any free label from an earlier bind.
            SpanBuilder vipBuilder = ToastUtils.builder("");
            vipBuilder.apply();
            vipBuilder.text = mContext.getString(R.string.vip_price);
            vipBuilder.apply();
            vipBuilder.text = PriceFormatter.formatPrice(item.getPrice());
            vipBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            vipBuilder.proportion = 1.2f;
            vipBuilder.bold = true;
            vipBuilder.apply();
            vipBuilder.text = mContext.getString(R.string.yuan);
            vipBuilder.into((TextView) helper.getView(R.id.tv_vip_price));
            SpanBuilder originalBuilder = ToastUtils.builder("");
            originalBuilder.apply();
            originalBuilder.text = mContext.getString(R.string.original_price);
            originalBuilder.apply();
            originalBuilder.text = PriceFormatter.formatPrice(item.getOrgprice());
            originalBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            originalBuilder.proportion = 1.2f;
            originalBuilder.bold = true;
            originalBuilder.apply();
            originalBuilder.text = mContext.getString(R.string.yuan);
            originalBuilder.into((TextView) helper.getView(R.id.tv_video_price));
        }
        //观看量
        SpanBuilder viewBuilder = ToastUtils.builder("");
        viewBuilder.apply();
        viewBuilder.text = mContext.getString(R.string.commercial_have_see);
        viewBuilder.apply();
        viewBuilder.text = item.getViewcount() + "";
        viewBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        viewBuilder.into((TextView) helper.getView(R.id.tv_view_count));
    }
}
