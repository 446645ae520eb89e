/*
 * Shows evaluation records: an avatar, nickname and comment text, plus up to three comment photos.
 * All three photo slots are hidden on every bind, then revealed one by one according to how many
 * image URLs the record carries.
 */
package com.JALTANEX.kabayijia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.GoodReviewsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.image.ImageLoader;

public class EvaluationRecordAdapter extends BaseQuickAdapter<GoodReviewsBean, BaseViewHolder> {


    public EvaluationRecordAdapter() {
        super(R.layout.item_evaluation_record, null);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodReviewsBean item) {
        ImageView iv = helper.getView(R.id.iv_head);
        ImageLoader.loadHeadImage(mContext, iv, item.getHeadImg());

        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getCommentcontent());

        // The slots are hidden first so a recycled row does not keep photos from a longer record.
        // Example: a list of two URLs shows iv_img1 and iv_img2 and leaves iv_img3 hidden. A null
        // or empty list shows none. Entries beyond the third are never shown.
        ImageView iv1 = helper.getView(R.id.iv_img1);
        iv1.setVisibility(View.GONE);
        ImageView iv2 = helper.getView(R.id.iv_img2);
        iv2.setVisibility(View.GONE);
        ImageView iv3 = helper.getView(R.id.iv_img3);
        iv3.setVisibility(View.GONE);
        if (item.getCommentimgsList()!=null && item.getCommentimgsList().size()>=1){
            iv1.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage(mContext, iv1,item.getCommentimgsList().get(0), 5);
            // The click listener is added only for a visible slot, so the host can open the tapped
            // photo at the matching index.
            helper.addOnClickListener(R.id.iv_img1);
        }
        if (item.getCommentimgsList()!=null && item.getCommentimgsList().size()>=2){
            iv2.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage(mContext, iv2, item.getCommentimgsList().get(1), 5);
            helper.addOnClickListener(R.id.iv_img2);
        }
        if (item.getCommentimgsList()!=null && item.getCommentimgsList().size()>=3){
            iv3.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundImage(mContext, iv3, item.getCommentimgsList().get(2), 5);
            helper.addOnClickListener(R.id.iv_img3);
        }


    }
}
