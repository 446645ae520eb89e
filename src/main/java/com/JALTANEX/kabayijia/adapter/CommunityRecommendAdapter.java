/*
 * Renders community posts of three kinds through one shared row layout. Item types 0, 1 and 2 are
 * all registered with item_community_post, so only convert tells them apart. The header, counters
 * and up to three images are filled the same way for every post. The type switch then decides what
 * the topic button and the content line show. Clicks on the avatar, name, follow, like, topic and
 * image views are forwarded to the adapter's child-click listener.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.SpUtils;
import app.log.image.ImageLoader;

import java.util.List;

// 圈子帖子适配器：0 话题帖，1 问答，2 案例
public class CommunityRecommendAdapter extends BaseMultiItemQuickAdapter<CommunityPostBean, BaseViewHolder> {
    public CommunityRecommendAdapter(List<CommunityPostBean> data) {
        super(data);
        // All three types map to the same layout. A post whose getItemType returns any other value
        // has no layout registered here.
        addItemType(0, R.layout.item_community_post);
        addItemType(1, R.layout.item_community_post);
        addItemType(2, R.layout.item_community_post);
    }

    @Override
    public void convert(BaseViewHolder helper, CommunityPostBean item) {
        // memberFrom is a string in this bean and is compared with "3" to choose the official
        // logo.
        if (TextUtils.equals(item.getMemberFrom(), "3")) {
            helper.setImageResource(R.id.iv_head, R.mipmap.icon_official_logo);
        } else {
            helper.setImageResource(R.id.iv_head, R.mipmap.ic_launcher);
        }
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getPublishTime());
        helper.setText(R.id.tv_title, item.getPostTitle());
        // The follow button is shown only for other members' posts and is hidden on the user's
        // own.
        helper.setGone(R.id.iv_attention, !TextUtils.equals(item.getMemberID(), SpUtils.getString("user_id")));
        helper.getView(R.id.iv_attention).setSelected(!TextUtils.isEmpty(item.getAttentionID()));
        helper.setText(R.id.tv_like, String.valueOf(item.getLikePostCount()));
        // A non-empty likePostID marks the like counter as selected.
        helper.getView(R.id.tv_like).setSelected(!TextUtils.isEmpty(item.getLikePostID()));
        helper.setText(R.id.tv_comment, String.valueOf(item.getCommentCount()));
        helper.setText(R.id.tv_forward, String.valueOf(item.getForwardCount()));
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.bt_check_topic, mContext.getString(R.string.community_topic_name, item.getTopicName()));
                // The topic text is always set, but the button stays hidden when the topic name is
                // null or empty.
                helper.setGone(R.id.bt_check_topic, !TextUtils.isEmpty(item.getTopicName()));
                helper.setGone(R.id.tv_content, false);
                break;
            case 1:
                helper.setGone(R.id.bt_check_topic, false);
                helper.setText(R.id.tv_content, mContext.getString(R.string.community_reward_k_coin, item.getSendCoinQty()));
                // The reward line shows only when sendCoinQty is above zero. Zero or a negative
                // value hides it.
                helper.setGone(R.id.tv_content, item.getSendCoinQty() > 0);
                break;
            default:
                helper.setGone(R.id.bt_check_topic, false);
                // A null faildDesc becomes an empty string. A null carkindDesc would produce the
                // text "null ", but the check below hides the line in that case.
                helper.setText(R.id.tv_content, item.getCarkindDesc() + " " + (item.getFaildDesc() == null ? "" : item.getFaildDesc()));
                helper.setGone(R.id.tv_content, !TextUtils.isEmpty(item.getCarkindDesc()));
                break;
        }
        // With "x.jpg;y.jpg", images has length 2, so slots 1 and 2 are shown and loaded and slot
        // 3 is hidden. A null or empty string hides all three.
        String[] images = TextUtils.isEmpty(item.getPostImgs()) ? new String[0] : item.getPostImgs().split(";");
        int[] imageIds = {R.id.iv_img1, R.id.iv_img2, R.id.iv_img3};
        for (int i = 0; i < imageIds.length; i++) {
            helper.setGone(imageIds[i], i < images.length);
            if (i < images.length) {
                ImageLoader.loadImage(mContext, (ImageView) helper.getView(imageIds[i]), images[i]);
            }
        }
        // All these child ids are registered on every bind, including the topic button and image
        // slots while they are hidden.
        helper.addOnClickListener(R.id.iv_head, R.id.tv_name, R.id.iv_attention, R.id.tv_like, R.id.bt_check_topic,
                R.id.iv_img1, R.id.iv_img2, R.id.iv_img3);
    }
}
