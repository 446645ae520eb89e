/*
 * Lists push message types, each with a switch that is on when the type's tag is found in the tag
 * string loaded from preferences when the adapter is built. Taps on a switch are passed out as
 * child clicks.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;
import com.JALTANEX.kabayijia.widget.switchbutton.SwitchButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.SpUtils;

// 接收推送信息类型适配器
public class PushMessageTypeAdapter extends BaseQuickAdapter<PushMessageTypeBean, BaseViewHolder> {
    /**
     * Holds tags each wrapped in "&" marks; it is read once here and changing the stored value
     * later does not update it.
     */
    public String selectedPushTags;

    public PushMessageTypeAdapter() {
        super(R.layout.item_push_message_type, null);
        // A missing value becomes an empty string so the search below has a string to work on.
        selectedPushTags = SpUtils.getString("push_tag") == null ? "" : SpUtils.getString("push_tag");
    }

    @Override
    public void convert(BaseViewHolder helper, PushMessageTypeBean item) {
        helper.setText(R.id.tv_type_name, item.getTitle());
        //信息开关
        SwitchButton sbDefault = (SwitchButton) helper.getView(R.id.sb_default);
        // The tag is wrapped in "&" before searching, so for a stored "&A&B&" tag B matches "&B&"
        // but a tag that is only part of another tag does not.
        if (TextUtils.indexOf(selectedPushTags, "&" + item.getPushTag() + "&") != -1)
            sbDefault.setChecked(true);
        else
            sbDefault.setChecked(false);

        // The switch's own state is set here only; the click must be handled outside to change
        // selectedPushTags.
        helper.addOnClickListener(R.id.sb_default);
    }
}
