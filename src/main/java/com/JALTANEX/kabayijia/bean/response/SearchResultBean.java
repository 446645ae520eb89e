/*
 * Groups search hits into three maps from a String key to a list of DatumBean; each map is null
 * until set, and the getters return the stored maps themselves rather than copies.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;
import java.util.Map;

public class SearchResultBean {
    public Map<String, List<DatumBean>> mapDoc;
    public Map<String, List<DatumBean>> mapFault;
    public Map<String, List<DatumBean>> mapVideo;

    public Map<String, List<DatumBean>> getMapDoc() {
        return mapDoc;
    }

    public void setMapDoc(Map<String, List<DatumBean>> mapDoc) {
        this.mapDoc = mapDoc;
    }

    public Map<String, List<DatumBean>> getMapFault() {
        return mapFault;
    }

    public void setMapFault(Map<String, List<DatumBean>> mapFault) {
        this.mapFault = mapFault;
    }

    public Map<String, List<DatumBean>> getMapVideo() {
        return mapVideo;
    }

    public void setMapVideo(Map<String, List<DatumBean>> mapVideo) {
        this.mapVideo = mapVideo;
    }
}
