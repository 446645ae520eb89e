/*
 * Binds topic rows with image, hashtag name, joined count, description, a shortened creation time
 * and author, and forwards taps on the check button.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.TopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

// 话题适配器
public class TopicAdapter extends BaseQuickAdapter<TopicBean, BaseViewHolder> {
    public TopicAdapter() {
        super(R.layout.item_topic_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, TopicBean item) {
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoader.loadImage(mContext, img, item.getTopicImg());
        // The name is wrapped in "#" on both sides, so a name X shows as "#X#".
        helper.setText(R.id.tv_name, "#" + item.getTopicName() + "#");
        // The joined count is formatted into community_topic_joins.
        helper.setText(R.id.tv_joins, mContext.getString(R.string.community_topic_joins, item.getJoinMans()));
        helper.setText(R.id.tv_content, item.getTopicDesc());
        // Only the first seven characters of the time are shown, so the string must be at least
        // seven characters long or substring throws.
        helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 7));
        // An "@" is put in front of the creator name.
        helper.setText(R.id.tv_author, "@" + item.getCreater());
        // The button click is passed out through the adapter's child click listener.
        helper.addOnClickListener(R.id.bt_check_topic);
    }
}
