/*
 * Renders a comment row with author, time, text, review status and any staff reply, and shows the
 * delete control only where the signed-in member may remove the comment. On each bind the current
 * member is read from SpUtils under user_info and compared by member ID with the comment's author.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.view.View;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.SpUtils;

import java.util.Objects;

public class VideoCommentAdapter extends BaseQuickAdapter<VideoCommentBean, BaseViewHolder> {



    public VideoCommentAdapter() {
        super(R.layout.item_video_comment,null);
    }

    @Override
    public void convert(BaseViewHolder helper, VideoCommentBean item) {
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_time, item.getCommenttime());
        helper.setText(R.id.tv_content, item.getContent());

        // A status outside 0 to 2 matches no case, so tv_state and cv_delete stay as the reused
        // row last had them.
        switch (item.getStatus()) {
            case 0: //待审核
                helper.setText(R.id.tv_state, mContext.getString(R.string.commercial_comment_wait_confirm));
                // Pending comments offer delete only to their author. The stored user_info must
                // exist and be a UserInfoBean: requireNonNull throws on null and the cast fails on
                // any other type.
                if (!TextUtils.equals(item.getMemberid(), ((UserInfoBean) Objects.requireNonNull(SpUtils.get("user_info"))).getMemberid())) {
                    helper.getView(R.id.cv_delete).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.cv_delete).setVisibility(View.VISIBLE);
                }
                break;
            case 1: //审核通过
                helper.setText(R.id.tv_state, mContext.getString(R.string.commercial_comment_pass));
                // Approved comments never show delete, not even to their author.
                helper.getView(R.id.cv_delete).setVisibility(View.GONE);
                break;
            case 2: //审核不通过
                helper.setText(R.id.tv_state, mContext.getString(R.string.commercial_comment_not_pass));
                // Rejected comments follow the same author-only rule as pending ones.
                if (!TextUtils.equals(item.getMemberid(), ((UserInfoBean) Objects.requireNonNull(SpUtils.get("user_info"))).getMemberid())) {
                    helper.getView(R.id.cv_delete).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.cv_delete).setVisibility(View.VISIBLE);
                }
                break;
        }

        //仅已经回复的评论显示管理员回复内容
        if (TextUtils.isEmpty(item.getKfreply())) {
            helper.getView(R.id.cv_reply).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.cv_reply).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_replay, item.getKfreply());
        }
        // Taps on delete go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_delete);
    }
}
