package com.amap.api.services.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of the AMap search stand-in (the AMap search service cannot be reached here): the places it
 * searches, read from the class-path file amap/places.json, and the distance between two points.
 */
public final class PlaceData {
    private static List<PoiItem> places;

    public static synchronized List<PoiItem> all() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            try (InputStream in = PlaceData.class.getClassLoader().getResourceAsStream("amap/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; in != null && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    list.add(new PoiItem(o.getString("name"), o.getString("address"), o.getString("province"),
                            o.getString("city"), o.getString("district"), new LatLonPoint(o.getDouble("lat"), o.getDouble("lng"))));
                }
            } catch (IOException | JSONException e) {
                list.clear();
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    public static boolean matches(PoiItem place, String keyword) {
        return keyword == null || keyword.isEmpty() || place.getTitle().contains(keyword)
                || place.getSnippet().contains(keyword) || place.getAdName().contains(keyword);
    }

    public static double distanceMeters(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000d * Math.asin(Math.sqrt(h));
    }
}
