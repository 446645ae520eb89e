/*
 * Chat message list that picks one of two row layouts by item type: type 1 uses the send layout
 * and type 2 the receive layout. Both layouts are bound by the same convert, so each must contain
 * chat_item_header, tv_name and chat_item_content_text. convert fills the avatar, sender name and
 * message text for every row.
 */
package com.JALTANEX.kabayijia.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ChatMessage;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.ToastUtils;
import com.lib.common.utils.image.GlideRequest;
import com.talnelio.lib_common.widget.CircleImageView;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder> {

    /**
     * The data list is handed to the base adapter, and each ChatMessage's item type selects
     * between the layouts registered below.
     */
    public ChatAdapter(List<ChatMessage> data) {
        super(data);
        addItemType(1,R.layout.item_chat_text_send);
        addItemType(2,R.layout.item_chat_text_receive);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatMessage item) {
        CircleImageView iv_c = holder.getView(R.id.chat_item_header);
        // An empty or null head image URL falls to the else branch and shows the local default
        // avatar instead of starting a load.
        if (!TextUtils.isEmpty(item.getHeadImg())) {
            Context context = mContext;
            String headImg = item.getHeadImg();
            // skip loading once the hosting activity is destroyed
            if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                // The time-based signature gives each request a new cache key, and skipMemoryCache
                // bypasses the memory cache, so the avatar is loaded again on every bind instead
                // of reusing an earlier copy. A failed load shows icon_error_img.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .error(com.talnelio.lib_common.R.drawable.icon_error_img)
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true);
                GlideRequest<?> request = (GlideRequest<?>) ToastUtils.with(context).asBitmap().load(headImg);
                request.apply(options);
                // A thumbnail at 0.6 of the target size is requested alongside the full bitmap,
                // and the result goes into the circular header view.
                request.thumbnail(0.6f);
                request.into(iv_c);
            }
        } else {
            iv_c.setImageResource(R.mipmap.icon_purikura);
        }
        holder.setText(R.id.tv_name, item.getSrcname());
        holder.setText(R.id.chat_item_content_text, item.getMsg());
    }
}
