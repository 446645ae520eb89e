package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.interfaces.IPoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's place search (the AMap service cannot be reached here): matches the keyword
 * (empty matches all) and city against the places data file, keeps those inside the bound, nearest
 * first, and posts the requested page to the listener on the main looper with code 1000.
 */
public class PoiSearch implements IPoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        final String keyword;
        /**
         * Kept but never read, so any category matches, unlike AMap, which filters places by this
         * type.
         */
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    @Override
    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    @Override
    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void searchPOIAsyn() {
        // Filtering, sorting and paging run at once on the caller's thread and only the listener
        // call is posted, whereas AMap runs the search in the background.
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PlaceData.all()) {
            if (!PlaceData.matches(place, query.keyword)) continue;
            if (query.city != null && !query.city.isEmpty() && !place.getCityName().startsWith(query.city)) continue;
            if (bound != null && PlaceData.distanceMeters(bound.center, place.getLatLonPoint()) > bound.radius) continue;
            found.add(place);
        }
        if (bound != null) {
            found.sort((a, b) -> Double.compare(PlaceData.distanceMeters(bound.center, a.getLatLonPoint()),
                    PlaceData.distanceMeters(bound.center, b.getLatLonPoint())));
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
