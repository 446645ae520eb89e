/*
 * Holds one sign-in entry: a coin count, a date string and a boolean flag, read and written
 * through plain accessors.
 */
package com.JALTANEX.kabayijia.bean.response;

public class SignInRecordBean {

    public int coinNumber;
    public String date;
    public boolean isSignIn;

    public int getCoinNumber() {
        return coinNumber;
    }

    public void setCoinNumber(int coinNumber) {
        this.coinNumber = coinNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    /**
     * The setter is named setSignIn, while the getter shares the field's name, isSignIn.
     */
    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }


}
