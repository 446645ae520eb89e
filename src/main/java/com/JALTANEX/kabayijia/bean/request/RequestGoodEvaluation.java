/*
 * Request body for posting a goods evaluation. It carries the comment text, its image list, and
 * the order and member ids. Fields are public and also have matching getters and setters.
 */
package com.JALTANEX.kabayijia.bean.request;

import java.util.List;

public class RequestGoodEvaluation {

    /**
     * Text of the evaluation.
     */
    public String commentcontent;

    /**
     * Images attached to the evaluation, kept as a list of strings.
     */
    public List<String> commentimgsList;

    /**
     * Order being evaluated.
     */
    public String goodsorderid;

    public String memberid;

    public String getCommentcontent() {
        return commentcontent;
    }

    public void setCommentcontent(String commentcontent) {
        this.commentcontent = commentcontent;
    }

    public List<String> getCommentimgsList() {
        return commentimgsList;
    }

    public void setCommentimgsList(List<String> commentimgsList) {
        this.commentimgsList = commentimgsList;
    }

    public String getGoodsorderid() {
        return goodsorderid;
    }

    public void setGoodsorderid(String goodsorderid) {
        this.goodsorderid = goodsorderid;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

}
