/*
 * Holds one question record and its replies as public fields, each with a plain getter and setter,
 * plus the inner AnswerInfoBean type whose instances fill problemList. No accessor validates,
 * converts or copies anything, so reading or writing a field directly gives the same result as
 * using its accessor. Reference fields start as null and int fields as 0 until something assigns
 * them.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class QuestionAnswerInfoBean {


    /**
     * The three car picture fields are plain strings, like problemPic; nothing here checks their
     * form or whether they are empty.
     */
    public String carDataPic;
    public String carEcuPic;
    public String carPlatePic;

    /**
     * closeTime and submitTime are kept as strings, so any parsing or ordering of them is left to
     * the caller.
     */
    public String closeTime;
    /**
     * evaluate stays 0 unless set, so a stored 0 cannot be told apart from a value that was never
     * assigned.
     */
    public int evaluate;

    /**
     * faildCode and fixed are free strings with no defaults; a missing value reads as null.
     */
    public String faildCode;
    public String fixed;
    public int memberID;

    public String nickname;
    public String partStyle;
    public String partType;
    public String problemDesc;
    /**
     * problemDescAll and problemDesc are separate fields; setting one does not touch the other.
     */
    public String problemDescAll;

    /**
     * problemID is a String here, while AnswerInfoBean.problemID is an int, so matching a reply to
     * its question needs an explicit conversion, e.g. the string "42" against the int 42.
     */
    public String problemID;
    public String problemPic;
    /**
     * problemStatus, problemType and statu are three independent ints; no code here keeps them
     * consistent with each other.
     */
    public int problemStatus;
    public int problemType;
    public int statu;

    public String submitTime;
    /**
     * The list is stored by reference, so getProblemList returns the same list the setter
     * received, and changes made through either handle show in the other.
     */
    public List<AnswerInfoBean> problemList;

    public String title;

    public String getCarDataPic() {
        return carDataPic;
    }

    public void setCarDataPic(String carDataPic) {
        this.carDataPic = carDataPic;
    }

    public String getCarEcuPic() {
        return carEcuPic;
    }

    public void setCarEcuPic(String carEcuPic) {
        this.carEcuPic = carEcuPic;
    }

    public String getCarPlatePic() {
        return carPlatePic;
    }

    public void setCarPlatePic(String carPlatePic) {
        this.carPlatePic = carPlatePic;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public String getFaildCode() {
        return faildCode;
    }

    public void setFaildCode(String faildCode) {
        this.faildCode = faildCode;
    }

    public String getFixed() {
        return fixed;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public int getMemberID() {
        return memberID;
    }

    public void setMemberID(int memberID) {
        this.memberID = memberID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPartStyle() {
        return partStyle;
    }

    public void setPartStyle(String partStyle) {
        this.partStyle = partStyle;
    }

    public String getPartType() {
        return partType;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public String getProblemDescAll() {
        return problemDescAll;
    }

    public void setProblemDescAll(String problemDescAll) {
        this.problemDescAll = problemDescAll;
    }

    public String getProblemID() {
        return problemID;
    }

    public void setProblemID(String problemID) {
        this.problemID = problemID;
    }

    public String getProblemPic() {
        return problemPic;
    }

    public void setProblemPic(String problemPic) {
        this.problemPic = problemPic;
    }

    public int getProblemStatus() {
        return problemStatus;
    }

    public void setProblemStatus(int problemStatus) {
        this.problemStatus = problemStatus;
    }

    public int getProblemType() {
        return problemType;
    }

    public void setProblemType(int problemType) {
        this.problemType = problemType;
    }

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    /**
     * Returns the stored list itself, not a copy; it is null until assigned, so check before
     * iterating.
     */
    public List<AnswerInfoBean> getProblemList() {
        return problemList;
    }

    /**
     * Stores the given list as is, null included.
     */
    public void setProblemList(List<AnswerInfoBean> problemList) {
        this.problemList = problemList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A non-static inner class, so each AnswerInfoBean is bound to an enclosing
     * QuestionAnswerInfoBean instance and cannot be built with a plain new AnswerInfoBean() from
     * outside it.
     */
    public class AnswerInfoBean{

        /**
         * 记录类型
         * */
        public int recType;
        /**
         * 内部追问的追问ID
         */
        public int addProblemID;
        /**
         * 追问的问题ID
         */
        public int problemID;
        /**
         * 追问或提问的描述
         */
        public String addProblemDesc;
        /**
         * 已读评论
         */
        public int isReadReply;
        /**
         * 会员标识ID
         */
        public int memberID;
        /**
         * 类型
         */
        public int problemType;
        /**
         * 评论图片
         */
        public String problemPic;
        /**
         * 阅读时间
         */
        public Object readTime;
        /**
         * 回复人
         */
        public String replyMan;
        /**
         * 回复人id
         */
        public Object replyMemberID;
        /**
         * 回复时间
         */
        public String submitTime;

        /**
         * addProblemID and problemID are distinct ints here, both 0 until set.
         */
        public int getAddProblemID() {
            return addProblemID;
        }

        public void setAddProblemID(int addProblemID) {
            this.addProblemID = addProblemID;
        }

        public int getRecType() {
            return recType;
        }

        public void setRecType(int recType) {
            this.recType = recType;
        }

        public String getAddProblemDesc() {
            return addProblemDesc;
        }

        public void setAddProblemDesc(String addProblemDesc) {
            this.addProblemDesc = addProblemDesc;
        }

        public int getIsReadReply() {
            return isReadReply;
        }

        public void setIsReadReply(int isReadReply) {
            this.isReadReply = isReadReply;
        }

        /**
         * Inside AnswerInfoBean, memberID, problemID, problemType, problemPic and submitTime name
         * the inner fields and hide the outer ones of the same name; the outer values are reached
         * as QuestionAnswerInfoBean.this.memberID and so on.
         */
        public int getMemberID() {
            return memberID;
        }

        public void setMemberID(int memberID) {
            this.memberID = memberID;
        }

        public int getProblemID() {
            return problemID;
        }

        public void setProblemID(int problemID) {
            this.problemID = problemID;
        }

        public int getProblemType() {
            return problemType;
        }

        public void setProblemType(int problemType) {
            this.problemType = problemType;
        }

        public String getProblemPic() {
            return problemPic;
        }

        public void setProblemPic(String problemPic) {
            this.problemPic = problemPic;
        }

        /**
         * readTime is declared Object, unlike the String submitTime, so the value returned here
         * needs an instanceof check before any cast.
         */
        public Object getReadTime() {
            return readTime;
        }

        public void setReadTime(Object readTime) {
            this.readTime = readTime;
        }

        public String getReplyMan() {
            return replyMan;
        }

        public void setReplyMan(String replyMan) {
            this.replyMan = replyMan;
        }

        /**
         * replyMemberID is an Object although memberID is an int; a caller wanting a number must
         * check the runtime type first, e.g. an Integer unboxes while a String would need parsing.
         */
        public Object getReplyMemberID() {
            return replyMemberID;
        }

        public void setReplyMemberID(Object replyMemberID) {
            this.replyMemberID = replyMemberID;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }
    }
}
