/*
 * Binds each video record to one list row: cover image, title, intro, video count, a styled price,
 * a styled view count, collect state, VIP badge and a watch or trial label. The host list calls
 * convert once for each row it shows and reuses rows, so every view touched here is set or cleared
 * on each pass. Only the collect label is registered for child clicks, so the collect action
 * itself is handled by whoever listens on this adapter.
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

import app.util.UiUtils;
import app.log.image.ImageLoader;
import app.log.PriceFormatter;
import app.log.SpanBuilder;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<DatumBean, BaseViewHolder> {

    /**
     * Starts with no data; rows appear once the caller supplies a list.
     */
    public VideoAdapter() {
        super(R.layout.item_video_list,null);

    }

    public VideoAdapter(List<DatumBean> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DatumBean item) {
        ImageView view = helper.getView(R.id.iv_video);
        ImageLoader.load(mContext,view, item.getImg());
        helper.setText(R.id.tv_video_name, item.getTitle());
        helper.setText(R.id.tv_video_introduce, item.getContent());
        helper.setText(R.id.tv_video_hour, mContext.getString(R.string.commercial_qty, item.getVideoqty()));
        // Cleared first because rows are reused: a free video (price 0) skips the block below and
        // would otherwise keep the price of an earlier item.
        helper.setText(R.id.tv_video_activity_price, "");

        // With a non-zero price, the currency text from R.string.money comes first and the
        // formatted amount second. The color and the 1.5 size ratio are set after the amount is
        // assigned, so they belong to the amount segment.
        if (item.getPrice() != 0) {
            SpanBuilder builder = UiUtils.spanOf("");
            String money = mContext.getString(R.string.money, "");
            // flush() commits the pending span before the next text is set
            builder.flush();
            builder.text = money;
            String amount = PriceFormatter.formatAmount(item.getPrice());
            builder.flush();
            builder.text = amount;
            builder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
            builder.proportion = 1.5f;
            builder.applyTo((TextView) helper.getView(R.id.tv_video_activity_price));
        }

        // The view count follows the same pattern: a fixed label, then the count turned into a
        // string and drawn in the marked color.
        SpanBuilder builder = UiUtils.spanOf("");
        String haveSee = mContext.getString(R.string.commercial_have_see);
        builder.flush();
        builder.text = haveSee;
        String viewCount = "" + item.getViewcount();
        builder.flush();
        builder.text = viewCount;
        builder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        builder.applyTo((TextView) helper.getView(R.id.tv_view_count));

        // A null or empty collection ID means not collected. The selected flag lets state-based
        // drawables or colors in the layout tell the two states apart.
        if (TextUtils.isEmpty(item.getCollectionID())) {
            helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collect));
            helper.getView(R.id.tv_collect).setSelected(false);
        }else{
            helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collected));
            helper.getView(R.id.tv_collect).setSelected(true);
        }

        // Only user level 1 shows the VIP badge; any other value hides it.
        if (item.getUserlevel() == 1) {
            helper.setVisible(R.id.iv_vip, true);
        }else {
            helper.setVisible(R.id.iv_vip, false);
        }
        // Free items (price 0) and items with isView 1 get the plain watch label; all others get
        // the trial label.
        if (item.getIsView() == 1 || item.getPrice() == 0) {
            helper.setText(R.id.tv_video_see, mContext.getString(R.string.commercial_see));
        }else {
            helper.setText(R.id.tv_video_see, mContext.getString(R.string.commercial_try_see));
        }

        // Taps on the collect label go to the adapter's item-child click listener along with this
        // row's position.
        helper.addOnClickListener(R.id.tv_collect);

    }
}
