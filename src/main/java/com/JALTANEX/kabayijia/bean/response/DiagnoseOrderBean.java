/*
 * Holds one diagnosis order as public fields with matching getters and setters, and implements
 * Android's Parcelable so a whole order can be passed between components in a Parcel.
 * writeToParcel writes every field in one fixed sequence, and the Parcel constructor reads them
 * back in exactly that sequence; the CREATOR calls that constructor. The nested Commentserver type
 * holds the order's review scores and is Parcelable in the same way, so it is written inside the
 * order as a nested parcelable. Because the fields are public, writing a field directly and
 * calling its setter change the same state.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each value can be read either through the public field or through its getter. Both paths see the
 * same data, because no accessor copies or converts anything.
 */
public class DiagnoseOrderBean implements Parcelable {
    public String acceptTime;//接收订单时间
    public String address;//地址
    public String applyPhone;//接收人员手机号
    public String applyTime;//申请时间
    public String assignTime;//待确认时间
    public String carBrand;
    public String carId;
    public String carImg;//车辆照片
    public String carKind;//车种
    public String carKindId;//车种编号
    public String carOwner;//车主姓名
    public String carOwnerId;//车主id
    public String carRegistMan;//车辆信息登记人员
    public String clientOkTime;//待客户确认时间
    public String completeTime;//完成时间
    public String deviceCoding;//设备硬件ID
    public String deviceId;//设备ID
    public String diagnosisEnd;//诊断结束时间
    /**
     * Has no label of its own. It is parcelled as a String between diagnosisResult and
     * diagnosisStart, like the other identifiers.
     */
    public String diagnosisOrderId;
    public String diagnosisResult;//车辆检测结果
    public String diagnosisStart;//诊断开始时间
    public String drivingLicenseImg;//行驶证正面照片
    public String drivingLicenseImg2;//行驶证反面照片
    public String kbyjUserId;//用户id
    public String lat;//纬度
    public String lng;//经度
    public String nameplate;//厂商
    public String optor;//诊断检测员
    public String orderBillNo;//订单编号
    public String orderReceType;//接单方式
    public String padSn;//pad编号
    public String plateNo;//车牌号码
    public String providerID;//服务供应商id
    public String providerName;//服务供应商名称
    public String providerPhone;//服务供应商手机号
    public String remark;
    public String reportId;//汽车诊断编号
    /**
     * Stored as an int, unlike the String fields around it. It must therefore be written with
     * writeInt and read with readInt at the same slot in the parcel sequence.
     */
    public int status;//订单状态
    public String vin;//车架号
    public String serverType;//诊断方式
    public String otherNote;//编辑框文本
    /**
     * This is the only double field. It is parcelled with writeDouble and readDouble between
     * otherNote and licenseRegistTime.
     */
    public double distance;//两者距离
    public String licenseRegistTime;//车辆登记日期
    public String engineModel;//发动机型号
    /**
     * May be null when no review exists. writeParcelable records a null marker in that case, and
     * readParcelable then restores null, so a caller must check before using it.
     */
    public Commentserver commentserver;
    /**
     * A plain int, not a boolean. Its getter, isIscommentserver, returns the raw number unchanged.
     */
    public int iscommentserver;

    /**
     * Leaves every String field and commentserver null, and status, distance and iscommentserver
     * at 0. Real values arrive later through setters or direct field writes.
     */
    public DiagnoseOrderBean() {
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarImg() {
        return carImg;
    }

    public String getCarKind() {
        return carKind;
    }

    public String getCarKindId() {
        return carKindId;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public String getCarOwnerId() {
        return carOwnerId;
    }

    public String getCarRegistMan() {
        return carRegistMan;
    }

    public String getClientOkTime() {
        return clientOkTime;
    }

    public Commentserver getCommentserver() {
        return commentserver;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public String getDeviceCoding() {
        return deviceCoding;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDiagnosisEnd() {
        return diagnosisEnd;
    }

    public String getDiagnosisOrderId() {
        return diagnosisOrderId;
    }

    public String getDiagnosisResult() {
        return diagnosisResult;
    }

    public String getDiagnosisStart() {
        return diagnosisStart;
    }

    public double getDistance() {
        return distance;
    }

    public String getDrivingLicenseImg() {
        return drivingLicenseImg;
    }

    public String getDrivingLicenseImg2() {
        return drivingLicenseImg2;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public String getKbyjUserId() {
        return kbyjUserId;
    }

    public String getLat() {
        return lat;
    }

    public String getLicenseRegistTime() {
        return licenseRegistTime;
    }

    public String getLng() {
        return lng;
    }

    public String getNameplate() {
        return nameplate;
    }

    public String getOptor() {
        return optor;
    }

    public String getOrderBillNo() {
        return orderBillNo;
    }

    public String getOrderReceType() {
        return orderReceType;
    }

    public String getOtherNote() {
        return otherNote;
    }

    public String getPadSn() {
        return padSn;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public String getProviderID() {
        return providerID;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderPhone() {
        return providerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportId() {
        return reportId;
    }

    public String getServerType() {
        return serverType;
    }

    public int getStatus() {
        return status;
    }

    public String getVin() {
        return vin;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public void setCarKindId(String carKindId) {
        this.carKindId = carKindId;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public void setCarOwnerId(String carOwnerId) {
        this.carOwnerId = carOwnerId;
    }

    public void setCarRegistMan(String carRegistMan) {
        this.carRegistMan = carRegistMan;
    }

    public void setClientOkTime(String clientOkTime) {
        this.clientOkTime = clientOkTime;
    }

    public void setCommentserver(Commentserver commentserver) {
        this.commentserver = commentserver;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setDeviceCoding(String deviceCoding) {
        this.deviceCoding = deviceCoding;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDiagnosisEnd(String diagnosisEnd) {
        this.diagnosisEnd = diagnosisEnd;
    }

    public void setDiagnosisOrderId(String diagnosisOrderId) {
        this.diagnosisOrderId = diagnosisOrderId;
    }

    public void setDiagnosisResult(String diagnosisResult) {
        this.diagnosisResult = diagnosisResult;
    }

    public void setDiagnosisStart(String diagnosisStart) {
        this.diagnosisStart = diagnosisStart;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setDrivingLicenseImg(String drivingLicenseImg) {
        this.drivingLicenseImg = drivingLicenseImg;
    }

    public void setDrivingLicenseImg2(String drivingLicenseImg2) {
        this.drivingLicenseImg2 = drivingLicenseImg2;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public void setKbyjUserId(String kbyjUserId) {
        this.kbyjUserId = kbyjUserId;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLicenseRegistTime(String licenseRegistTime) {
        this.licenseRegistTime = licenseRegistTime;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public void setOptor(String optor) {
        this.optor = optor;
    }

    public void setOrderBillNo(String orderBillNo) {
        this.orderBillNo = orderBillNo;
    }

    public void setOrderReceType(String orderReceType) {
        this.orderReceType = orderReceType;
    }

    public void setOtherNote(String otherNote) {
        this.otherNote = otherNote;
    }

    public void setPadSn(String padSn) {
        this.padSn = padSn;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setProviderID(String providerID) {
        this.providerID = providerID;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setProviderPhone(String providerPhone) {
        this.providerPhone = providerPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Returns the stored int as is, with no conversion to true or false. A caller has to compare
     * the value itself.
     */
    public int isIscommentserver() {
        return iscommentserver;
    }

    public void setIscommentserver(int iscommentserver) {
        this.iscommentserver = iscommentserver;
    }

    /**
     * Review scores attached to an order. As a static nested class, an instance can be created
     * without an enclosing DiagnoseOrderBean instance.
     */
    public static class Commentserver implements Parcelable {
        public int attitudeVal;//态度评分
        public String commentContent;//评论内容
        public int qualityVal;//质量评分
        public int responseVal;//响应评分

        public Commentserver() {
        }

        public int getAttitudeVal() {
            return attitudeVal;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public int getQualityVal() {
            return qualityVal;
        }

        public int getResponseVal() {
            return responseVal;
        }

        public void setAttitudeVal(int attitudeVal) {
            this.attitudeVal = attitudeVal;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setQualityVal(int qualityVal) {
            this.qualityVal = qualityVal;
        }

        public void setResponseVal(int responseVal) {
            this.responseVal = responseVal;
        }

        /**
         * Returns 0 because the parcel holds only ints and Strings, with no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the sequence attitudeVal, responseVal, qualityVal, commentContent, which is
         * not the order the fields are declared in. The constructor below reads in this write
         * sequence, so any change must be made to both.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.attitudeVal);
            dest.writeInt(this.responseVal);
            dest.writeInt(this.qualityVal);
            dest.writeString(this.commentContent);
        }

        /**
         * Mirrors writeToParcel step for step. Reading responseVal before qualityVal is required,
         * because the ints are distinguished only by their position in the parcel.
         */
        public Commentserver(Parcel in) {
            this.attitudeVal = in.readInt();
            this.responseVal = in.readInt();
            this.qualityVal = in.readInt();
            this.commentContent = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field when unparcelling. The outer
         * readParcelable call reaches it through the Commentserver class.
         */
        public static final Creator<Commentserver> CREATOR = new Creator<Commentserver>() {
            @Override
            public Commentserver createFromParcel(Parcel source) {
                return new Commentserver(source);
            }

            @Override
            public Commentserver[] newArray(int size) {
                // Allocates an array of nulls of the requested size, for parcelling arrays of this
                // type.
                return new Commentserver[size];
            }
        };
    }

    /**
     * Returns 0 because nothing written, including the nested Commentserver, carries a file
     * descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The sequence here is a contract with the Parcel constructor: 37 Strings, then the status
     * int, three Strings, the distance double, two Strings, commentserver, and finally
     * iscommentserver. If one read is skipped or swapped, every later value shifts. For example,
     * status would then read the bytes of a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.acceptTime);
        dest.writeString(this.address);
        dest.writeString(this.applyPhone);
        dest.writeString(this.applyTime);
        dest.writeString(this.assignTime);
        dest.writeString(this.carBrand);
        dest.writeString(this.carId);
        dest.writeString(this.carImg);
        dest.writeString(this.carKind);
        dest.writeString(this.carKindId);
        dest.writeString(this.carOwner);
        dest.writeString(this.carOwnerId);
        dest.writeString(this.carRegistMan);
        dest.writeString(this.clientOkTime);
        dest.writeString(this.completeTime);
        dest.writeString(this.deviceCoding);
        dest.writeString(this.deviceId);
        dest.writeString(this.diagnosisEnd);
        dest.writeString(this.diagnosisOrderId);
        dest.writeString(this.diagnosisResult);
        dest.writeString(this.diagnosisStart);
        dest.writeString(this.drivingLicenseImg);
        dest.writeString(this.drivingLicenseImg2);
        dest.writeString(this.kbyjUserId);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.nameplate);
        dest.writeString(this.optor);
        dest.writeString(this.orderBillNo);
        dest.writeString(this.orderReceType);
        dest.writeString(this.padSn);
        dest.writeString(this.plateNo);
        dest.writeString(this.providerID);
        dest.writeString(this.providerName);
        dest.writeString(this.providerPhone);
        dest.writeString(this.remark);
        dest.writeString(this.reportId);
        // Status is the first non-String write. It sits between reportId and vin, and the reader
        // takes its readInt at exactly that point.
        dest.writeInt(this.status);
        dest.writeString(this.vin);
        dest.writeString(this.serverType);
        dest.writeString(this.otherNote);
        // Written as a double, which takes a different slot width from the surrounding Strings.
        dest.writeDouble(this.distance);
        dest.writeString(this.licenseRegistTime);
        dest.writeString(this.engineModel);
        // Passes flags on to the nested writeToParcel. It also writes the class name so the reader
        // can find Commentserver's CREATOR, and it writes a null marker when no review is set.
        dest.writeParcelable(this.commentserver, flags);
        // Written last, so it is also the last value the constructor reads.
        dest.writeInt(this.iscommentserver);
    }

    /**
     * Reads the parcel in the same sequence that writeToParcel writes it. Keeping each line paired
     * with its writer preserves the byte layout, so any field added or removed must change in both
     * places at the same position.
     */
    public DiagnoseOrderBean(Parcel in) {
        this.acceptTime = in.readString();
        this.address = in.readString();
        this.applyPhone = in.readString();
        this.applyTime = in.readString();
        this.assignTime = in.readString();
        this.carBrand = in.readString();
        this.carId = in.readString();
        this.carImg = in.readString();
        this.carKind = in.readString();
        this.carKindId = in.readString();
        this.carOwner = in.readString();
        this.carOwnerId = in.readString();
        this.carRegistMan = in.readString();
        this.clientOkTime = in.readString();
        this.completeTime = in.readString();
        this.deviceCoding = in.readString();
        this.deviceId = in.readString();
        this.diagnosisEnd = in.readString();
        this.diagnosisOrderId = in.readString();
        this.diagnosisResult = in.readString();
        this.diagnosisStart = in.readString();
        this.drivingLicenseImg = in.readString();
        this.drivingLicenseImg2 = in.readString();
        this.kbyjUserId = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.nameplate = in.readString();
        this.optor = in.readString();
        this.orderBillNo = in.readString();
        this.orderReceType = in.readString();
        this.padSn = in.readString();
        this.plateNo = in.readString();
        this.providerID = in.readString();
        this.providerName = in.readString();
        this.providerPhone = in.readString();
        this.remark = in.readString();
        this.reportId = in.readString();
        this.status = in.readInt();
        this.vin = in.readString();
        this.serverType = in.readString();
        this.otherNote = in.readString();
        this.distance = in.readDouble();
        this.licenseRegistTime = in.readString();
        this.engineModel = in.readString();
        // readParcelable needs a class loader that can resolve the class name written earlier.
        // Passing Commentserver's own loader means the app class and its CREATOR are found.
        this.commentserver = in.readParcelable(Commentserver.class.getClassLoader());
        this.iscommentserver = in.readInt();
    }

    /**
     * CREATOR is the entry point Android uses to turn a Parcel back into an order. It hands the
     * Parcel straight to the reading constructor.
     */
    public static final Creator<DiagnoseOrderBean> CREATOR = new Creator<DiagnoseOrderBean>() {
        @Override
        public DiagnoseOrderBean createFromParcel(Parcel source) {
            return new DiagnoseOrderBean(source);
        }

        @Override
        public DiagnoseOrderBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable arrays
            // require.
            return new DiagnoseOrderBean[size];
        }
    };
}
