/*
 * Describes one item of document or video data that Gson fills from several JSON shapes, that
 * Android passes between components as a Parcelable, and that a multi-type list adapter sorts by
 * view type. The @SerializedName alternates fold doc-, video- and plain-named keys into one set of
 * fields, so several responses can share this bean. writeToParcel and the Parcel constructor must
 * stay in step value for value. getItemType reads resourceType to pick a row layout.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

public class DatumBean implements Parcelable, MultiItemEntity {
    /**
     * Gson fills infoid from whichever of these seven keys appears, and if one JSON object carries
     * several of them, the one read last wins. For example, {"videoinfoid":"v9"} gives infoid
     * "v9", and {"id":"3","docinfoid":"d1"} gives "d1".
     */
    @SerializedName(alternate = { "docinfoid", "videoinfoid","id","partID","testDataID","matchID" }, value = "infoid")
    public String infoid;
    /**
     * title also accepts faultCode, so a record keyed that way stores its faultCode text in title.
     */
    @SerializedName(alternate = { "doctitle", "videotitle","faultCode" }, value = "title")
    public String title;
    /**
     * size is an int, so a JSON value with a fraction, such as 2.5, makes Gson throw instead of
     * truncating.
     */
    @SerializedName(alternate = { "docsize", "videosize" }, value = "size")
    public int size;
    @SerializedName(alternate = { "doctype", "videotype" }, value = "type")
    public String type;
    @SerializedName(alternate = { "docimg", "videoimg" }, value = "img")
    public String img;
    /**
     * path also takes toCarkind, and content below takes toSystem, so reading path or content may
     * return values that arrived under those keys.
     */
    @SerializedName(alternate = { "docpath", "videopath","toCarkind" }, value = "path")
    public String path;
    @SerializedName(alternate = { "docstatus", "videostatus" }, value = "status")
    public int status;
    @SerializedName(alternate = { "docprice", "videoprice" }, value = "price")
    public double price;
    @SerializedName(alternate = { "doccontent", "videocontent","toSystem"}, value = "content")
    public String content;
    @SerializedName(alternate = { "videoCatalogName" }, value = "catalogName")
    public String catalogName;
    @SerializedName(alternate = { "docCatalogID", "videoCatalogID" }, value = "catalogId")
    public String catalogId;
    @SerializedName(alternate = { "topcatalogid" }, value = "topCatalogID")
    public String topCatalogID;
    /**
     * catalog_id is a separate field from catalogId. catalog_docid or catalog_videoid fill this
     * one, while docCatalogID or videoCatalogID fill catalogId.
     */
    @SerializedName(alternate = { "catalog_docid", "catalog_videoid"}, value = "catalog_id")
    public String catalog_id;
    /**
     * The fields from here on have no annotation, so Gson matches each one only by its exact field
     * name, case included. An absent key leaves 0, 0.0 or null.
     */
    public int userlevel;// 会员级别
    public String publishtime;// 信息发布时间
    public String updatetime;// 记录更新时间
    public String toptime;// 置顶时间
    public String author;// 信息作者
    public int viewcount;// 浏览次数
    public int likecount;// 点赞次数
    public int isrecommend;// 是否是推荐资料
    public int tryviewlen;// 视频试看时长
    public String keyword;// 关键字
    public String remark;// 扩展字段
    public int isView;//是否查看过
    public String collectionID;//收藏ID
    public int resourceType;// 内容类型，1：Doc
    public int freepages;// 免费页数
    public double orgprice;// 原金额
    public String ischarge;// 是否收费
    public String parentid;// 父类目录
    public int videoqty;// 课程包视频数量
    public double progress;//完成比例
    public int videosortno;// 课程包视频序号

    /**
     * playTimeAll, playTimeLen and itemLable are written and read in that order after videosortno.
     * Append any new field at the end on both sides so the order stays aligned.
     */
    public int playTimeAll;

    public int playTimeLen;

    public int itemLable;

    /**
     * videoFrom goes through the parcel but has no getter or setter here, so code reaches it
     * through the public field.
     */
    public int videoFrom;

    public String lecturer;// 讲师

    public String livetime;// 直播时间

    /**
     * lecturer and livetime have getters only, so they are set by Gson, by the Parcel constructor
     * or through their public fields.
     */
    public String getLecturer() {
        return lecturer;
    }

    public String getLivetime() {
        return livetime;
    }

    public int getItemLable() {
        return itemLable;
    }

    public void setItemLable(int itemLable) {
        this.itemLable = itemLable;
    }

    public int getPlayTimeAll() {
        return playTimeAll;
    }

    public void setPlayTimeAll(int playTimeAll) {
        this.playTimeAll = playTimeAll;
    }

    public int getPlayTimeLen() {
        return playTimeLen;
    }

    public void setPlayTimeLen(int playTimeLen) {
        this.playTimeLen = playTimeLen;
    }

    public int getVideosortno() {
        return videosortno;
    }

    public void setVideosortno(int videosortno) {
        this.videosortno = videosortno;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int getVideoqty() {
        return videoqty;
    }

    public void setVideoqty(int videoqty) {
        this.videoqty = videoqty;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getIscharge() {
        return ischarge;
    }

    public void setIscharge(String ischarge) {
        this.ischarge = ischarge;
    }

    public double getOrgprice() {
        return orgprice;
    }

    public void setOrgprice(double orgprice) {
        this.orgprice = orgprice;
    }

    public int getFreepages() {
        return freepages;
    }

    public void setFreepages(int freepages) {
        this.freepages = freepages;
    }
    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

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

    /**
     * Gson and callers build empty beans through this constructor. Every String starts null and
     * every number starts at 0 until filled.
     */
    public DatumBean() {
    }

    public String getInfoid() {
        return infoid;
    }

    public void setInfoid(String infoid) {
        this.infoid = infoid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public String getTopCatalogID() {
        return topCatalogID;
    }

    public void setTopCatalogID(String topCatalogID) {
        this.topCatalogID = topCatalogID;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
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

    public int getTryviewlen() {
        return tryviewlen;
    }

    public void setTryviewlen(int tryviewlen) {
        this.tryviewlen = tryviewlen;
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

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * This order is the whole wire format: the Parcel constructor reads the same 40 values in the
     * same sequence, with no names or tags. Adding, removing or moving a field on one side shifts
     * every later read. For example, an int could then be read where a String was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString hands null back, so unset String fields come
        // back as null rather than as empty text.
        dest.writeString(this.infoid);
        dest.writeString(this.title);
        dest.writeInt(this.size);
        dest.writeString(this.type);
        dest.writeString(this.img);
        dest.writeString(this.path);
        dest.writeInt(this.status);
        // price, orgprice and progress go out as doubles, so their fractions are kept exactly.
        dest.writeDouble(this.price);
        dest.writeString(this.content);
        dest.writeString(this.catalogName);
        dest.writeString(this.catalogId);
        dest.writeString(this.topCatalogID);
        dest.writeString(this.catalog_id);
        dest.writeInt(this.userlevel);
        dest.writeString(this.publishtime);
        dest.writeString(this.updatetime);
        dest.writeString(this.toptime);
        dest.writeString(this.author);
        dest.writeInt(this.viewcount);
        dest.writeInt(this.likecount);
        dest.writeInt(this.isrecommend);
        dest.writeInt(this.tryviewlen);
        dest.writeString(this.keyword);
        dest.writeString(this.remark);
        dest.writeInt(this.isView);
        dest.writeString(this.collectionID);
        dest.writeInt(this.resourceType);
        dest.writeInt(this.freepages);
        dest.writeDouble(this.orgprice);
        dest.writeString(this.ischarge);
        dest.writeString(this.parentid);
        dest.writeInt(this.videoqty);
        dest.writeDouble(this.progress);
        dest.writeInt(this.videosortno);

        dest.writeInt(this.playTimeAll);
        dest.writeInt(this.playTimeLen);

        dest.writeInt(this.itemLable);
        // videoFrom, lecturer and livetime are the last three values written, matching the last
        // three reads in the constructor.
        dest.writeInt(this.videoFrom);
        dest.writeString(this.lecturer);
        dest.writeString(this.livetime);
    }

    /**
     * Rebuilds a bean by reading the 40 values back in writeToParcel's order. It expects a parcel
     * positioned at the start of a DatumBean, as it is when CREATOR is called.
     */
    public DatumBean(Parcel in) {
        this.infoid = in.readString();
        this.title = in.readString();
        this.size = in.readInt();
        this.type = in.readString();
        this.img = in.readString();
        this.path = in.readString();
        this.status = in.readInt();
        this.price = in.readDouble();
        this.content = in.readString();
        this.catalogName = in.readString();
        this.catalogId = in.readString();
        this.topCatalogID = in.readString();
        this.catalog_id = in.readString();
        this.userlevel = in.readInt();
        this.publishtime = in.readString();
        this.updatetime = in.readString();
        this.toptime = in.readString();
        this.author = in.readString();
        this.viewcount = in.readInt();
        this.likecount = in.readInt();
        this.isrecommend = in.readInt();
        this.tryviewlen = in.readInt();
        this.keyword = in.readString();
        this.remark = in.readString();
        this.isView = in.readInt();
        this.collectionID = in.readString();
        this.resourceType = in.readInt();
        this.freepages = in.readInt();
        this.orgprice = in.readDouble();
        this.ischarge = in.readString();
        this.parentid = in.readString();
        this.videoqty = in.readInt();
        this.progress = in.readDouble();
        this.videosortno = in.readInt();

        this.playTimeAll = in.readInt();
        this.playTimeLen = in.readInt();
        this.itemLable = in.readInt();
        this.videoFrom = in.readInt();
        this.lecturer = in.readString();
        this.livetime = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels a DatumBean,
     * for example from Intent extras or a Bundle, so its name and type must stay as they are.
     */
    public static final Creator<DatumBean> CREATOR = new Creator<DatumBean>() {
        @Override
        public DatumBean createFromParcel(Parcel source) {
            return new DatumBean(source);
        }

        @Override
        public DatumBean[] newArray(int size) {
            // Returns an array of the given length with every slot null, which the framework fills
            // when it reads a Parcelable array.
            return new DatumBean[size];
        }
    };

    /**
     * The multi-item adapter calls this for each row and uses the number to choose the layout
     * registered for it. Only resourceType 1 gives 1. Every other value, including the default 0
     * when the key was missing, gives 0, so resourceType 2 also maps to 0.
     */
    @Override
    public int getItemType() {
        if(this.resourceType == 1){//文档类型
            return 1;
        }else {
            return 0;
        }
    }
}
