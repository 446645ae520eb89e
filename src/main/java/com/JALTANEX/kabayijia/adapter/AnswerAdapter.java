/*
 * Binds each question record to an item_answer row. Title, description and submit time go straight
 * into text views, and the status flag picks between a resolved and an unsolved string.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

// 我的提问列表
public class AnswerAdapter extends BaseQuickAdapter<QuestionAnswerInfoBean, BaseViewHolder> {
    public AnswerAdapter() {
        super(R.layout.item_answer, null);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionAnswerInfoBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getProblemDesc());
        helper.setText(R.id.tv_time, item.getSubmitTime());
        // Only statu 1 counts as resolved; any other value, including 0, shows the unsolved
        // string.
        helper.setText(R.id.tv_status, item.getStatu() == 1 ? R.string.consult_resolved : R.string.consult_unsolved);
    }
}
