/*
 * Wraps a list of VIP price entries, each a nested static holder of public fields with matching
 * getters and setters. The setter stores the list reference it is given, so a null or empty list
 * passes through unchanged and callers must handle both. Nothing here sorts, filters or validates
 * entries.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class VipInfoBean {

    public List<VipPrice> listVipPrice;

    public List<VipPrice> getListVipPrice() {
        return listVipPrice;
    }

    public void setListVipPrice(List<VipPrice> listVipPrice) {
        this.listVipPrice = listVipPrice;
    }

    /**
     * Static nested, so entries can be created without an outer VipInfoBean; numeric fields
     * default to 0 when never set and text fields to null.
     */
    public static class VipPrice {

        /**
         * orderno is a plain int carried as received; any ordering by it must be done by the
         * caller.
         */
        public int orderno;
        public int unitqty;
        public String vipleveldesc;
        public int viplevelid;
        public String viplevelname;
        /**
         * Held as a double, so prices are binary floating point and sums or comparisons can show
         * rounding, such as 0.1 plus 0.2 giving 0.30000000000000004.
         */
        public double viplevelprice;
        public String vippricedesc;
        public int vippriceid;
        public int vippricestatus;
        public String vippriceunit;

        public int getOrderno() {
            return orderno;
        }

        public void setOrderno(int orderno) {
            this.orderno = orderno;
        }

        public int getUnitqty() {
            return unitqty;
        }

        public void setUnitqty(int unitqty) {
            this.unitqty = unitqty;
        }

        public String getVipleveldesc() {
            return vipleveldesc;
        }

        public void setVipleveldesc(String vipleveldesc) {
            this.vipleveldesc = vipleveldesc;
        }

        public int getViplevelid() {
            return viplevelid;
        }

        public void setViplevelid(int viplevelid) {
            this.viplevelid = viplevelid;
        }

        public String getViplevelname() {
            return viplevelname;
        }

        public void setViplevelname(String viplevelname) {
            this.viplevelname = viplevelname;
        }

        public double getViplevelprice() {
            return viplevelprice;
        }

        public void setViplevelprice(double viplevelprice) {
            this.viplevelprice = viplevelprice;
        }

        public String getVippricedesc() {
            return vippricedesc;
        }

        public void setVippricedesc(String vippricedesc) {
            this.vippricedesc = vippricedesc;
        }

        public int getVippriceid() {
            return vippriceid;
        }

        public void setVippriceid(int vippriceid) {
            this.vippriceid = vippriceid;
        }

        public int getVippricestatus() {
            return vippricestatus;
        }

        public void setVippricestatus(int vippricestatus) {
            this.vippricestatus = vippricestatus;
        }

        public String getVippriceunit() {
            return vippriceunit;
        }

        public void setVippriceunit(String vippriceunit) {
            this.vippriceunit = vippriceunit;
        }
    }
}
