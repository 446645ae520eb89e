/*
 * Binds followed members. The avatar is the official logo when memberFrom is 3 and the app icon
 * otherwise, and the follow button reflects whether an attention record exists. Taps on the avatar
 * and the follow button go to the adapter's child-click listener.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.AttentionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.SpUtils;

// 关注列表适配器
public class AttentionAdapter extends BaseQuickAdapter<AttentionBean, BaseViewHolder> {
    public AttentionAdapter() {
        super(R.layout.item_attention, null);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionBean item) {
        helper.setImageResource(R.id.iv_head, item.getMemberFrom() == 3 ? R.mipmap.icon_official_logo : R.mipmap.ic_launcher);
        helper.setText(R.id.tv_name, item.getNickname());
        // The follow button is visible only when the row's member ID differs from the stored
        // user_id. It is hidden on the user's own row.
        helper.setGone(R.id.iv_attention, !TextUtils.equals(item.getMemberID(), SpUtils.getString("user_id")));
        // A non-empty attention ID marks the button as selected.
        helper.getView(R.id.iv_attention).setSelected(!TextUtils.isEmpty(item.getAttentionID()));
        helper.addOnClickListener(R.id.iv_head, R.id.iv_attention);
    }
}
