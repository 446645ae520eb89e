/*
 * Holds the fields of a question as fifteen public String fields, each with a plain getter and
 * setter that read or write it unchanged. Callers may use either the fields or the accessors,
 * since both reach the same storage. No method checks its argument, so null, empty or duplicate
 * text passes through as given. Every field starts as null until it is set.
 */
package com.JALTANEX.kabayijia.bean.request;

public class RequestQuestionBean {
   public String memberID ;
   public String nickname ;
   public String problemType ;
   public String faildCode ;
   /**
    * The four fields ending in Pic are Strings like the rest; this class stores whatever text is
    * set and does nothing to load or check it.
    */
   public String carDataPic ;
   public String carEcuPic ;
   public String carPlatePic ;
   public String problemPic ;
   public String addProblemDesc ;
   public String problemDesc ;
   public String partStyle ;
   /**
    * problemDescAll sits beside problemDesc and addProblemDesc, but no code ties them together, so
    * setting one never updates the others.
    */
   public String problemDescAll ;
   public String problemID ;
   /**
    * fixed is a String, not a boolean, so any yes/no reading of it depends on the text the caller
    * stores and compares.
    */
   public String fixed ;
   public String partType ;

    public String getAddProblemDesc() {
        return addProblemDesc;
    }

    public String getCarDataPic() {
        return carDataPic;
    }

    public String getCarEcuPic() {
        return carEcuPic;
    }

    public String getCarPlatePic() {
        return carPlatePic;
    }

    public String getFaildCode() {
        return faildCode;
    }

    public String getFixed() {
        return fixed;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPartStyle() {
        return partStyle;
    }

    public String getPartType() {
        return partType;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public String getProblemDescAll() {
        return problemDescAll;
    }

    public String getProblemID() {
        return problemID;
    }

    public String getProblemPic() {
        return problemPic;
    }

    public String getProblemType() {
        return problemType;
    }

    public void setAddProblemDesc(String addProblemDesc) {
        this.addProblemDesc = addProblemDesc;
    }

    public void setCarDataPic(String carDataPic) {
        this.carDataPic = carDataPic;
    }

    public void setCarEcuPic(String carEcuPic) {
        this.carEcuPic = carEcuPic;
    }

    public void setCarPlatePic(String carPlatePic) {
        this.carPlatePic = carPlatePic;
    }

    public void setFaildCode(String faildCode) {
        this.faildCode = faildCode;
    }

    public void setFixed(String fixed) {
        this.fixed = fixed;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPartStyle(String partStyle) {
        this.partStyle = partStyle;
    }

    public void setPartType(String partType) {
        this.partType = partType;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public void setProblemDescAll(String problemDescAll) {
        this.problemDescAll = problemDescAll;
    }

    public void setProblemID(String problemID) {
        this.problemID = problemID;
    }

    public void setProblemPic(String problemPic) {
        this.problemPic = problemPic;
    }

    public void setProblemType(String problemType) {
        this.problemType = problemType;
    }
}
