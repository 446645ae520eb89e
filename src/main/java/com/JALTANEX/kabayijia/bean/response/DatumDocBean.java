/*
 * Holds one document record as plain public fields with getter and setter pairs and no other
 * behaviour. The field names match the doc-prefixed keys that DatumBean lists as alternates. With
 * no @SerializedName here, Gson fills each field only from the key spelled exactly like it. It is
 * not Parcelable, so it cannot be put into an Intent or Bundle as a Parcelable the way DatumBean
 * can.
 */
package com.JALTANEX.kabayijia.bean.response;

public class DatumDocBean {
    public String docinfoid;
    public String doctitle;
    /**
     * docsize and docprice are ints, so a whole JSON number such as 30 parses, while 30.5 makes
     * Gson throw instead of rounding.
     */
    public int docsize;
    public String doctype;
    public String docimg;
    public String docpath;
    public int docstatus;
    /**
     * docprice is an int here, while DatumBean keeps its price as a double, so values copied
     * between the two lose any fraction.
     */
    public int docprice;
    public String doccontent;
    public String catalogName;
    public String docCatalogID;
    public String topCatalogID;
    /**
     * catalog_docid and docCatalogID are two separate fields filled from two separate keys.
     * Setting one leaves the other untouched.
     */
    public String catalog_docid;
    public int userlevel;// 会员级别
    public String publishtime;// 信息发布时间
    public String updatetime;// 记录更新时间
    public String toptime;// 置顶时间
    public String author;// 信息作者
    public int viewcount;// 浏览次数
    public int likecount;// 点赞次数
    public int isrecommend;// 是否是推荐资料
    public String keyword;// 关键字
    public String remark;// 扩展字段
    public int freepages;// 免费页数
    /**
     * isView is an int, so Gson expects a number under this key; a JSON true or false will not
     * parse into it.
     */
    public int isView;//是否查看过
    public String collectionID;//收藏ID

    /**
     * The accessors only read or replace the public field, with no checks, so callers may equally
     * use the fields directly and get the same result.
     */
    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public int getIsView() {
        return isView;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public int getFreepages() {
        return freepages;
    }

    public void setFreepages(int freepages) {
        this.freepages = freepages;
    }

    public String getDocinfoid() {
        return docinfoid;
    }

    public void setDocinfoid(String docinfoid) {
        this.docinfoid = docinfoid;
    }

    public String getDoctitle() {
        return doctitle;
    }

    public void setDoctitle(String doctitle) {
        this.doctitle = doctitle;
    }

    public int getDocsize() {
        return docsize;
    }

    public void setDocsize(int docsize) {
        this.docsize = docsize;
    }

    public String getDoctype() {
        return doctype;
    }

    public void setDoctype(String doctype) {
        this.doctype = doctype;
    }

    public String getDocimg() {
        return docimg;
    }

    public void setDocimg(String docimg) {
        this.docimg = docimg;
    }

    public String getDocpath() {
        return docpath;
    }

    public void setDocpath(String docpath) {
        this.docpath = docpath;
    }

    public int getDocstatus() {
        return docstatus;
    }

    public void setDocstatus(int docstatus) {
        this.docstatus = docstatus;
    }

    public int getDocprice() {
        return docprice;
    }

    public void setDocprice(int docprice) {
        this.docprice = docprice;
    }

    public String getDoccontent() {
        return doccontent;
    }

    public void setDoccontent(String doccontent) {
        this.doccontent = doccontent;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getDocCatalogID() {
        return docCatalogID;
    }

    public void setDocCatalogID(String docCatalogID) {
        this.docCatalogID = docCatalogID;
    }

    public String getTopCatalogID() {
        return topCatalogID;
    }

    public void setTopCatalogID(String topCatalogID) {
        this.topCatalogID = topCatalogID;
    }

    public String getCatalog_docid() {
        return catalog_docid;
    }

    public void setCatalog_docid(String catalog_docid) {
        this.catalog_docid = catalog_docid;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getToptime() {
        return toptime;
    }

    public void setToptime(String toptime) {
        this.toptime = toptime;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getViewcount() {
        return viewcount;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public int getIsrecommend() {
        return isrecommend;
    }

    public void setIsrecommend(int isrecommend) {
        this.isrecommend = isrecommend;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
