/*
 * Holds one live session's details (ids, title, schedule, pricing, teacher, counters, cover and
 * stream address) as public fields with plain getters and setters. It implements Parcelable, so
 * writeToParcel can flatten an instance into a Parcel and the Parcel constructor, reached through
 * CREATOR, can rebuild it. The one rule tying these methods together is that the write sequence
 * and the read sequence must list the same 24 fields in the same order and with the same types. A
 * mismatch does not fail loudly; it shifts every later value into the wrong field.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明：直播bean对象
 */
public class LiveInfoBean implements Parcelable {

    public int liverecid;//直播环节id
    public int liveroomid;//直播房间id
    public String livename;//直播名称
    public String livedesc;//直播简介
    public String starttime;//开始时间
    public String endtime;//结束时间
    public String timelen;//直播时长，单位 分钟
    public String frequency;//课时数
    public int viewcount;//浏览量
    public String videoinfoid;//视频ID
    public String videoparentid;//视频组ID
    public int videosize;//视频数量
    public String teacher;//主讲老师
    public int teachermemberid;//主讲老师ID
    public String teachermember;//主讲老师Account
    public int free;//是否免费 1是 0否
    public double vipprice;//vip价格
    public double memberprice;//普通会员价格
    public int tryTimeLen;    //试看时间
    public int state;//状态：0未开始，1正常直播中，2维护中，3直播完成，4暂停，5订单待支付
    public String statetle;
    public String livestream;//直播流
    public String coverImg;            //对应的封面图
    public int onlineNumber;//在线人数

    /**
     * Leaves every field at its Java default (0, 0.0 or null) until setters or direct field writes
     * fill it.
     */
    public LiveInfoBean() {
    }
    public String getCoverImg() {
        return coverImg;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getFree() {
        return free;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getLivedesc() {
        return livedesc;
    }

    public String getLivename() {
        return livename;
    }

    public int getLiverecid() {
        return liverecid;
    }

    public int getLiveroomid() {
        return liveroomid;
    }

    public String getLivestream() {
        return livestream;
    }

    public double getMemberprice() {
        return memberprice;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public String getStarttime() {
        return starttime;
    }

    public int getState() {
        return state;
    }

    public String getStatetle() {
        return statetle;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTeachermember() {
        return teachermember;
    }

    public int getTeachermemberid() {
        return teachermemberid;
    }

    public String getTimelen() {
        return timelen;
    }

    public int getTryTimeLen() {
        return tryTimeLen;
    }

    public String getVideoinfoid() {
        return videoinfoid;
    }

    public String getVideoparentid() {
        return videoparentid;
    }

    public int getVideosize() {
        return videosize;
    }

    public int getViewcount() {
        return viewcount;
    }

    public double getVipprice() {
        return vipprice;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setLivedesc(String livedesc) {
        this.livedesc = livedesc;
    }

    public void setLivename(String livename) {
        this.livename = livename;
    }

    public void setLiverecid(int liverecid) {
        this.liverecid = liverecid;
    }

    public void setLiveroomid(int liveroomid) {
        this.liveroomid = liveroomid;
    }

    public void setLivestream(String livestream) {
        this.livestream = livestream;
    }

    public void setMemberprice(double memberprice) {
        this.memberprice = memberprice;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatetle(String statetle) {
        this.statetle = statetle;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTeachermember(String teachermember) {
        this.teachermember = teachermember;
    }

    public void setTeachermemberid(int teachermemberid) {
        this.teachermemberid = teachermemberid;
    }

    public void setTimelen(String timelen) {
        this.timelen = timelen;
    }

    public void setTryTimeLen(int tryTimeLen) {
        this.tryTimeLen = tryTimeLen;
    }

    public void setVideoinfoid(String videoinfoid) {
        this.videoinfoid = videoinfoid;
    }

    public void setVideoparentid(String videoparentid) {
        this.videoparentid = videoparentid;
    }

    public void setVideosize(int videosize) {
        this.videosize = videosize;
    }

    public void setViewcount(int viewcount) {
        this.viewcount = viewcount;
    }

    public void setVipprice(double vipprice) {
        this.vipprice = vipprice;
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format and is not the declaration order. Any field
     * added here must be read at the same position in the Parcel constructor, or all later reads
     * shift. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.liverecid);
        dest.writeInt(this.liveroomid);
        // writeString accepts null, and readString returns null for it, so unset String fields
        // survive the round trip as null.
        dest.writeString(this.livename);
        dest.writeString(this.livedesc);
        dest.writeString(this.starttime);
        dest.writeString(this.endtime);
        dest.writeString(this.timelen);
        dest.writeString(this.frequency);
        dest.writeInt(this.viewcount);
        dest.writeString(this.videoinfoid);
        dest.writeString(this.videoparentid);
        dest.writeInt(this.videosize);
        dest.writeString(this.teacher);
        dest.writeInt(this.teachermemberid);
        dest.writeString(this.teachermember);
        dest.writeInt(this.free);
        // Both prices are doubles, so swapping these two lines against the reader would raise no
        // error. A vipprice of 9.9 and a memberprice of 19.9 would simply come back exchanged.
        dest.writeDouble(this.vipprice);
        dest.writeDouble(this.memberprice);
        // coverImg travels here, between memberprice and tryTimeLen, rather than at its declared
        // place after livestream. The constructor reads it at this same slot.
        dest.writeString(this.coverImg);
        dest.writeInt(this.tryTimeLen);
        dest.writeInt(this.state);
        dest.writeString(this.statetle);
        dest.writeString(this.livestream);
        dest.writeInt(this.onlineNumber);
    }

    /**
     * Rebuilds an instance by reading in exactly the sequence writeToParcel used. Ints, doubles
     * and Strings must line up type for type. For example, reading a String where an int was
     * written would misread the bytes and every field after it.
     */
    public LiveInfoBean(Parcel in) {
        this.liverecid = in.readInt();
        this.liveroomid = in.readInt();
        this.livename = in.readString();
        this.livedesc = in.readString();
        this.starttime = in.readString();
        this.endtime = in.readString();
        this.timelen = in.readString();
        this.frequency = in.readString();
        this.viewcount = in.readInt();
        this.videoinfoid = in.readString();
        this.videoparentid = in.readString();
        this.videosize = in.readInt();
        this.teacher = in.readString();
        this.teachermemberid = in.readInt();
        this.teachermember = in.readString();
        this.free = in.readInt();
        this.vipprice = in.readDouble();
        this.memberprice = in.readDouble();
        // Read at the same slot it was written, after memberprice and before tryTimeLen.
        this.coverImg = in.readString();
        this.tryTimeLen = in.readInt();
        this.state = in.readInt();
        this.statetle = in.readString();
        this.livestream = in.readString();
        this.onlineNumber = in.readInt();
    }

    /**
     * Android finds this field reflectively by name when unmarshalling, so it must stay public,
     * static, final and named CREATOR.
     */
    public static final Parcelable.Creator<LiveInfoBean> CREATOR = new Parcelable.Creator<LiveInfoBean>() {
        @Override
        public LiveInfoBean createFromParcel(Parcel source) {
            return new LiveInfoBean(source);
        }

        @Override
        public LiveInfoBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LiveInfoBean[size];
        }
    };
}
