/*
 * Holds one video catalog entry as public String fields, each with a getter and a setter that
 * store and return values unchanged. Every field is a String, including the order number, parent
 * id, status and importance flag. Each therefore defaults to null, and any numeric or boolean use
 * needs parsing by the caller.
 */
package com.JALTANEX.kabayijia.bean.response;

public class VideoCatalogBean {

    public String catalogicon;
    /**
     * catalogorderno is text, so sorting entries with String.compareTo puts "10" before "2".
     * Numeric order needs Integer.parseInt, which throws on null or non-digits.
     */
    public String catalogorderno;
    /**
     * catalogparentid, topcatalogid and videocatalogid are independent Strings, and no link
     * between a parent id and another entry's id is checked here.
     */
    public String catalogparentid;
    public String catalogpath;
    public String catalogstatus;
    public String isimportance;
    /**
     * lstChild is a single String, not a collection, so any structure inside it is left for the
     * caller to interpret.
     */
    public String lstChild;
    public String topcatalogid;
    public String userlevel;
    public String videocatalogdesc;
    public String videocatalogid;
    public String videocatalogname;

    public String getCatalogicon() {
        return catalogicon;
    }

    public void setCatalogicon(String catalogicon) {
        this.catalogicon = catalogicon;
    }

    public String getCatalogorderno() {
        return catalogorderno;
    }

    public void setCatalogorderno(String catalogorderno) {
        this.catalogorderno = catalogorderno;
    }

    public String getCatalogparentid() {
        return catalogparentid;
    }

    public void setCatalogparentid(String catalogparentid) {
        this.catalogparentid = catalogparentid;
    }

    public String getCatalogpath() {
        return catalogpath;
    }

    public void setCatalogpath(String catalogpath) {
        this.catalogpath = catalogpath;
    }

    public String getCatalogstatus() {
        return catalogstatus;
    }

    public void setCatalogstatus(String catalogstatus) {
        this.catalogstatus = catalogstatus;
    }

    public String getIsimportance() {
        return isimportance;
    }

    public void setIsimportance(String isimportance) {
        this.isimportance = isimportance;
    }

    public String getLstChild() {
        return lstChild;
    }

    public void setLstChild(String lstChild) {
        this.lstChild = lstChild;
    }

    public String getTopcatalogid() {
        return topcatalogid;
    }

    public void setTopcatalogid(String topcatalogid) {
        this.topcatalogid = topcatalogid;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public String getVideocatalogdesc() {
        return videocatalogdesc;
    }

    public void setVideocatalogdesc(String videocatalogdesc) {
        this.videocatalogdesc = videocatalogdesc;
    }

    public String getVideocatalogid() {
        return videocatalogid;
    }

    public void setVideocatalogid(String videocatalogid) {
        this.videocatalogid = videocatalogid;
    }

    public String getVideocatalogname() {
        return videocatalogname;
    }

    public void setVideocatalogname(String videocatalogname) {
        this.videocatalogname = videocatalogname;
    }
}
