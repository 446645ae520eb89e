/*
 * Renders the user's message list with two registered layouts: type 3 for push messages and type 0
 * for system messages. System messages with content type 1 get a fixed VIP icon and a reminder
 * text chosen by the auditor field, while other system messages are bound like push messages.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MessageBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

import java.util.List;

//我的信息的列表
public class MineMessageAdapter extends BaseMultiItemQuickAdapter<MessageBean, BaseViewHolder> {

    /**
     * The data list is passed straight to the base adapter, and the view type of each row comes
     * from the item itself.
     */
    public MineMessageAdapter(List<MessageBean> data) {
        super(data);
        addItemType(0, R.layout.item_message_sys);
        addItemType(3, R.layout.item_message_push);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        // Only type 3 has its own case; any other view type goes through the default branch.
        switch (helper.getItemViewType()) {
            case 3:
                // Push rows show the cover image, title, push time, content title and a generic
                // info reminder.
                ImageView image = (ImageView) helper.getView(R.id.iv_message_img);
                ImageLoader.loadImage(mContext, image, item.getCoverImg());
                helper.setText(R.id.tv_message_title, item.getTitle());
                helper.setText(R.id.tv_message_time, item.getPushTime());
                helper.setText(R.id.tv_message_content, item.getContentTitle());
                helper.setText(R.id.tv_message_remind, mContext.getString(R.string.member_message_info));
                break;
            default:
                // Content type 1 uses contentTitle as the heading and the full content as the
                // body, unlike other rows.
                if (item.getContentType() == 1) {
                    helper.setText(R.id.tv_message_title, item.getContentTitle());
                    helper.setText(R.id.tv_message_time, item.getPushTime());
                    helper.setText(R.id.tv_message_content, item.getContent());
                    // Auditor "1" and "0" pick different reminder strings; any other value sets no
                    // reminder in this call.
                    if (TextUtils.equals(item.getAuditor(), "1")) {
                        helper.setText(R.id.tv_message_remind, mContext.getString(R.string.member_message_vip_info));
                    } else if (TextUtils.equals(item.getAuditor(), "0")) {
                        helper.setText(R.id.tv_message_remind, mContext.getString(R.string.member_message_vip_renew));
                    }
                    // The icon is a local resource rather than a loaded cover image.
                    ImageView image1 = (ImageView) helper.getView(R.id.iv_message_img);
                    image1.setImageResource(R.mipmap.vip_message);
                } else {
                    // Same bindings as the push branch, only on the system layout.
                    ImageView image2 = (ImageView) helper.getView(R.id.iv_message_img);
                    ImageLoader.loadImage(mContext, image2, item.getCoverImg());
                    helper.setText(R.id.tv_message_title, item.getTitle());
                    helper.setText(R.id.tv_message_time, item.getPushTime());
                    helper.setText(R.id.tv_message_content, item.getContentTitle());
                    helper.setText(R.id.tv_message_remind, mContext.getString(R.string.member_message_info));
                }
                break;

        }
    }
}
