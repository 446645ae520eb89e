package com.amap.api.services.interfaces;

import com.amap.api.services.poisearch.PoiSearch;

/** Stand-in for AMap's place search interface. */
public interface IPoiSearch {
    void setBound(PoiSearch.SearchBound bound);

    void setOnPoiSearchListener(PoiSearch.OnPoiSearchListener listener);

    void searchPOIAsyn();
}
