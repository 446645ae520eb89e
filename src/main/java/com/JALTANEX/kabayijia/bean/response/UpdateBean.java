/*
 * Holds the details of an update release and implements Parcelable so an instance can pass between
 * Android components inside a Parcel. writeToParcel writes the nine fields in a fixed order, and
 * the Parcel constructor, which CREATOR calls, reads them back in that same order. The two
 * sequences must stay identical, or values land in the wrong fields.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateBean implements Parcelable{

    public String fileName;
    public String isDifference;
    public String verDesc;
    public String filesize;
    public int isPublish;
    public String filever;
    public int version;
    public String verDate;
    public String ossPath;
    public String getFileName() {
        return fileName;
    }

    public String getFilesize() {
        return filesize;
    }

    public String getFilever() {
        return filever;
    }

    public String getIsDifference() {
        return isDifference;
    }

    public int getIsPublish() {
        return isPublish;
    }

    public String getOssPath() {
        return ossPath;
    }

    public String getVerDate() {
        return verDate;
    }

    public String getVerDesc() {
        return verDesc;
    }

    public int getVersion() {
        return version;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setFilever(String filever) {
        this.filever = filever;
    }

    public void setIsDifference(String isDifference) {
        this.isDifference = isDifference;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public void setVerDate(String verDate) {
        this.verDate = verDate;
    }

    public void setVerDesc(String verDesc) {
        this.verDesc = verDesc;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString then gives null back, so unset String fields
        // survive the round trip. Adding a field needs a write here and a read at the matching
        // position in the Parcel constructor.
        dest.writeString(fileName);
        dest.writeString(isDifference);
        dest.writeString(verDesc);
        dest.writeString(filesize);
        dest.writeInt(isPublish);
        dest.writeString(filever);
        dest.writeInt(version);
        dest.writeString(verDate);
        dest.writeString(ossPath);
    }
    /**
     * Android finds this public static field by the name CREATOR when it rebuilds UpdateBean
     * instances from a Parcel.
     */
    public static final Creator<UpdateBean> CREATOR = new Creator<UpdateBean>() {

        @Override
        public UpdateBean createFromParcel(Parcel source) {
            return new UpdateBean(source);
        }

        @Override
        public UpdateBean[] newArray(int size) {
            return new UpdateBean[size];
        }
    };
    /**
     * Reads must mirror writeToParcel one for one. For example, the fifth read is readInt for
     * isPublish because the fifth write was writeInt.
     */
    public UpdateBean(Parcel source){
        fileName = source.readString();
        isDifference = source.readString();
        verDesc = source.readString();
        filesize = source.readString();
        isPublish = source.readInt();
        filever = source.readString();
        version = source.readInt();
        verDate = source.readString();
        ossPath = source.readString();

    }
    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one. This empty
     * constructor lets other code build an instance and fill it through the setters.
     */
    public UpdateBean(){

    }
}
