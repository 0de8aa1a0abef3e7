// Stand-in for the Baidu map SDK (no network, no tiles): the map controller behind a MapView.
// It keeps the centre, zoom, markers, info window and my-location data; MapView draws them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    private final MapView mMapView;
    private final UiSettings mUiSettings = new UiSettings();
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mTrafficEnabled;
    private OnMapClickListener mOnMapClickListener;
    private OnMarkerClickListener mOnMarkerClickListener;

    // 默认九江市中心
    LatLng target = new LatLng(29.705, 116.001);
    float zoom = 12f;
    boolean myLocationEnabled;
    MyLocationData locationData;
    final List<Marker> markers = new ArrayList<>();
    InfoWindow infoWindow;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    /**
     * The type is only stored and nothing reads it back, so the view keeps its flat background,
     * whereas the real SDK redraws the map in the chosen type.
     */
    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    /**
     * Only recorded and no traffic layer is drawn, unlike the real SDK, which overlays live
     * traffic on the map.
     */
    public void setTrafficEnabled(boolean enabled) {
        mTrafficEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mMapView.invalidate();
    }

    public MyLocationData getLocationData() {
        return locationData;
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        mMapView.invalidate();
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.status.target != null) {
            target = update.status.target;
        }
        if (!Float.isNaN(update.status.zoom)) {
            zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.status.zoom));
        }
        mMapView.refresh();
    }

    // 无动画，直接切换
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        if (overlay instanceof Marker) {
            Marker marker = (Marker) overlay;
            markers.add(marker);
            mMapView.addMarkerView(marker);
        }
        return overlay;
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        mMapView.showInfoView(window.view);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            mMapView.hideInfoView(infoWindow.view);
            infoWindow = null;
        }
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mOnMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    boolean scrollGesturesEnabled() {
        return mUiSettings.scrollEnabled;
    }

    void performMapClick(LatLng latLng) {
        if (mOnMapClickListener != null) {
            mOnMapClickListener.onMapClick(latLng);
        }
    }

    void performMarkerClick(Marker marker) {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerClick(marker);
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
