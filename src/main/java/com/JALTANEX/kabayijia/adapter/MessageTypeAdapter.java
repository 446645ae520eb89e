/*
 * Shows message category names as tabs, colours the selected one and shows an unread marker on
 * tabs whose 1-based number appears in the stored "contentType" string.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.SpUtils;

// 消息-类型
public class MessageTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The third tab, position 2, starts selected.
     */
    public int selectedPosition = 2;

    public MessageTypeAdapter() {
        super(R.layout.item_message_type, null);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The unread check looks for position plus one as a substring, so row 0 tests for "1" and
        // matches any stored string containing that character.
        TextView tv = helper.getView(R.id.catalog_name);
        helper.setText(R.id.catalog_name, item);
        // Reset to white before the selection test so reused rows do not keep the highlight.
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (helper.getLayoutPosition() == selectedPosition)
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.selected_text_color));
        //未读 状态
        if (TextUtils.indexOf(SpUtils.getString("contentType"), (helper.getLayoutPosition() + 1) + "") != -1)
            helper.getView(R.id.tv_unread_message).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.tv_unread_message).setVisibility(View.GONE);
    }

    /**
     * Redraws all rows so the highlight moves.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns the 1-based number of the selected tab, the same numbering the unread check uses,
     * for example 3 when position 2 is selected.
     */
    public int getNextPosition() {
        return selectedPosition + 1;
    }
}
