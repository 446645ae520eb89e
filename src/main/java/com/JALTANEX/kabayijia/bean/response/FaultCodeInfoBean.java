/*
 * Holds one fault-code record as public fields with matching getters and setters, and makes it
 * Android Parcelable so it can travel inside a Parcel. writeToParcel writes the int id first, then
 * the seventeen strings in a fixed order. The Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. The two lists must stay in step: adding, removing or reordering
 * a field in one but not the other shifts every later value into the wrong field.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class FaultCodeInfoBean implements Parcelable {

    /**
     * id is the only int field. It is written and read first, with writeInt and readInt, ahead of
     * all the strings.
     */
    public int id;
    public String softID;
    public String ecu;
    public String ecuid;
    public String engineeType;
    public String toSystem;
    public String codeStyle;
    public String faultCode;
    public String enName;
    public String cnName;
    public String toCarkind;
    public String symptom;
    public String cause;
    public String seps;
    public String keyWord;
    public String fromTable;
    public String collectionID;
    public String type;

    /**
     * The no-arg constructor leaves id at 0 and every string null; fields can then be filled
     * through the setters or by direct assignment.
     */
    public FaultCodeInfoBean() {

    }


    public String getCause() {
        return cause;
    }

    public String getCnName() {
        return cnName;
    }

    public String getCodeStyle() {
        return codeStyle;
    }

    public String getCollectionID() {
        return collectionID;
    }

    public String getEcu() {
        return ecu;
    }

    public String getEcuid() {
        return ecuid;
    }

    public String getEnName() {
        return enName;
    }

    public String getEngineeType() {
        return engineeType;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public String getFromTable() {
        return fromTable;
    }

    public int getId() {
        return id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public String getSeps() {
        return seps;
    }

    public String getSoftID() {
        return softID;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getToCarkind() {
        return toCarkind;
    }

    public String getToSystem() {
        return toSystem;
    }

    public String getType() {
        return type;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setCodeStyle(String codeStyle) {
        this.codeStyle = codeStyle;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public void setEcu(String ecu) {
        this.ecu = ecu;
    }

    public void setEcuid(String ecuid) {
        this.ecuid = ecuid;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setEngineeType(String engineeType) {
        this.engineeType = engineeType;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public void setFromTable(String fromTable) {
        this.fromTable = fromTable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setSeps(String seps) {
        this.seps = seps;
    }

    public void setSoftID(String softID) {
        this.softID = softID;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setToCarkind(String toCarkind) {
        this.toCarkind = toCarkind;
    }

    public void setToSystem(String toSystem) {
        this.toSystem = toSystem;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because the fields are only an int and Strings, so no file descriptor or other
     * special object needs flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored. The write order is the wire format: id, then softID through
     * type in declaration order. A null string is written as null and reads back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(softID);
        parcel.writeString(ecu);
        parcel.writeString(ecuid);
        parcel.writeString(engineeType);
        parcel.writeString(toSystem);
        parcel.writeString(codeStyle);
        parcel.writeString(faultCode);
        parcel.writeString(enName);
        parcel.writeString(cnName);
        parcel.writeString(toCarkind);
        parcel.writeString(symptom);
        parcel.writeString(cause);
        parcel.writeString(seps);
        parcel.writeString(keyWord);
        parcel.writeString(fromTable);
        parcel.writeString(collectionID);
        parcel.writeString(type);
    }

    /**
     * Rebuilds an instance by reading in the same order writeToParcel wrote. If two reads were
     * swapped, for example ecu before softID, each value would land in the other's field.
     */
    public FaultCodeInfoBean(Parcel in) {
        id = in.readInt();
        softID = in.readString();
        ecu = in.readString();
        ecuid = in.readString();
        engineeType = in.readString();
        toSystem = in.readString();
        codeStyle = in.readString();
        faultCode = in.readString();
        enName = in.readString();
        cnName = in.readString();
        toCarkind = in.readString();
        symptom = in.readString();
        cause = in.readString();
        seps = in.readString();
        keyWord = in.readString();
        fromTable = in.readString();
        collectionID = in.readString();
        type = in.readString();
    }

    /**
     * Static factory that Android looks up to unmarshal this class; createFromParcel hands the
     * Parcel straight to the Parcel constructor.
     */
    public static final Creator<FaultCodeInfoBean> CREATOR = new Creator<FaultCodeInfoBean>() {
        @Override
        public FaultCodeInfoBean createFromParcel(Parcel in) {
            return new FaultCodeInfoBean(in);
        }

        @Override
        public FaultCodeInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // it reads an array of this type.
            return new FaultCodeInfoBean[size];
        }
    };
}
