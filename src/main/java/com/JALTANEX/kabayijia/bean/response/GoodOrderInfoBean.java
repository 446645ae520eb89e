/*
 * Holds one goods order as Gson reads it from JSON, and carries it between Android components as a
 * Parcelable, with the order's line items in the nested LstDetailBean list. Gson fills the public
 * fields directly. It uses the @SerializedName keys where they are given and the exact field names
 * otherwise. The getters and setters only read and assign those same fields. writeToParcel
 * flattens every field into a Parcel, and the Parcel constructor reads them back in the same
 * sequence. Each CREATOR lets Android rebuild the outer bean and, through createTypedArrayList,
 * each detail entry, so any new field must go at the same position in both the write and the read
 * sequence of its class.
 */
package com.JALTANEX.kabayijia.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Field values are exactly what the server sent, and nothing here checks or converts them. When a
 * key is absent, a String field stays null and an int or double field stays 0.
 */
public class GoodOrderInfoBean implements Parcelable {

    /**
     * Gson accepts either spelling of the key when parsing, so both {"goodsorderid":"7"} and
     * {"goodsOrderID":"7"} set this field to "7". When serializing, only the first name is
     * written.
     */
    @SerializedName(value = "goodsorderid", alternate = {"goodsOrderID"})
    public String goodsorderid;
    @SerializedName(value = "goodsorderno", alternate = {"goodsOrderNo"})
    public String goodsorderno;
    public int orderfrom;
    public int memberid;
    public String userlevel;
    /**
     * The two totals are parsed as doubles, while freeamt, sendexpfee and invoiceamt below stay
     * Strings. Arithmetic that mixes them needs the String values parsed first.
     */
    @SerializedName(value = "totalamt", alternate = {"totalAmt"})
    public double totalamt;
    @SerializedName(value = "payamt", alternate = {"payAmt"})
    public double payamt;
    public String freeamt;
    public String membercouponid;
    public int coinqty;
    /**
     * Kept as the raw int code from the server, and 0 when the key is missing. Its meaning is
     * decided by the code that reads it.
     */
    @SerializedName(value = "orderstatus", alternate = {"orderStatus"})
    public int orderstatus;
    /**
     * Times such as ordertime, receivetime and paytime stay as the server's Strings, unparsed, so
     * no format or time zone is applied in this class.
     */
    @SerializedName(value = "ordertime", alternate = {"orderTime"})
    public String ordertime;
    @SerializedName(value = "receiveaddress", alternate = {"receiveAddress"})
    public String receiveaddress;
    public String receiver;
    @SerializedName(value = "receivetel", alternate = {"receiveTel"})
    public String receivetel;
    @SerializedName(value = "receivetime", alternate = {"receiveTime"})
    public String receivetime;
    @SerializedName(value = "sendexpno", alternate = {"sendExpNo"})
    public String sendexpno;
    public String sendexpress;
    public String sendexpfee;
    public String paytype;
    public String payno;
    @SerializedName(value = "paytime", alternate = {"payTime"})
    public String paytime;
    public String isinvoice;
    public String invoicetitle;
    public String taxno;
    public String invoicecontent;
    public String invoiceamt;
    public String remark;
    public String email;
    public String invoicereceiver;
    public String invoicephone;
    public String invoiceaddress;
    public String phone;
    public int clientfrom;
    /**
     * These camelCase fields have no alternate spelling, so a lowercase key such as "sendtime"
     * would be ignored and the field would stay null.
     */
    public String sendTime;
    public String goodsNames;
    public String productId;
    public String traderName;
    /**
     * Like every int here, 0 is also what an absent key leaves, so a real 0 cannot be told apart
     * from a missing value.
     */
    public int autoEndDayNum;



    /**
     * The order's line items, null when the JSON has no lstDetail key. A Parcel round trip keeps
     * null as null and an empty list as an empty list, because writeTypedList records a null
     * marker separately from a zero count.
     */
    public List<LstDetailBean> lstDetail;


    public int getAutoEndDayNum() {
        return autoEndDayNum;
    }

    public void setAutoEndDayNum(int autoEndDayNum) {
        this.autoEndDayNum = autoEndDayNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTraderName() {
        return traderName;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getClientfrom() {
        return clientfrom;
    }

    public void setClientfrom(int clientfrom) {
        this.clientfrom = clientfrom;
    }

    public String getGoodsorderid() {
        return goodsorderid;
    }

    public void setGoodsorderid(String goodsorderid) {
        this.goodsorderid = goodsorderid;
    }

    public String getGoodsorderno() {
        return goodsorderno;
    }

    public void setGoodsorderno(String goodsorderno) {
        this.goodsorderno = goodsorderno;
    }

    public int getOrderfrom() {
        return orderfrom;
    }

    public void setOrderfrom(int orderfrom) {
        this.orderfrom = orderfrom;
    }

    public int getMemberid() {
        return memberid;
    }

    public void setMemberid(int memberid) {
        this.memberid = memberid;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public double getTotalamt() {
        return totalamt;
    }

    public void setTotalamt(double totalamt) {
        this.totalamt = totalamt;
    }

    public double getPayamt() {
        return payamt;
    }

    public void setPayamt(double payamt) {
        this.payamt = payamt;
    }

    public String getFreeamt() {
        return freeamt;
    }

    public void setFreeamt(String freeamt) {
        this.freeamt = freeamt;
    }

    public String getMembercouponid() {
        return membercouponid;
    }

    public void setMembercouponid(String membercouponid) {
        this.membercouponid = membercouponid;
    }

    public int getCoinqty() {
        return coinqty;
    }

    public void setCoinqty(int coinqty) {
        this.coinqty = coinqty;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getReceiveaddress() {
        return receiveaddress;
    }

    public void setReceiveaddress(String receiveaddress) {
        this.receiveaddress = receiveaddress;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceivetel() {
        return receivetel;
    }

    public void setReceivetel(String receivetel) {
        this.receivetel = receivetel;
    }

    public String getReceivetime() {
        return receivetime;
    }

    public void setReceivetime(String receivetime) {
        this.receivetime = receivetime;
    }

    public String getSendexpno() {
        return sendexpno;
    }

    public void setSendexpno(String sendexpno) {
        this.sendexpno = sendexpno;
    }

    public String getSendexpress() {
        return sendexpress;
    }

    public void setSendexpress(String sendexpress) {
        this.sendexpress = sendexpress;
    }

    public String getSendexpfee() {
        return sendexpfee;
    }

    public void setSendexpfee(String sendexpfee) {
        this.sendexpfee = sendexpfee;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPayno() {
        return payno;
    }

    public void setPayno(String payno) {
        this.payno = payno;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(String isinvoice) {
        this.isinvoice = isinvoice;
    }

    public String getInvoicetitle() {
        return invoicetitle;
    }

    public void setInvoicetitle(String invoicetitle) {
        this.invoicetitle = invoicetitle;
    }

    public String getTaxno() {
        return taxno;
    }

    public void setTaxno(String taxno) {
        this.taxno = taxno;
    }

    public String getInvoicecontent() {
        return invoicecontent;
    }

    public void setInvoicecontent(String invoicecontent) {
        this.invoicecontent = invoicecontent;
    }

    public String getInvoiceamt() {
        return invoiceamt;
    }

    public void setInvoiceamt(String invoiceamt) {
        this.invoiceamt = invoiceamt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInvoicereceiver() {
        return invoicereceiver;
    }

    public void setInvoicereceiver(String invoicereceiver) {
        this.invoicereceiver = invoicereceiver;
    }

    public String getInvoicephone() {
        return invoicephone;
    }

    public void setInvoicephone(String invoicephone) {
        this.invoicephone = invoicephone;
    }

    public String getInvoiceaddress() {
        return invoiceaddress;
    }

    public void setInvoiceaddress(String invoiceaddress) {
        this.invoiceaddress = invoiceaddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the list object itself, not a copy. Changes made through it show up in this bean and
     * in whatever a later writeToParcel writes.
     */
    public List<LstDetailBean> getLstDetail() {
        return lstDetail;
    }

    public void setLstDetail(List<LstDetailBean> lstDetail) {
        this.lstDetail = lstDetail;
    }

    /**
     * 0 tells Android that the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order of writes is a contract with GoodOrderInfoBean(Parcel). A Parcel stores values
     * without names, so the reader gets each value back only by its position. The flags are not
     * consulted; every field is written the same way each time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and records it, so a null String comes back as null rather than
        // an empty string.
        dest.writeString(this.goodsorderid);
        dest.writeString(this.goodsorderno);
        dest.writeInt(this.orderfrom);
        dest.writeInt(this.memberid);
        dest.writeString(this.userlevel);
        // Amounts are written as full doubles, so a value such as 12.5 comes back exactly equal.
        dest.writeDouble(this.totalamt);
        dest.writeDouble(this.payamt);
        dest.writeString(this.freeamt);
        dest.writeString(this.membercouponid);
        dest.writeInt(this.coinqty);
        dest.writeInt(this.orderstatus);
        dest.writeString(this.ordertime);
        dest.writeString(this.receiveaddress);
        dest.writeString(this.receiver);
        dest.writeString(this.receivetel);
        dest.writeString(this.receivetime);
        dest.writeString(this.sendexpno);
        dest.writeString(this.sendexpress);
        dest.writeString(this.sendexpfee);
        dest.writeString(this.paytype);
        dest.writeString(this.payno);
        dest.writeString(this.paytime);
        dest.writeString(this.isinvoice);
        dest.writeString(this.invoicetitle);
        dest.writeString(this.taxno);
        dest.writeString(this.invoicecontent);
        dest.writeString(this.invoiceamt);
        dest.writeString(this.remark);
        dest.writeString(this.email);
        dest.writeString(this.invoicereceiver);
        dest.writeString(this.invoicephone);
        dest.writeString(this.invoiceaddress);
        dest.writeString(this.phone);
        // clientfrom is the last of the original block. The five fields after it follow in the
        // same order as the reads after this.clientfrom in the constructor.
        dest.writeInt(this.clientfrom);
        dest.writeString(this.sendTime);
        dest.writeString(this.goodsNames);
        dest.writeString(this.productId);//产品名称标识
        dest.writeString(this.traderName);//商户名称
        dest.writeInt(this.autoEndDayNum);
        // Each entry is flattened by LstDetailBean.writeToParcel. The list is written last, so the
        // constructor must also read it last.
        dest.writeTypedList(this.lstDetail);
    }

    /**
     * Gson uses this no-argument constructor when parsing, and callers may too. Every field then
     * starts at null or 0.
     */
    public GoodOrderInfoBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. If, for example,
     * coinqty and orderstatus were read in swapped order, an order written with coinqty 5 and
     * orderstatus 2 would come back with coinqty 2 and orderstatus 5. A type mismatch, such as
     * readString where an int was written, would shift every later field.
     */
    public GoodOrderInfoBean(Parcel in) {
        this.goodsorderid = in.readString();
        this.goodsorderno = in.readString();
        this.orderfrom = in.readInt();
        this.memberid = in.readInt();
        this.userlevel = in.readString();
        // Read with readDouble to match the writeDouble calls. The int fields around them use
        // readInt in the same slots.
        this.totalamt = in.readDouble();
        this.payamt = in.readDouble();
        this.freeamt = in.readString();
        this.membercouponid = in.readString();
        this.coinqty = in.readInt();
        this.orderstatus = in.readInt();
        this.ordertime = in.readString();
        this.receiveaddress = in.readString();
        this.receiver = in.readString();
        this.receivetel = in.readString();
        this.receivetime = in.readString();
        this.sendexpno = in.readString();
        this.sendexpress = in.readString();
        this.sendexpfee = in.readString();
        this.paytype = in.readString();
        this.payno = in.readString();
        this.paytime = in.readString();
        this.isinvoice = in.readString();
        this.invoicetitle = in.readString();
        this.taxno = in.readString();
        this.invoicecontent = in.readString();
        this.invoiceamt = in.readString();
        this.remark = in.readString();
        this.email = in.readString();
        this.invoicereceiver = in.readString();
        this.invoicephone = in.readString();
        this.invoiceaddress = in.readString();
        this.phone = in.readString();
        this.clientfrom = in.readInt();
        this.sendTime=in.readString();
        this.goodsNames=in.readString();
        this.productId=in.readString();
        this.traderName=in.readString();
        this.autoEndDayNum=in.readInt();
        // Rebuilds each detail item through LstDetailBean.CREATOR, which calls
        // LstDetailBean(Parcel) once per entry. It yields null if a null list was written.
        this.lstDetail = in.createTypedArrayList(LstDetailBean.CREATOR);
    }

    /**
     * Android looks up this public static field by name when it unparcels the bean, for example
     * from an Intent extra. Without it, reading a GoodOrderInfoBean back fails at runtime.
     */
    public static final Creator<GoodOrderInfoBean> CREATOR = new Creator<GoodOrderInfoBean>() {
        @Override
        public GoodOrderInfoBean createFromParcel(Parcel source) {
            return new GoodOrderInfoBean(source);
        }

        @Override
        public GoodOrderInfoBean[] newArray(int size) {
            return new GoodOrderInfoBean[size];
        }
    };

    public static class LstDetailBean implements Parcelable {
        public int orderdetailid;
        /**
         * An int here, while the outer bean keeps its order id as a String. Matching a detail to
         * its order therefore needs a conversion on one side.
         */
        public int goodsorderid;
        public int goodscatalogid;
        public String goodsid;
        public String goodsname;
        /**
         * Prices and the paid amount are doubles per item. goodsqty is an int count, while
         * storeqty below is kept as a String.
         */
        public double goodsoldprice;
        public int goodsqty;
        public double goodsprice;
        public double payamt;
        public int coinqty;
        public int goodsstatus;
        public String goodsdesc;// 商品描述
        public String goodssetinfo;// 商品提示
        /**
         * An int rather than a boolean, so callers compare it against the numeric values the
         * server sends. An absent key leaves 0.
         */
        public int iselectronic;// 是否是电子卡

        public String coverimg;// 商品封面
        public String goodstypename;// 商品类型
        public String storeqty;
        public String productid;
        public String procode;


        public int getCoinqty() {
            return coinqty;
        }

        public void setCoinqty(int coinqty) {
            this.coinqty = coinqty;
        }

        public int getOrderdetailid() {
            return orderdetailid;
        }

        public void setOrderdetailid(int orderdetailid) {
            this.orderdetailid = orderdetailid;
        }

        public int getGoodsorderid() {
            return goodsorderid;
        }

        public void setGoodsorderid(int goodsorderid) {
            this.goodsorderid = goodsorderid;
        }

        public int getGoodscatalogid() {
            return goodscatalogid;
        }

        public void setGoodscatalogid(int goodscatalogid) {
            this.goodscatalogid = goodscatalogid;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public double getGoodsoldprice() {
            return goodsoldprice;
        }

        public void setGoodsoldprice(double goodsoldprice) {
            this.goodsoldprice = goodsoldprice;
        }

        public int getGoodsqty() {
            return goodsqty;
        }

        public void setGoodsqty(int goodsqty) {
            this.goodsqty = goodsqty;
        }

        public double getGoodsprice() {
            return goodsprice;
        }

        public void setGoodsprice(double goodsprice) {
            this.goodsprice = goodsprice;
        }

        public double getPayamt() {
            return payamt;
        }

        public void setPayamt(double payamt) {
            this.payamt = payamt;
        }

        public int getGoodsstatus() {
            return goodsstatus;
        }

        public void setGoodsstatus(int goodsstatus) {
            this.goodsstatus = goodsstatus;
        }

        public String getGoodssetinfo() {
            return goodssetinfo;
        }

        public void setGoodssetinfo(String goodssetinfo) {
            this.goodssetinfo = goodssetinfo;
        }

        public String getGoodsdesc() {
            return goodsdesc;
        }

        public void setGoodsdesc(String goodsdesc) {
            this.goodsdesc = goodsdesc;
        }

        public int getIselectronic() {
            return iselectronic;
        }

        public void setIselectronic(int iselectronic) {
            this.iselectronic = iselectronic;
        }

        public String getCoverimg() {
            return coverimg;
        }

        public void setCoverimg(String coverimg) {
            this.coverimg = coverimg;
        }

        public String getGoodstypename() {
            return goodstypename;
        }

        public void setGoodstypename(String goodstypename) {
            this.goodstypename = goodstypename;
        }

        public String getStoreqty() {
            return storeqty;
        }

        public void setStoreqty(String storeqty) {
            this.storeqty = storeqty;
        }

        public String getProductid() {
            return productid;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public String getProcode() {
            return procode;
        }

        public void setProcode(String procode) {
            this.procode = procode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Gson uses this no-argument constructor for each element when it parses the lstDetail
         * array.
         */
        public LstDetailBean() {
        }

        /**
         * Follows the same positional contract as the outer class, so this sequence must match
         * LstDetailBean(Parcel) exactly. The outer createTypedArrayList hands the Parcel to that
         * constructor once per item, in turn.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.orderdetailid);
            dest.writeInt(this.goodsorderid);
            dest.writeInt(this.goodscatalogid);
            dest.writeString(this.goodsid);
            dest.writeString(this.goodsname);
            dest.writeDouble(this.goodsoldprice);
            dest.writeInt(this.goodsqty);
            dest.writeDouble(this.goodsprice);
            dest.writeDouble(this.payamt);
            dest.writeInt(this.coinqty);
            dest.writeInt(this.goodsstatus);
            dest.writeString(this.goodsdesc);
            dest.writeString(this.goodssetinfo);
            dest.writeInt(this.iselectronic);
            dest.writeString(this.coverimg);
            dest.writeString(this.goodstypename);
            dest.writeString(this.storeqty);
            dest.writeString(this.productid);
            dest.writeString(this.procode);
        }

        /**
         * Mirrors writeToParcel field by field, with readInt, readDouble and readString in the
         * same slots. Any mismatch shifts the values read by every later field, later item and the
         * outer bean's remaining reads.
         */
        public LstDetailBean(Parcel in) {
            this.orderdetailid = in.readInt();
            this.goodsorderid = in.readInt();
            this.goodscatalogid = in.readInt();
            this.goodsid = in.readString();
            this.goodsname = in.readString();
            this.goodsoldprice = in.readDouble();
            this.goodsqty = in.readInt();
            this.goodsprice = in.readDouble();
            this.payamt = in.readDouble();
            this.coinqty = in.readInt();
            this.goodsstatus = in.readInt();
            this.goodsdesc = in.readString();
            this.goodssetinfo = in.readString();
            this.iselectronic = in.readInt();
            this.coverimg = in.readString();
            this.goodstypename = in.readString();
            this.storeqty = in.readString();
            this.productid = in.readString();
            this.procode = in.readString();
        }

        /**
         * The outer constructor's createTypedArrayList refers to this field, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<LstDetailBean> CREATOR = new Creator<LstDetailBean>() {
            @Override
            public LstDetailBean createFromParcel(Parcel source) {
                return new LstDetailBean(source);
            }

            @Override
            public LstDetailBean[] newArray(int size) {
                return new LstDetailBean[size];
            }
        };
    }
}
