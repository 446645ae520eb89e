package com.amap.api.location;

/** Stand-in for AMap's location options (kept, no effect on the fixed position). */
public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn, Transport, Sport }

    AMapLocationPurpose purpose;
    boolean onceLocationLatest;

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        this.purpose = purpose;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }
}
