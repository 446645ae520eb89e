/*
 * Shows search results grouped into sections: a header naming the keyword and section title,
 * result rows (type 0) with collect state and VIP badge, and show-more rows (types 1 to 3) that
 * share one layout. On the row at layout position 1 it may show a one-time highlight guide
 * anchored on the collect view, controlled by the "first_show_search2" preference flag. The
 * keyword must be set through setKeyword before rows are bound to show it.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.SearchListBean;
import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.client.core.widget.guide.GuideBuilder;
import app.client.core.widget.guide.GuideHelper;
import app.client.core.widget.guide.GuideStep;
import app.adapter.SearchDismissListener;
import app.log.SpUtils;
import app.log.SpanBuilder;
import app.util.UiUtils;

//搜索结果的列表
public class SearchListAdapter extends BaseSectionMultiItemQuickAdapter<SearchListBean, BaseViewHolder> {
    /**
     * Shared by every result row and section header.
     */
    public String keyword;
    /**
     * Kept as a field so the guide step can dismiss the overlay built later.
     */
    public GuideHelper guideOverlay; // 高亮遮罩

    /**
     * The layout passed to the base constructor is used for section headers.
     */
    public SearchListAdapter() {
        super(R.layout.item_search_result_catalog, null);
        addItemType(0, R.layout.item_search_result);
        addItemType(1, R.layout.view_show_more_item);
        addItemType(2, R.layout.view_show_more_item);
        addItemType(3, R.layout.view_show_more_item);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchListBean item) {
        // Only type 0 binds data; types 1 to 3 just hook the show-more click.
        switch (helper.getItemViewType()) {
            case 0:
                helper.addOnClickListener(R.id.tv_collect);
                // Result fields come from the wrapped object in t, with a list mark added after
                // the item label.
                helper.setText(R.id.tv_item, item.t.getItemLable() + "、");
                helper.setText(R.id.tv_keyword, keyword);
                helper.setText(R.id.tv_reading_quantity, String.valueOf(item.t.getViewcount()));
                helper.setText(R.id.search_result, item.t.getTitle());
                //收藏状态
                if (TextUtils.isEmpty(item.t.getCollectionID())) {
                    helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collect));
                    helper.getView(R.id.tv_collect).setSelected(false);
                } else {
                    helper.setText(R.id.tv_collect, mContext.getString(R.string.member_collected));
                    helper.getView(R.id.tv_collect).setSelected(true);
                }
                // Any user level above 0 shows the VIP badge.
                helper.setVisible(R.id.iv_vip, item.t.getUserlevel() > 0);
                break;
            case 1:
            case 2:
            case 3:
                helper.addOnClickListener(R.id.tv_show_more);
                break;
        }

        //查看更多   更多 外面的引导界面
        if (helper.getLayoutPosition() == 1) {
            // The guide is skipped once the flag is true.
            if (!SpUtils.getBoolean("first_show_search2", false)) {
                // The guide anchors on tv_collect, a view from the result row layout.
                View view = helper.getView(R.id.tv_collect);
                // Posted so the guide is built after the current bind returns.
                view.post(() -> {
                    GuideBuilder builder = new GuideBuilder();
                    builder.setAnchor(view);
                    builder.setRadius(150);
                    builder.setPadding(10);
                    builder.setMargin(15);
                    builder.setCancelable(false);
                    //dismiss 画面引导界面监听接口实现
                    builder.setDismissListener(new SearchDismissListener(this));
                    // The step closes the overlay through the field, which is set before show is
                    // called.
                    builder.addStep(new GuideStep("first_show_search2", () -> {
                        if (null != guideOverlay) {
                            guideOverlay.dismiss();
                        }
                    }));
                    guideOverlay = builder.build();
                    // mContext is cast to Activity, so the adapter must be given an Activity
                    // context.
                    guideOverlay.show((Activity) mContext);
                });
                // The flag is saved at once, before the posted block runs, so later binds do not
                // queue a second guide.
                SpUtils.putBoolean("first_show_search2", true);
            }
        }
    }

    //section 头样子
    @Override
    public void convertHead(BaseViewHolder helper, SearchListBean item) {
        // 关于
        SpanBuilder titleBuilder = UiUtils.newSpanBuilder("");
        // The header reads as keyword in the marked colour, then the about text, then the section
        // header in the selected colour.
        titleBuilder.applyPending();
        titleBuilder.text = keyword;
        titleBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.marked_text_color);
        String about = mContext.getString(R.string.search_about);
        titleBuilder.applyPending();
        titleBuilder.text = about;
        titleBuilder.applyPending();
        titleBuilder.text = item.header;
        titleBuilder.foregroundColor = ContextCompat.getColor(mContext, R.color.selected_text_color);
        titleBuilder.applyTo((TextView) helper.getView(R.id.search_catalog));
    }

    /**
     * Does not refresh the list; rows already bound keep the old keyword until rebound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
