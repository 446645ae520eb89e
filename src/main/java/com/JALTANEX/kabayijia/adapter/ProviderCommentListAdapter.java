/*
 * Lists diagnosis comments, filling order, car and address labels and three star ratings from one
 * comment bean per row.
 */
package com.JALTANEX.kabayijia.adapter;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseCommentBean;
import com.JALTANEX.kabayijia.widget.CommentStarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProviderCommentListAdapter extends BaseQuickAdapter<DiagnoseCommentBean, BaseViewHolder> {

    public ProviderCommentListAdapter() {
        super(R.layout.item_diagnose_comment, null);
    }

    @Override
    public void convert(BaseViewHolder helper, DiagnoseCommentBean item) {
        CommentStarView speedStarView = helper.getView(R.id.speedStarView);
        CommentStarView qualityStarView = helper.getView(R.id.qualityStarView);
        CommentStarView attitudeStarView = helper.getView(R.id.atitudeStarView);

        helper.setText(R.id.orderNumLab, item.getOrderBillNo());
        helper.setText(R.id.orderTimeLab, item.getApplyTime());
        helper.setText(R.id.carNumLab, item.getPlateNo());
        helper.setText(R.id.carBrandLab, item.getCarBrand());
        helper.setText(R.id.bookAddLab, item.getAddress());
        helper.setText(R.id.commentContentLab, item.getCommentContent());
        // Appends the suffix "服务" to the service type name; a null type shows an empty label
        // instead of the suffix alone.
        helper.setText(R.id.orderTypeLab, item.getServertTypeString() != null ? item.getServertTypeString() + "服务" : "");
        // Each star count comes from the first character of the rating string, so "4分" gives 4. A
        // non-digit first character throws NumberFormatException, and an empty string throws
        // StringIndexOutOfBoundsException.
        qualityStarView.setStarVal(Integer.parseInt(item.getQualityVal().substring(0, 1)));
        attitudeStarView.setStarVal(Integer.parseInt(item.getAttitudeVal().substring(0, 1)));
        speedStarView.setStarVal(Integer.parseInt(item.getResponseVal().substring(0, 1)));
        helper.setText(R.id.otherNoteLab, item.getOtherNote());
        // The note label is shown only for a non-null, non-empty note; otherwise it is hidden.
        if (item.getOtherNote() != null && item.getOtherNote().length() > 0) {
            helper.setVisible(R.id.otherNoteLab, true);
        } else {
            helper.setVisible(R.id.otherNoteLab, false);
        }
    }
}
