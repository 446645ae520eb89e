/*
 * Holds seven text settings for a gasket adjustment (provider, shim code, oil value, full load,
 * emission, pre-jet and low idling) and is Parcelable so the set can pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. Adding a field means adding it at the same position in both.
 */
package com.JALTANEX.kabayijia.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestGasketAdjustInfo implements Parcelable {

    public String provider;
    public String shimCode;
    public String oilVal;
    public String allLoad;
    public String emission;
    public String preJet;
    public String lowIdling;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getShimCode() {
        return shimCode;
    }

    public void setShimCode(String shimCode) {
        this.shimCode = shimCode;
    }

    public String getOilVal() {
        return oilVal;
    }

    public void setOilVal(String oilVal) {
        this.oilVal = oilVal;
    }

    public String getAllLoad() {
        return allLoad;
    }

    public void setAllLoad(String allLoad) {
        this.allLoad = allLoad;
    }

    public String getEmission() {
        return emission;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public String getPreJet() {
        return preJet;
    }

    public void setPreJet(String preJet) {
        this.preJet = preJet;
    }

    public String getLowIdling() {
        return lowIdling;
    }

    public void setLowIdling(String lowIdling) {
        this.lowIdling = lowIdling;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the format the Parcel constructor reads back. Null fields survive the
        // round trip because writeString and readString both accept null.
        dest.writeString(this.provider);
        dest.writeString(this.shimCode);
        dest.writeString(this.oilVal);
        dest.writeString(this.allLoad);
        dest.writeString(this.emission);
        dest.writeString(this.preJet);
        dest.writeString(this.lowIdling);
    }

    /**
     * No-argument constructor for callers that fill the fields through setters; every field starts
     * null.
     */
    public RequestGasketAdjustInfo() {
    }

    public RequestGasketAdjustInfo(Parcel in) {
        this.provider = in.readString();
        this.shimCode = in.readString();
        this.oilVal = in.readString();
        this.allLoad = in.readString();
        this.emission = in.readString();
        this.preJet = in.readString();
        this.lowIdling = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<RequestGasketAdjustInfo> CREATOR = new Parcelable.Creator<RequestGasketAdjustInfo>() {
        @Override
        public RequestGasketAdjustInfo createFromParcel(Parcel source) {
            return new RequestGasketAdjustInfo(source);
        }

        @Override
        public RequestGasketAdjustInfo[] newArray(int size) {
            return new RequestGasketAdjustInfo[size];
        }
    };
}
