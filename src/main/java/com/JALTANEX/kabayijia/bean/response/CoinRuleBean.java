/*
 * Holds one coin rule as public fields with plain accessors: int ids for the rule and topic, and
 * Strings for its code, name, description and coin quantity.
 */
package com.JALTANEX.kabayijia.bean.response;

public class CoinRuleBean {
    /**
     * coinqty is a String even though the ids are ints, so arithmetic on it needs parsing, and a
     * null or non-numeric value fails there.
     */
    public String coinqty ;
    public int coinruleid ;
    public String rulecode ;
    public String ruledesc ;
    public String rulename ;
    public int topicid ;

    public String getCoinqty() {
        return coinqty;
    }

    public int getCoinruleid() {
        return coinruleid;
    }

    public String getRulecode() {
        return rulecode;
    }

    public String getRuledesc() {
        return ruledesc;
    }

    public String getRulename() {
        return rulename;
    }

    public int getTopicid() {
        return topicid;
    }

    public void setCoinqty(String coinqty) {
        this.coinqty = coinqty;
    }

    public void setCoinruleid(int coinruleid) {
        this.coinruleid = coinruleid;
    }

    public void setRulecode(String rulecode) {
        this.rulecode = rulecode;
    }

    public void setRuledesc(String ruledesc) {
        this.ruledesc = ruledesc;
    }

    public void setRulename(String rulename) {
        this.rulename = rulename;
    }

    public void setTopicid(int topicid) {
        this.topicid = topicid;
    }
}
