/*
 * Binds the follow-up questions and replies under one question. The name line shows either the
 * replier or a fixed "my follow-up" string, followed by the text, the time and up to three
 * pictures.
 */
package com.JALTANEX.kabayijia.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

// 问题的追问与回复
public class AnswerReplyAdapter extends BaseQuickAdapter<QuestionAnswerInfoBean.AnswerInfoBean, BaseViewHolder> {
    public AnswerReplyAdapter() {
        super(R.layout.item_answer_reply, null);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionAnswerInfoBean.AnswerInfoBean item) {
        // recType 1 是客服回复，其余是自己的追问
        if (item.getRecType() == 1) {
            // A recType of 1 shows the replier's name. Every other value falls to the fixed string
            // resource.
            helper.setText(R.id.tv_name, item.getReplyMan());
        } else {
            helper.setText(R.id.tv_name, R.string.consult_my_question_again);
        }
        helper.setText(R.id.tv_content, item.getAddProblemDesc());
        helper.setText(R.id.tv_time, item.getSubmitTime());
        // Pictures arrive as one semicolon-separated string. "a.jpg;b.jpg" gives two pictures and
        // leaves the third slot empty, while a null or empty string gives none.
        String[] pics = TextUtils.isEmpty(item.getProblemPic()) ? new String[0] : item.getProblemPic().split(";");
        int[] ids = {R.id.iv_img1, R.id.iv_img2, R.id.iv_img3};
        for (int i = 0; i < ids.length; i++) {
            // setGone shows the slot when its flag is true. Slots past the picture count are
            // hidden so a reused row does not keep earlier images, and a fourth picture or later
            // is never shown.
            helper.setGone(ids[i], i < pics.length);
            if (i < pics.length) {
                ImageLoader.load(mContext, (ImageView) helper.getView(ids[i]), pics[i], 5);
            }
        }
    }
}
