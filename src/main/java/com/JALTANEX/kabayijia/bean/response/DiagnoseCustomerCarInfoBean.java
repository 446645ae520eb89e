/*
 * Holds a customer car record: owner name and id, phone, plate number and register time. Every
 * field is a public String, and the getters and setters neither check nor convert values.
 */
package com.JALTANEX.kabayijia.bean.response;

public class DiagnoseCustomerCarInfoBean {

    /**
     * registerTime is kept as text, so any date handling is up to the caller.
     */
    public String registerTime;
    public String carOwenr;
    public String carOwenrId;
    public String carPhone;
    public String plateNo;

    public String getRegisterTime() {
        return registerTime;
    }

    public String getCarOwenr() {
        return carOwenr;
    }

    public String getCarOwenrId() {
        return carOwenrId;
    }

    public String getCarPhone() {
        return carPhone;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setCarOwenr(String carOwenr) {
        this.carOwenr = carOwenr;
    }

    public void setCarOwenrId(String carOwenrId) {
        this.carOwenrId = carOwenrId;
    }

    public void setCarPhone(String carPhone) {
        this.carPhone = carPhone;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }
}
