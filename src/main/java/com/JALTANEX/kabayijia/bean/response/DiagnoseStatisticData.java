/*
 * Collects the summary counts for a diagnosis statistics view: totals of accepted, confirming,
 * commented, completed and pushed orders, a profit total, the current date text, a year-month
 * label and a list of car entries. Every field is public and has a trivial accessor pair, with no
 * derived values or checks. All totals default to 0 until they are set.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;
import java.util.Map;

public class DiagnoseStatisticData {
    public int totalAccept;//接收统计
    public int totalComfirm; //确认中统计
    public int totalComment; //评论数量统计
    public int totalComplete; //完成统计
    /**
     * A whole-number int like the counters, so this total holds no fractional part.
     */
    public int totalProfit; //收益金额统计
    public int totalPush; //推送订单统计
    public String curDateStr; //当前时间
    /**
     * Each car is a map from String keys to String values, and no keys are defined in this class.
     * The field is null until it is set, and the setter stores the list given without copying it.
     */
    public List<Map<String, String>> lstCar;
    public String yearMonth;//月份统计

    public String getCurDateStr() {
        return curDateStr;
    }

    public List<Map<String, String>> getLstCar() {
        return lstCar;
    }

    public int getTotalAccept() {
        return totalAccept;
    }

    public int getTotalComfirm() {
        return totalComfirm;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public int getTotalComplete() {
        return totalComplete;
    }

    public int getTotalProfit() {
        return totalProfit;
    }

    public int getTotalPush() {
        return totalPush;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setCurDateStr(String curDateStr) {
        this.curDateStr = curDateStr;
    }

    public void setLstCar(List<Map<String, String>> lstCar) {
        this.lstCar = lstCar;
    }

    public void setTotalAccept(int totalAccept) {
        this.totalAccept = totalAccept;
    }

    public void setTotalComfirm(int totalComfirm) {
        this.totalComfirm = totalComfirm;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public void setTotalComplete(int totalComplete) {
        this.totalComplete = totalComplete;
    }

    public void setTotalProfit(int totalProfit) {
        this.totalProfit = totalProfit;
    }

    public void setTotalPush(int totalPush) {
        this.totalPush = totalPush;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
