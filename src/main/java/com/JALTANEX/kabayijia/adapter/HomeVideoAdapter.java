/*
 * Binds a mixed list of video and document entries and chooses the layout by item type: type 1
 * uses the video row and type 2 the recommended-document row. convert branches on the same type,
 * and any type other than 2 falls into the video branch. Both branches build view-count and price
 * text with SpanBuilder, set the collect and VIP state, and register the collect label for child
 * clicks.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.log.PriceFormatter;
import app.log.SpanBuilder;
import app.log.image.ImageLoader;
import app.util.UiUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.HomeVideoBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 视频与资料列表适配器
 *
 */
public class HomeVideoAdapter extends BaseMultiItemQuickAdapter<HomeVideoBean, BaseViewHolder> {

    public HomeVideoAdapter(List<HomeVideoBean> data) {
        super(data);
        // These type numbers must match what each bean returns from getItemType, since convert
        // tests the same value 2.
        addItemType(1, R.layout.item_video_list);
        addItemType(2, R.layout.item_recommend_datum);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeVideoBean item) {
        if (item.getItemType() == 2) {
            ImageView roundImageView = helper.getView(R.id.iv_img);
            ImageLoader.load(mContext, roundImageView, item.getImg());
            helper.setText(R.id.tv_name, item.getTitle());

            String found;
            // Resource type 5 labels the count as have-seen; every other type uses the have-read
            // label.
            if (item.getResourceType() == 5) {
                found = mContext.getString(R.string.commercial_have_see);
            } else {
                found = mContext.getString(R.string.commercial_have_read);
            }

            TextView tvViewCount = helper.getView(R.id.tv_view_count);
            // flush() closes the previous segment before the next text is set
            SpanBuilder viewCountSpan = UiUtils.newBuilderOf("");
            viewCountSpan.flush();
            viewCountSpan.text = found;
            viewCountSpan.flush();
            // Prefixing the number with an empty string turns it into text for its own colored
            // segment.
            viewCountSpan.text = "" + item.getViewcount();
            viewCountSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            viewCountSpan.applyTo(tvViewCount);

            //判断收藏
            if (TextUtils.isEmpty(item.getCollectionID())) {
                helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collect));
                helper.getView(R.id.tv_collect).setSelected(false);
            } else {
                helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collected));
                helper.getView(R.id.tv_collect).setSelected(true);
            }
            //判断vip
            if (item.getUserlevel() == 1) {
                helper.setVisible(R.id.iv_vip, true);
            } else {
                helper.setVisible(R.id.iv_vip, false);
            }
            helper.addOnClickListener(R.id.tv_collect);

            // Defaults are written first so a recycled row that showed a video does not keep its
            // type, total or price. For example, videoqty 0 leaves the type as document with an
            // empty total and price.
            helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_doc));
            helper.setText(R.id.tv_pitch, "");
            helper.setText(R.id.tv_price, "");
            // A positive video count turns the entry into a video listing with a total; the price
            // line appears only when the price is also positive.
            if (item.getVideoqty() > 0) {
                helper.setText(R.id.tv_pitch, mContext.getString(R.string.commercial_qty_total, item.getVideoqty()));
                helper.setText(R.id.tv_type, mContext.getString(R.string.goods_info_video));
                if (item.getPrice() > 0) {
                    SpanBuilder priceSpan = UiUtils.newBuilderOf("");
                    priceSpan.flush();
                    priceSpan.text = mContext.getString(R.string.activity_price);
                    priceSpan.flush();
                    priceSpan.text = PriceFormatter.formatPrice(item.getPrice());
                    priceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                    // Only the number segment gets proportion 1.4f; the label and unit segments do
                    // not.
                    priceSpan.proportion = 1.4f;
                    priceSpan.flush();
                    priceSpan.text = mContext.getString(R.string.yuan);
                    priceSpan.applyTo(helper.getView(R.id.tv_price));
                }
            }
        } else {
            ConstraintLayout root = helper.getView(R.id.root);
            // The cast holds only while root is the item view placed directly in the RecyclerView,
            // because only then are its params RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
            // Start and end margins of 12 dp are set on every bind, so the row gets the same inset
            // whichever row it showed before.
            int horizontalPadding = UiUtils.dp2px(12.0F);
            layoutParams.setMarginStart(horizontalPadding);
            layoutParams.setMarginEnd(horizontalPadding);
            root.setLayoutParams(layoutParams);

            helper.setVisible(R.id.tv_type, true);
            helper.setVisible(R.id.iv_img2, true);
            ImageView videoImageView = helper.getView(R.id.iv_video);
            ImageLoader.load(mContext, videoImageView, item.getImg());
            helper.setText(R.id.tv_video_name, item.getTitle());
            helper.setText(R.id.tv_video_introduce, item.getContent());
            helper.setText(R.id.tv_video_hour, mContext.getString(R.string.commercial_qty, item.getVideoqty()));

            // Cleared first so a recycled row with price 0 shows nothing; any non-zero price
            // builds a money label followed by the amount formatted by formatAmount.
            helper.setText(R.id.tv_video_activity_price, "");
            if (item.getPrice() != 0) {
                SpanBuilder activityPriceSpan = UiUtils.newBuilderOf("");
                activityPriceSpan.flush();
                // The money string is formatted with an empty argument and serves as the label
                // segment before the amount.
                activityPriceSpan.text = mContext.getString(R.string.money, "");
                activityPriceSpan.flush();
                activityPriceSpan.text = PriceFormatter.formatAmount(item.getPrice());
                activityPriceSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
                activityPriceSpan.proportion = 1.5f;
                activityPriceSpan.applyTo(helper.getView(R.id.tv_video_activity_price));
            }

            SpanBuilder viewCountSpan = UiUtils.newBuilderOf("");
            viewCountSpan.flush();
            viewCountSpan.text = mContext.getString(R.string.commercial_have_see);
            viewCountSpan.flush();
            viewCountSpan.text = "" + item.getViewcount();
            viewCountSpan.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            viewCountSpan.applyTo(helper.getView(R.id.tv_view_count));

            //判断收藏
            if (TextUtils.isEmpty(item.getCollectionID())) {
                helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collect));
                helper.getView(R.id.tv_collect).setSelected(false);
            } else {
                helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collected));
                helper.getView(R.id.tv_collect).setSelected(true);
            }
            //判断vip
            if (item.getUserlevel() == 1) {
                helper.setVisible(R.id.iv_vip, true);
            } else {
                helper.setVisible(R.id.iv_vip, false);
            }
            // Watch is offered when the entry was already viewed (isView 1) or is free (price 0);
            // otherwise the try-watch label is shown. For example, price 30 with isView 0 gives
            // try-watch.
            if (item.getIsView() == 1 || item.getPrice() == 0) {
                helper.setText(R.id.tv_video_see, mContext.getString(R.string.commercial_see));
            } else {
                helper.setText(R.id.tv_video_see, mContext.getString(R.string.commercial_try_see));
            }
            helper.addOnClickListener(R.id.tv_collect);
        }
    }

}
