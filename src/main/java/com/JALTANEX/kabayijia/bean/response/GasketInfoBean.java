/*
 * Plain data holder for one shim record: int counters and identifiers, a loosely typed catalogue
 * id, and a set of string fields. Each has a getter and setter that reads or writes the public
 * field directly. No method checks or converts a value, and callers can assign the public fields
 * without using the accessors at all.
 */
package com.JALTANEX.kabayijia.bean.response;

public class GasketInfoBean {

    /**
     * The int fields default to 0 when never set, so an unset value cannot be told apart from an
     * explicit 0.
     */
    public int shimID;
    public int sharedCound;
    public int viewCount;
    public int isView;
    /**
     * Typed as Object, so whatever value is assigned is stored as given; callers must check its
     * runtime type before treating it as a number or string.
     */
    public Object docCatalogID;
    public String provider;
    public String emission;
    public String shimCode;
    /**
     * The String fields stay null until set, and no accessor substitutes an empty string.
     */
    public String title;
    public String preJet;
    public String allLoad;
    public String lowIdling;
    public String oilVal;
    public String adjust;
    public String fixSep;
    public String faildCause;

    public String getAdjust() {
        return adjust;
    }

    public String getAllLoad() {
        return allLoad;
    }

    /**
     * Returns the stored Object unchanged; any cast or conversion is left to the caller.
     */
    public Object getDocCatalogID() {
        return docCatalogID;
    }

    public String getEmission() {
        return emission;
    }

    public String getFaildCause() {
        return faildCause;
    }

    public String getFixSep() {
        return fixSep;
    }

    /**
     * isView is an int, not a boolean, so any int value is kept exactly as given.
     */
    public int getIsView() {
        return isView;
    }

    public String getLowIdling() {
        return lowIdling;
    }

    public String getOilVal() {
        return oilVal;
    }

    public String getPreJet() {
        return preJet;
    }

    public String getProvider() {
        return provider;
    }

    public int getSharedCound() {
        return sharedCound;
    }

    public String getShimCode() {
        return shimCode;
    }

    public int getShimID() {
        return shimID;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAdjust(String adjust) {
        this.adjust = adjust;
    }

    public void setAllLoad(String allLoad) {
        this.allLoad = allLoad;
    }

    public void setDocCatalogID(Object docCatalogID) {
        this.docCatalogID = docCatalogID;
    }

    public void setEmission(String emission) {
        this.emission = emission;
    }

    public void setFaildCause(String faildCause) {
        this.faildCause = faildCause;
    }

    public void setFixSep(String fixSep) {
        this.fixSep = fixSep;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public void setLowIdling(String lowIdling) {
        this.lowIdling = lowIdling;
    }

    public void setOilVal(String oilVal) {
        this.oilVal = oilVal;
    }

    public void setPreJet(String preJet) {
        this.preJet = preJet;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSharedCound(int sharedCound) {
        this.sharedCound = sharedCound;
    }

    public void setShimCode(String shimCode) {
        this.shimCode = shimCode;
    }

    public void setShimID(int shimID) {
        this.shimID = shimID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
