/*
 * Holds one address record (owner ids, location ids, address text, receiver name and phone, and a
 * default flag) and lets Android pass it between components as a Parcel. writeToParcel flattens
 * the fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must change together. The getters and setters only read and
 * assign the public fields, which callers can also use directly.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {

    public String clientaddressid;
    public String memberid;
    public String country;
    public String privinceId;
    public String cityId;
    public String countyId;
    public String address;
    public String addressScope;

    /**
     * isdefault is an int, not a boolean, and travels through writeInt/readInt, so its exact value
     * is kept; it is 0 when never set.
     */
    public int isdefault;
    public String receiver;
    public String receivetel;

    /**
     * Leaves every String null and isdefault 0; it is separate from the Parcel constructor that
     * CREATOR uses.
     */
    public AddressBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getAddressScope() {
        return addressScope;
    }

    public String getCityId() {
        return cityId;
    }

    public String getClientaddressid() {
        return clientaddressid;
    }

    public String getCountry() {
        return country;
    }

    public String getCountyId() {
        return countyId;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getPrivinceId() {
        return privinceId;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getReceivetel() {
        return receivetel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressScope(String addressScope) {
        this.addressScope = addressScope;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setClientaddressid(String clientaddressid) {
        this.clientaddressid = clientaddressid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setPrivinceId(String privinceId) {
        this.privinceId = privinceId;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setReceivetel(String receivetel) {
        this.receivetel = receivetel;
    }

    /**
     * Android calls createFromParcel to rebuild an instance from the data writeToParcel produced,
     * and newArray to allocate a typed array of the requested size with every slot null.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings and one int, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: addressScope goes last even though it is declared
        // before isdefault. The read calls in the Parcel constructor must match it position for
        // position, or values shift into the wrong fields.
        dest.writeString(clientaddressid);
        dest.writeString(memberid);
        dest.writeString(country);
        dest.writeString(privinceId);
        dest.writeString(cityId);
        dest.writeString(countyId);
        dest.writeString(address);
        dest.writeInt(isdefault);
        dest.writeString(receiver);
        dest.writeString(receivetel);
        dest.writeString(addressScope);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; readString gives null
     * wherever a null String was written.
     */
    public AddressBean(Parcel in) {

        clientaddressid = in.readString();
        memberid = in.readString();
        country = in.readString();
        privinceId = in.readString();
        cityId = in.readString();
        countyId = in.readString();
        address = in.readString();
        isdefault = in.readInt();
        receiver = in.readString();
        receivetel = in.readString();
        addressScope = in.readString();

    }
}
