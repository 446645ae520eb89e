/*
 * Lets the user pick an address from a map of nearby points of interest. initView wires the search
 * bar, list adapter and AMap map, then starts an AMap location request. The first successful fix
 * moves the camera, passes the city to the search bar and calls searchPoi, which drops a marker
 * and starts an asynchronous POI search. onPoiSearched turns the results into ProviderAddressBean
 * rows and replaces the adapter's data, the same list the static helpers fill. The loading dialog
 * is shown before each request and hidden from the location and POI callbacks, and the MapView
 * receives the activity's lifecycle calls.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.LoadingDialog;
import app.main.core.ui.diagnose.AddressItemClickListener;
import app.client.main.ui.listener.PickAddressSearchListener;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.ProviderAddressAdapter;
import com.JALTANEX.kabayijia.bean.response.ProviderAddressBean;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.interfaces.IPoiSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.talnelio.lib_common.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Address picker. It locates the device once, centres the map there, and lists up to 20 points of
 * interest within 500 m. The onMapClick(LatLng) callback repeats the search at the given point.
 */
public class DiagnosePickAddressActivity extends BaseActivity implements AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    /**
     * Set in initView; it gets a PickAddressSearchListener bound to this activity and, after the
     * first fix, the located city.
     */
    public AddressSearchBar searchBar;


    public RecyclerView recyclerView = null;
    /**
     * Null until initView runs; the static helpers below dereference it, so they must be called
     * only after that.
     */
    public ProviderAddressAdapter adapter = null;

    public MapView mapView = null;
    public GeocodeSearch geocodeSearch;
    public AMap aMap = null;
    private AMapLocationClient locationClient = null;

    /**
     * Gives callers that hold only the activity access to its adapter; returns null before
     * initView.
     */
    public static ProviderAddressAdapter getAdapter(DiagnosePickAddressActivity activity) {
        return activity.adapter;
    }

    /**
     * Shows the search bar's tips as the place list; the bar reuses its own list, so a copy is
     * shown.
     */
    public static void showAddressTips(DiagnosePickAddressActivity activity, List<ProviderAddressBean> tips) {
        setAddressList(activity, new ArrayList<>(tips));
    }

    /**
     * Replaces every row with the given raw-typed list; onPoiSearched and showAddressTips pass
     * ProviderAddressBean lists.
     */
    public static void setAddressList(DiagnosePickAddressActivity activity, List list) {
        activity.adapter.setNewData(list);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_pick_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        searchBar = findViewById(R.id.searchBar);
        searchBar.setListener(new PickAddressSearchListener(this));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new ProviderAddressAdapter();
        // bindToRecyclerView attaches the adapter to the list; item clicks go to
        // AddressItemClickListener, which is given this activity.
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemClickListener(new AddressItemClickListener(this));

        mapView = findViewById(R.id.map);
        // MapView.onCreate must run before getMap and receives the saved state; the other
        // lifecycle calls are forwarded in the overrides below.
        mapView.onCreate(savedInstanceState);
        // The null check means the zoom level of 18, the click listener and the scale control are
        // set up only once, even if initView runs again.
        if (this.aMap == null) {
            this.aMap = mapView.getMap();

            this.aMap.moveCamera(CameraUpdateFactory.zoomTo(18.0F));
            this.aMap.setOnMapClickListener(this);
            aMap.getUiSettings().setScaleControlsEnabled(true);
        }
        // The geocoder is registered, but both of its callbacks only log.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // The map stays invisible until the first successful fix has moved the camera.
        mapView.setVisibility(View.INVISIBLE);
        // Destroys any client left from an earlier initView so only one client delivers fixes to
        // this activity.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener((amapLocation) -> {
            if (amapLocation != null) {
                // An error code of 0 means success; any other code is ignored, so the map stays
                // hidden and the dialog shown at the end of initView stays up.
                if (amapLocation.getErrorCode() == 0) {
                    LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // The arguments are target, zoom 18, tilt 0 and bearing 30 degrees.
                    CameraPosition cameraPosition = new CameraPosition(latLng, 18.0F, 0.0F, 30.0F);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    aMap.moveCamera(cameraUpdate);

                    searchBar.setCityName(amapLocation.getCity());

                    // Lists places around the fix with no keyword filter.
                    searchPoi("",latLng);

                    mapView.setVisibility(View.VISIBLE);
                    LoadingDialog.hide();
                }
            }
        });
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationOption.setOnceLocationLatest(true);//获取最精准的定位点
        locationClient.setLocationOption(locationOption);
        locationClient.stopLocation();
        locationClient.startLocation();

        // Shown after the request starts; the success branch of the location listener or
        // onPoiSearched hides it.
        LoadingDialog.show(this);
    }


    public final void searchPoi(String keyWord,LatLng position){
        LoadingDialog.show(this);

        // Clearing every overlay first leaves only the newest marker on the map.
        aMap.clear();
        aMap.addMarker((new MarkerOptions()).position(position).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.icon_location))));

        // Type and city filters are empty; the page size and page number choose the first page of
        // results.
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
        query.setPageSize(20);
        // 设置查第一页
        query.setPageNum(0);

        IPoiSearch poiSearch = null;
        // If the constructor throws, poiSearch stays null, no search is sent and onPoiSearched is
        // not called for this request, so the dialog shown above is not hidden by it.
        try {
            poiSearch = new PoiSearch(this, query);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A circle of radius 500 m around position; the search is made only when the constructor
        // above succeeded.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(position.latitude, position.longitude), 500);

        if(poiSearch != null)
            poiSearch.setBound(bound);

        if (poiSearch != null)
            poiSearch.setOnPoiSearchListener(this);

        if (poiSearch != null)
            poiSearch.searchPOIAsyn(); // 异步搜索
    }


    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView depends on these forwarded calls: onResume, onPause, onSaveInstanceState and
        // onDestroy each pass straight through.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stops and destroys the client so no fix arrives after the activity ends; nulling it lets
        // a later initView skip its own destroy.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap moves the marker and reruns the search there; the camera does not follow, since
        // searchPoi never moves it.
        searchPoi("",latLng);

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        Log.d("TAG","onRegeocodeSearched: ");
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        Log.d("TAG","onGeocodeSearched: ");
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        LoadingDialog.hide();
        // The dialog is hidden before the checks so a failed or empty search still dismisses it;
        // on failure the previous rows stay.
        if (i != AMapException.CODE_AMAP_SUCCESS || poiResult == null || poiResult.getPois() == null) {
            return;
        }
        List<ProviderAddressBean> entitys = new ArrayList<>();
        for (PoiItem poiItem : poiResult.getPois()) {
            ProviderAddressBean bean = new ProviderAddressBean();
            bean.setLat(poiItem.getLatLonPoint().getLatitude());
            bean.setLng(poiItem.getLatLonPoint().getLongitude());
            // Parts are joined with no separator, for example province P, city C, district D,
            // snippet S and title T give PCDST.
            bean.setAddContent(poiItem.getProvinceName()+poiItem.getCityName()+poiItem.getAdName()+poiItem.getSnippet()+poiItem.getTitle());
            entitys.add(bean);
        }
        // setNewData replaces the rows, so each search shows only its own results.
        adapter.setNewData(entitys);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        Log.d("TAG","onGeocodeSearched: ");
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        Log.d("TAG","onGetInputtips: ");
    }

    public static void start(Activity cxt) {
        // Starts the picker with no extras.
        cxt.startActivity(new Intent(cxt, DiagnosePickAddressActivity.class));
    }
}
