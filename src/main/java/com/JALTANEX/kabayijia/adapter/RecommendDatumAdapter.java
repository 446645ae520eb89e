/*
 * Binds recommended items into rows with image, title, a read or watched count, a collect label, a
 * VIP badge and type and price text. Rows default to the document type with empty pitch and price,
 * and items with a positive video count switch to video, show the video count and build a styled
 * activity price.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.PriceFormatter;
import app.log.SpanBuilder;
import app.log.image.ImageLoader;
import app.util.UiUtils;

// 推荐资料
public class RecommendDatumAdapter extends BaseQuickAdapter<DatumBean, BaseViewHolder> {
    public RecommendDatumAdapter() {
        super(R.layout.item_recommend_datum, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumBean item) {
        // Image loading goes through ImageLoader with the item's image URL.
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(mContext, img, item.getImg());
        helper.setText(R.id.tv_name, item.getTitle());
        //阅读量与已观看量
        String title = item.getResourceType() == 5 ? mContext.getString(R.string.commercial_have_see) : mContext.getString(R.string.commercial_have_read);
        // The label and the count are added as separate pieces, with the marked colour assigned
        // after the count text.
        SpanBuilder builder = UiUtils.newSpanBuilder("");
        builder.applyPending();
        builder.text = title;
        // The count is turned into a string by concatenation, so 0 shows as "0".
        String count = item.getViewcount() + "";
        builder.applyPending();
        builder.text = count;
        builder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        builder.applyTo((TextView) helper.getView(R.id.tv_view_count));
        //收藏 状态显示
        if (TextUtils.isEmpty(item.getCollectionID())) {
            helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collect));
            helper.getView(R.id.tv_collect).setSelected(false);
        } else {
            helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collected));
            helper.getView(R.id.tv_collect).setSelected(true);
        }
        //VIP显示
        if (item.getUserlevel() == 1)
            helper.setVisible(R.id.iv_vip, true);
        else
            helper.setVisible(R.id.iv_vip, false);
        //收藏 --点击事件
        helper.addOnClickListener(R.id.tv_collect);
        //类型和价格
        helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_doc));
        // Pitch and price are cleared before the video check because a reused row may still show
        // text from a video item.
        helper.setText(R.id.tv_pitch, "");
        helper.setText(R.id.tv_price, "");
        // A count of 0 or less keeps the document label; for example 3 videos sets the pitch to
        // commercial_qty_total formatted with 3 and the type to video.
        if (item.getVideoqty() > 0) {
            helper.setText(R.id.tv_pitch, mContext.getString(R.string.commercial_qty_total, item.getVideoqty()));
            helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_video));
            //活动 -- 带￥价格
            SpanBuilder builder1 = UiUtils.newSpanBuilder("");
            // The price text is built from three pieces: the activity label, the formatted price
            // and the yuan suffix.
            String activityPrice = mContext.getString(R.string.activity_price);
            builder1.applyPending();
            builder1.text = activityPrice;
            // The raw price goes through PriceFormatter before display.
            String price = PriceFormatter.formatPrice(item.getPrice());
            builder1.applyPending();
            builder1.text = price;
            builder1.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            // The price piece is drawn at 1.4 times the base size and in the marked colour.
            builder1.relativeSize = 1.4f;
            String yuan = mContext.getString(R.string.yuan);
            builder1.applyPending();
            builder1.text = yuan;
            builder1.applyTo((TextView) helper.getView(R.id.tv_price));
        }
    }
}
