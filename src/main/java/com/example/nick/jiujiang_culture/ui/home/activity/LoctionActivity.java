/*
 * Shows a Baidu map with the device position and four fixed venue markers. initView sets up the
 * map, starts a LocationClient that reports a fix about every second to MyLocationListener, and
 * calls addOverlay. addOverlay fills latlngList through initLoction and adds one titled marker per
 * coordinate. A marker tap maps its title to one of the static ids and stores it in orgId. The map
 * view follows the activity lifecycle through onResume, onPause and onDestroy.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.nick.jiujiang_culture.Presenter.homeFragment.LoctionPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class LoctionActivity extends BaseMvpActivity {
    /**
     * Organisation ids chosen by marker title in onMarkerClick; the title "whg" selects this one.
     */
    private static String whgId = "58a7c05d8cc9660728f59785";
    private static String msgId = "58e5ad65cc15ac11f8c16f88";//美术馆id
    private static String tsgId = "58c7a094fcb0830fac8be3a1";//图书馆id
    private static String bwgId = "58e5a862cc15ac11f8c16f87";//博物馆id
    @BindView(R.id.img_local_back)
    ImageView img_local_back;
    MapView mMapView;
    BaiduMap mBaiduMap;
    LayoutInflater inflater;
    View pop_view;
    /**
     * Only the first fix moves the camera; later fixes just update the location dot.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    public MyLocationListener myListener;
    LocationClient mLocClient;
    /**
     * Marker positions; list order sets the marker title, from index 0 as "msg" through index 3 as
     * "bwg".
     */
    List<LatLng> latlngList = new ArrayList<>();
    TextView tv_org_name;
    RecyclerView rv_loction_huodong;
    LoctionPresenter lcoPresenter;
    BitmapDescriptor bitmap;
    private String orgId;
    int currentPage;

    @Override
    public int getContentViewId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        inflater = LayoutInflater.from(this);
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getLocationData();
        // 定位初始化
        myListener = new MyLocationListener();
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        // bd09ll makes fixes come back as Baidu latitude and longitude, the coordinate system the
        // map draws in.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Requests a new fix every 1000 ms, so onReceiveLocation runs repeatedly while the client
        // runs.
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        // Markers are added right after location starts, without waiting for a fix.
        addOverlay();
        currentPage = 1;
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        mLocClient.stop();
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the MapView so its rendering follows the activity, as
        // the Baidu map SDK requires.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        img_local_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter-backed requests are made on this screen, so a bare BasePresenter satisfies
        // the base class.
        return new BasePresenter<>();
    }



    public void addOverlay() {
        initLoction();
        // One launcher icon bitmap is shared by all markers.
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_launcher);
        OverlayOptions option = null;
        for (int i = 0; i < latlngList.size(); i++) {
            // The switch turns the list index into the title that onMarkerClick later reads back.
            switch (i) {
                case 0:
                    option = new MarkerOptions().position(latlngList.get(i)).icon(bitmap).title("msg");
                    break;
                case 1:
                    option = new MarkerOptions().position(latlngList.get(i)).icon(bitmap).title("tsg");
                    break;
                case 2:
                    option = new MarkerOptions().position(latlngList.get(i)).icon(bitmap).title("whg");
                    break;
                case 3:
                    option = new MarkerOptions().position(latlngList.get(i)).icon(bitmap).title("bwg");
                    break;
            }
            mBaiduMap.addOverlay(option);
        }
        View view = inflater.inflate(R.layout.loction_info_view, null);
        tv_org_name = (TextView) view.findViewById(R.id.tv_org_name);
        rv_loction_huodong = (RecyclerView) view.findViewById(R.id.rv_loction_huodong);
        initLoction();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Titles come from the switch in addOverlay; a title outside the four cases leaves
                // orgId unchanged.
                switch (marker.getTitle()) {
                    case "msg":
                        orgId = msgId;

                        break;
                    case "tsg":
                        orgId = tsgId;

                        break;
                    case "whg":
                        orgId = whgId;
                        break;
                    case "bwg":
                        orgId = bwgId;

                        break;
                }
                return false;
            }
        });
        tv_org_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void initLoction() {
        // Four fixed coordinates, latitude first; each call appends them to latlngList again.
        LatLng ll1 = new LatLng(29.718168, 116.009242);
        LatLng ll2 = new LatLng(29.714601, 116.000277);
        LatLng ll3 = new LatLng(29.727757, 115.998361);
        LatLng ll4 = new LatLng(29.697623, 115.959822);
        latlngList.add(ll1);
        latlngList.add(ll2);
        latlngList.add(ll3);
        latlngList.add(ll4);
    }

    /****
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // The accuracy radius and position come from the fix; the heading is always the
            // constant 100.
            MyLocationData locData = new MyLocationData.Builder().accuracy(location.getRadius())
                    // 方向信息，顺时针0-360
                    .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            if (isFirstLoc) {
                isFirstLoc = false;
                // Centers the camera on the first fix at zoom level 18 with an animated move.
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }
}
