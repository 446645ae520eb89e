/*
 * Holds one document-style record as public fields with plain getters and setters: catalog and
 * cover strings, price, count and status ints, and many values typed Object. No accessor validates
 * or converts, so each getter returns exactly what was last stored, with 0 for unset ints and null
 * for unset references. Because the Object fields accept any value, code reading them must check
 * the runtime type before casting.
 */
package com.JALTANEX.kabayijia.bean.response;

public class Test {

    /**
     * auditor, audittime and author are Object, so a name or time may arrive in any form; nothing
     * here parses it.
     */
    public Object auditor;
    public Object audittime;
    public Object author;
    public Object catalogName;
    /**
     * The underscore in catalog_docid carries into its accessor names, getCatalog_docid and
     * setCatalog_docid.
     */
    public Object catalog_docid;
    /**
     * catalogid is an int, while catalogName, docCatalogID and topCatalogID are Object, so
     * comparing IDs across them needs a type check first.
     */
    public int catalogid;
    /**
     * cataloglevel1 and cataloglevel2 are independent strings; setting one does not change the
     * other.
     */
    public String cataloglevel1;
    public String cataloglevel2;
    /**
     * coinamt is Object while coinqty is an int; they are stored apart, and neither is derived
     * from the other.
     */
    public Object coinamt;
    public int coinqty;
    public Object collectionID;
    /**
     * coverimg1 is a String but coverimg2 is Object, so typed code cannot handle both covers
     * without a cast.
     */
    public String coverimg1;
    public Object coverimg2;
    public Object docCatalogID;
    public Object doccontent;
    public String docimg;
    public int docinfoid;
    public String docpath;
    /**
     * docprice and orgprice are plain ints; no rule here keeps one at or below the other, and a
     * negative value is stored as given.
     */
    public int docprice;
    public Object docsize;
    public int docstatus;
    public String doctitle;
    public String doctype;
    public int exchangeqty;
    /**
     * freepages has no bound, since no page total is held here to check it against.
     */
    public int freepages;
    /**
     * isView and isrecommend are ints rather than booleans, so callers compare them with numbers,
     * while iscoin is Object and needs a type check.
     */
    public int isView;
    public Object iscoin;
    public int isrecommend;
    /**
     * keyword is Object here, unlike the String keyword in SearchListBean, so reading it as text
     * needs a cast or conversion.
     */
    public Object keyword;
    /**
     * likecount, sharedcound, storeqty, exchangeqty and viewcount are independent ints; none of
     * them changes unless a setter or direct assignment changes it.
     */
    public int likecount;
    public int orgprice;
    /**
     * publishtime, toptime and updatetime are Object, so ordering them needs a caller that knows
     * their runtime type.
     */
    public Object publishtime;
    public String remark;
    public int resourceType;
    public int sharedcound;
    public int storeqty;
    public Object topCatalogID;
    public Object toptime;
    public Object updatetime;
    /**
     * userlevel is a plain int; no range is checked.
     */
    public int userlevel;
    public int viewcount;

    public Object getAuditor() {
        return auditor;
    }

    public void setAuditor(Object auditor) {
        this.auditor = auditor;
    }

    public Object getAudittime() {
        return audittime;
    }

    public void setAudittime(Object audittime) {
        this.audittime = audittime;
    }

    public Object getAuthor() {
        return author;
    }

    public void setAuthor(Object author) {
        this.author = author;
    }

    public Object getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(Object catalogName) {
        this.catalogName = catalogName;
    }

    public Object getCatalog_docid() {
        return catalog_docid;
    }

    public void setCatalog_docid(Object catalog_docid) {
        this.catalog_docid = catalog_docid;
    }

    public int getCatalogid() {
        return catalogid;
    }

    public void setCatalogid(int catalogid) {
        this.catalogid = catalogid;
    }

    public String getCataloglevel1() {
        return cataloglevel1;
    }

    public void setCataloglevel1(String cataloglevel1) {
        this.cataloglevel1 = cataloglevel1;
    }

    public String getCataloglevel2() {
        return cataloglevel2;
    }

    public void setCataloglevel2(String cataloglevel2) {
        this.cataloglevel2 = cataloglevel2;
    }

    public Object getCoinamt() {
        return coinamt;
    }

    /**
     * Stores any Object, null included, and getCoinamt returns that same reference.
     */
    public void setCoinamt(Object coinamt) {
        this.coinamt = coinamt;
    }

    public int getCoinqty() {
        return coinqty;
    }

    public void setCoinqty(int coinqty) {
        this.coinqty = coinqty;
    }

    public Object getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(Object collectionID) {
        this.collectionID = collectionID;
    }

    public String getCoverimg1() {
        return coverimg1;
    }

    public void setCoverimg1(String coverimg1) {
        this.coverimg1 = coverimg1;
    }

    public Object getCoverimg2() {
        return coverimg2;
    }

    public void setCoverimg2(Object coverimg2) {
        this.coverimg2 = coverimg2;
    }

    public Object getDocCatalogID() {
        return docCatalogID;
    }

    public void setDocCatalogID(Object docCatalogID) {
        this.docCatalogID = docCatalogID;
    }

    public Object getDoccontent() {
        return doccontent;
    }

    public void setDoccontent(Object doccontent) {
        this.doccontent = doccontent;
    }

    public String getDocimg() {
        return docimg;
    }

    public void setDocimg(String docimg) {
        this.docimg = docimg;
    }

    public int getDocinfoid() {
        return docinfoid;
    }

    public void setDocinfoid(int docinfoid) {
        this.docinfoid = docinfoid;
    }

    public String getDocpath() {
        return docpath;
    }

    public void setDocpath(String docpath) {
        this.docpath = docpath;
    }

    public int getDocprice() {
        return docprice;
    }

    public void setDocprice(int docprice) {
        this.docprice = docprice;
    }

    public Object getDocsize() {
        return docsize;
    }

    public void setDocsize(Object docsize) {
        this.docsize = docsize;
    }

    public int getDocstatus() {
        return docstatus;
    }

    public void setDocstatus(int docstatus) {
        this.docstatus = docstatus;
    }

    public String getDoctitle() {
        return doctitle;
    }

    public void setDoctitle(String doctitle) {
        this.doctitle = doctitle;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public int getExchangeqty() {
        return exchangeqty;
    }

    public void setExchangeqty(int exchangeqty) {
        this.exchangeqty = exchangeqty;
    }

    public int getFreepages() {
        return freepages;
    }

    public void setFreepages(int freepages) {
        this.freepages = freepages;
    }

    public int getIsView() {
        return isView;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public Object getIscoin() {
        return iscoin;
    }

    public void setIscoin(Object iscoin) {
        this.iscoin = iscoin;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public Object getKeyword() {
        return keyword;
    }

    /**
     * Accepts any Object; a caller that later reads it as text must cast or convert it.
     */
    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public int getOrgprice() {
        return orgprice;
    }

    public void setOrgprice(int orgprice) {
        this.orgprice = orgprice;
    }

    public Object getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(Object publishtime) {
        this.publishtime = publishtime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getSharedcound() {
        return sharedcound;
    }

    public void setSharedcound(int sharedcound) {
        this.sharedcound = sharedcound;
    }

    public int getStoreqty() {
        return storeqty;
    }

    public void setStoreqty(int storeqty) {
        this.storeqty = storeqty;
    }

    public Object getTopCatalogID() {
        return topCatalogID;
    }

    public void setTopCatalogID(Object topCatalogID) {
        this.topCatalogID = topCatalogID;
    }

    public Object getToptime() {
        return toptime;
    }

    public void setToptime(Object toptime) {
        this.toptime = toptime;
    }

    public Object getUpdatetime() {
        return updatetime;
    }

    /**
     * Stores any Object; the getter returns the same reference unchanged.
     */
    public void setUpdatetime(Object updatetime) {
        this.updatetime = updatetime;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public int getViewcount() {
        return viewcount;
    }

    /**
     * Overwrites viewcount outright; with no increment method, counting up means reading, adding
     * and setting, e.g. 7 becomes 8 through setViewcount(getViewcount() + 1).
     */
    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }
}
