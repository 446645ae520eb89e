package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's 2D map controller (no map tiles or AMap service here): keeps the camera and
 * the markers it is given and reports clicks that MapView turns into coordinates.
 */
public final class AMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMapClickListener clickListener;

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * AMap returns only the markers inside the visible screen; this stub returns a copy of every
     * marker added since the last clear().
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    void click(float dx, float dy) {
        if (clickListener == null) {
            return;
        }
        double lat = camera.target.latitude;
        double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(lat)) / Math.pow(2, camera.zoom);
        double dLat = -dy * metersPerPixel / 111320d;
        double dLng = dx * metersPerPixel / (111320d * Math.cos(Math.toRadians(lat)));
        clickListener.onMapClick(new LatLng(lat + dLat, camera.target.longitude + dLng));
    }
}
