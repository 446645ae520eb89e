/*
 * Represents one node of a catalog tree: it holds the catalog fields for documents and videos, and
 * its children sit in lstChild, each one itself a DatumProductBean. Gson builds the tree from
 * nested JSON. The Parcelable code flattens it for passing between Android components:
 * writeToParcel writes the node's fields with the child list in the middle, and each child writes
 * itself the same way, so the whole subtree goes out depth-first. The Parcel constructor must read
 * in exactly that order, and CREATOR rebuilds each child.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatumProductBean implements Parcelable {

    public String docCatalogID;
    public String catalogName;
    public String catalogDesc;
    public String catalogCode;
    public int catalogParent;
    public String catalogPath;
    public int userLevel;
    public int catalogOrderNo;
    public int isImportance;
    /**
     * catalogIcon also accepts the all-lowercase key catalogicon, and if both appear, the one read
     * last wins.
     */
    @SerializedName(alternate = {"catalogicon"}, value = "catalogIcon")
    public String catalogIcon;
    public int catalogStatus;
    public String searchDesc;
    public int docType;
    public String topCatalogID;
    public String videocatalogid;
    public String videocatalogname;
    public String videocatalogdesc;
    public String resType;
    public String ctalogID;
    /**
     * isChild and showType are the last two values written and read, after ctalogID.
     */
    public int isChild;
    public int showType;
    /**
     * lstChild is null when the JSON lacks the key, and it stays null after a parcel round trip.
     * writeTypedList marks a null list, and createTypedArrayList returns null for that mark.
     */
    public ArrayList<DatumProductBean> lstChild;

    public int getIsChild() {
        return isChild;
    }

    public void setIsChild(int isChild) {
        this.isChild = isChild;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getDocCatalogID() {
        return docCatalogID;
    }

    public void setDocCatalogID(String docCatalogID) {
        this.docCatalogID = docCatalogID;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogDesc() {
        return catalogDesc;
    }

    public void setCatalogDesc(String catalogDesc) {
        this.catalogDesc = catalogDesc;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public int getCatalogParent() {
        return catalogParent;
    }

    public void setCatalogParent(int catalogParent) {
        this.catalogParent = catalogParent;
    }

    public String getCatalogPath() {
        return catalogPath;
    }

    public void setCatalogPath(String catalogPath) {
        this.catalogPath = catalogPath;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getCatalogOrderNo() {
        return catalogOrderNo;
    }

    public void setCatalogOrderNo(int catalogOrderNo) {
        this.catalogOrderNo = catalogOrderNo;
    }

    public int getIsImportance() {
        return isImportance;
    }

    public void setIsImportance(int isImportance) {
        this.isImportance = isImportance;
    }

    public String getCatalogIcon() {
        return catalogIcon;
    }

    public void setCatalogIcon(String catalogIcon) {
        this.catalogIcon = catalogIcon;
    }

    public int getCatalogStatus() {
        return catalogStatus;
    }

    public void setCatalogStatus(int catalogStatus) {
        this.catalogStatus = catalogStatus;
    }

    public String getSearchDesc() {
        return searchDesc;
    }

    public void setSearchDesc(String searchDesc) {
        this.searchDesc = searchDesc;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getTopCatalogID() {
        return topCatalogID;
    }

    public void setTopCatalogID(String topCatalogID) {
        this.topCatalogID = topCatalogID;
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

    public String getVideocatalogdesc() {
        return videocatalogdesc;
    }

    public void setVideocatalogdesc(String videocatalogdesc) {
        this.videocatalogdesc = videocatalogdesc;
    }

    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    public String getCtalogID() {
        return ctalogID;
    }

    public void setCtalogID(String ctalogID) {
        this.ctalogID = ctalogID;
    }

    /**
     * Returns the field itself, so changes made through the returned list alter this node's
     * children.
     */
    public ArrayList<DatumProductBean> getLstChild() {
        return lstChild;
    }

    public void setLstChild(ArrayList<DatumProductBean> lstChild) {
        this.lstChild = lstChild;
    }

    /**
     * Gson creates nodes through this no-arg constructor and then fills their fields, including
     * each nested child node.
     */
    public DatumProductBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * lstChild sits between searchDesc and docType in this order. A field moved across it on one
     * side only would misalign every later read in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.docCatalogID);
        dest.writeString(this.catalogName);
        dest.writeString(this.catalogDesc);
        dest.writeString(this.catalogCode);
        dest.writeInt(this.catalogParent);
        dest.writeString(this.catalogPath);
        dest.writeInt(this.userLevel);
        dest.writeInt(this.catalogOrderNo);
        dest.writeInt(this.isImportance);
        dest.writeString(this.catalogIcon);
        dest.writeInt(this.catalogStatus);
        dest.writeString(this.searchDesc);
        // writeTypedList writes the list size and then each child through its own writeToParcel. A
        // node whose two children each hold one child therefore writes four nodes beneath it.
        dest.writeTypedList(this.lstChild);
        dest.writeInt(this.docType);
        dest.writeString(this.topCatalogID);
        dest.writeString(this.videocatalogid);
        dest.writeString(this.videocatalogname);
        dest.writeString(this.videocatalogdesc);
        dest.writeString(this.resType);
        dest.writeString(this.ctalogID);
        dest.writeInt(this.isChild);
        dest.writeInt(this.showType);
    }

    /**
     * Reads the values back in writeToParcel's order. createTypedArrayList calls CREATOR, and so
     * this constructor, once for each child, recursing down the tree.
     */
    public DatumProductBean(Parcel in) {
        this.docCatalogID = in.readString();
        this.catalogName = in.readString();
        this.catalogDesc = in.readString();
        this.catalogCode = in.readString();
        this.catalogParent = in.readInt();
        this.catalogPath = in.readString();
        this.userLevel = in.readInt();
        this.catalogOrderNo = in.readInt();
        this.isImportance = in.readInt();
        this.catalogIcon = in.readString();
        this.catalogStatus = in.readInt();
        this.searchDesc = in.readString();
        this.lstChild = in.createTypedArrayList(DatumProductBean.CREATOR);
        this.docType = in.readInt();
        this.topCatalogID = in.readString();
        this.videocatalogid = in.readString();
        this.videocatalogname = in.readString();
        this.videocatalogdesc = in.readString();
        this.resType = in.readString();
        this.ctalogID = in.readString();

        this.isChild = in.readInt();
        this.showType = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels a node, and
     * createTypedArrayList above uses it for the children, so renaming it breaks both.
     */
    public static final Creator<DatumProductBean> CREATOR = new Creator<DatumProductBean>() {
        @Override
        public DatumProductBean createFromParcel(Parcel source) {
            return new DatumProductBean(source);
        }

        @Override
        public DatumProductBean[] newArray(int size) {
            // Returns an array of the given length with every slot null, for the framework to
            // fill.
            return new DatumProductBean[size];
        }
    };
}
