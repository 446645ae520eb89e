package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.interfaces.IInputtipsSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's input tips (the AMap service cannot be reached here): the places of the
 * places data file whose name, address or district contain the keyword (none for an empty
 * keyword), limited to the query's city when asked, posted to the listener on the main looper
 * with code 1000. District text is province + city + district.
 */
public class Inputtips implements IInputtipsSearch {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int code);
    }

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    @Override
    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    @Override
    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        if (query.keyword != null && !query.keyword.isEmpty()) {
            for (PoiItem place : PlaceData.all()) {
                if (!PlaceData.matches(place, query.keyword)) continue;
                if (query.cityLimit && query.city != null && !query.city.isEmpty() && !place.getCityName().startsWith(query.city)) continue;
                tips.add(new Tip(place.getTitle(), place.getSnippet(),
                        place.getProvinceName() + (place.getProvinceName().equals(place.getCityName()) ? "" : place.getCityName()) + place.getAdName(),
                        place.getLatLonPoint()));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
