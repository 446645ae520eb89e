/*
 * Serializable request for submitting a repair case: title, summary, fault code and its images,
 * fault description and images, fault analysis and images, author nickname, vehicle kind
 * description and a status. Because it is Serializable, the whole bean can travel as an Intent or
 * Bundle extra.
 */
package com.JALTANEX.kabayijia.bean.request;

import java.io.Serializable;

public class RequestCaseBean implements Serializable {

    //标题
    public String caseTitle;

    public String summary;
    public String faildCode;
    public String faildCodeImgs;

    public String faildDesc;

    public String faildImgs;

    public String faildAnalysis;

    public String faildAnalysisImgs;
    public String nickname;
    /**
     * Starts at 1, so a new case carries status 1 unless setCaseStatu changes it. It is the only
     * field with a default; every String field starts null.
     */
    public int caseStatu = 1;

    public String carkindDesc;


    public String getCarkindDesc() {
        return carkindDesc;
    }

    public void setCarkindDesc(String carkindDesc) {
        this.carkindDesc = carkindDesc;
    }

    public int getCaseStatu() {
        return caseStatu;
    }

    public void setCaseStatu(int caseStatu) {
        this.caseStatu = caseStatu;
    }

    public String getCaseTitle() {
        return caseTitle;
    }

    public void setCaseTitle(String caseTitle) {
        this.caseTitle = caseTitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getFaildCode() {
        return faildCode;
    }

    public void setFaildCode(String faildCode) {
        this.faildCode = faildCode;
    }

    public String getFaildCodeImgs() {
        return faildCodeImgs;
    }

    public void setFaildCodeImgs(String faildCodeImgs) {
        this.faildCodeImgs = faildCodeImgs;
    }

    public String getFaildDesc() {
        return faildDesc;
    }

    public void setFaildDesc(String faildDesc) {
        this.faildDesc = faildDesc;
    }

    public String getFaildImgs() {
        return faildImgs;
    }

    public void setFaildImgs(String faildImgs) {
        this.faildImgs = faildImgs;
    }

    public String getFaildAnalysis() {
        return faildAnalysis;
    }

    public void setFaildAnalysis(String faildAnalysis) {
        this.faildAnalysis = faildAnalysis;
    }

    public String getFaildAnalysisImgs() {
        return faildAnalysisImgs;
    }

    public void setFaildAnalysisImgs(String faildAnalysisImgs) {
        this.faildAnalysisImgs = faildAnalysisImgs;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
