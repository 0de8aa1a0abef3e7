/*
 * Shows a Baidu map with the user's own position and four fixed venue markers, and lists each
 * venue's activities in a pop-up window. On Android M and later, location permission is requested
 * first, and only a granted result calls initMapView; older versions call it at once. initMapView
 * starts the location client, whose listener moves the my-location dot and centres the camera on
 * the first fix. It then adds the markers, and a marker tap sets orgId, the name and posstion
 * before asking the presenter for activities. The presenter's onSucceed fills the shared info view
 * and opens it at latlngList.get(posstion).
 */
package com.example.nick.jiujiang_culture.ui.near.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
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
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.model.locationModel.LoctionImpl;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.near.adapter.InfoWindowAdapter;
import com.example.nick.jiujiang_culture.ui.orgaination.OrganizationActivity;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class NearFragment extends BaseMvpFragment implements Iview {
    private static final String TAG = "NearFragment";

    /**
     * Passed to the AndPermission settings dialog; onActivityResult matches this code when the
     * user comes back from the settings screen.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    @BindView (R.id.img_local_back)
    ImageView img_local_back;

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The map view is kept in a field because initMapView and every lifecycle override below
        // call methods on it.
        View view = inflater.inflate(R.layout.activity_location, null);
        mMapView = (MapView) view.findViewById(R.id.bmapView);
        return view;
    }

    LayoutInflater inflater;

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The layout is shared with a screen that shows a back button, and this fragment hides it.
        img_local_back.setVisibility(View.GONE);
        /**
         * 初始化
         */
        inflater = LayoutInflater.from(getActivity());
        // Activity requests from marker taps always send this page number, and nothing in this
        // code changes it from 1.
        currentPage = 1;
        latlngList = new ArrayList<>();
        loctionImpl = new LoctionImpl();
        /**
         * InfoWindow  View and init
         */
        infoView = inflater.inflate(R.layout.loction_info_view, null);
        tv_org_name = (TextView) infoView.findViewById(R.id.tv_org_name);
        rv_loction_huodong = (RecyclerView) infoView.findViewById(R.id.rv_loction_huodong);
        mAdapter = new InfoWindowAdapter(rv_loction_huodong, R.layout.item_loction_pop);
        rv_loction_huodong.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_loction_huodong.setAdapter(mAdapter);


    }

    /**
     * Request code given to AndPermission for the runtime location request; the callbacks below do
     * not check it.
     */
    private final int REQUESTCODE = 100;

    private PopupWindow popupWindow;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        LogUtils.iLoger("先执行吧");
        // Runtime permissions exist only from M onward. Below that the map starts at once; above
        // it, initMapView runs only from the listener after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(this)
                    .requestCode(REQUESTCODE)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                            .ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE)
                    .callback(listener)
                    .rationale(new RationaleListener() {
                        @Override
                        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                            // Runs when Android reports that a rationale should be shown; the
                            // dialog lets the user go on with the request or cancel it.
                            AndPermission.rationaleDialog(getActivity(), rationale).show();
                        }
                    }).start();
        } else {
            initMapView();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            LogUtils.iLoger("onSucceed");
            // Only coarse and fine location are checked again here, so a missing wifi-state grant
            // does not stop the map from starting.
            if (AndPermission.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                    .ACCESS_FINE_LOCATION)) {
                initMapView();
            } else {
                AndPermission.defaultSettingDialog(getActivity(), REQUEST_CODE_SETTING).show();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The settings dialog opens only when a denial is marked permanent; after an ordinary
            // denial nothing happens and the map stays uninitialised.
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                AndPermission.defaultSettingDialog(getActivity(), REQUEST_CODE_SETTING).show();
            }
        }
    };


    @Override
    protected void initListener() {
        tv_org_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), OrganizationActivity.class);
                // Turns the shown name back into an org id. The marker listener sets the name and
                // orgId as a pair, so for a tapped marker this picks the same id again. Text that
                // matches no case leaves orgId as it was.
                switch (tv_org_name.getText().toString()) {
                    case "九江美术馆": {
                        orgId = msgId;
                        break;
                    }
                    case "九江图书馆": {
                        orgId = tsgId;
                        break;
                    }
                    case "九江文化馆": {
                        orgId = whgId;
                        break;
                    }
                    case "九江博物馆": {
                        orgId = bwgId;
                        break;
                    }
                }
                intent.putExtra("orgId", orgId);
                intent.putExtra("name", tv_org_name.getText().toString());
                startActivity(intent);
            }
        });
        // 信息窗口中活动列表的点击事件
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
                // position indexes the list the window shows. The guard skips taps when no
                // response or an empty list has arrived.
                if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
                    intent.putExtra("activityID", mAdapter.getItem(position).getActivityId());
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Org ids sent to the presenter and to OrganizationActivity. Each one is paired with one
     * marker title and one display name in the switches.
     */
    private final static String whgId = "58a7c05d8cc9660728f59785";
    private final static String msgId = "58e5ad65cc15ac11f8c16f88";
    private final static String tsgId = "58c7a094fcb0830fac8be3a1";
    private final static String bwgId = "58e5a862cc15ac11f8c16f87";
    /**
     * InfoWindow
     */
    View infoView;
    RecyclerView rv_loction_huodong;
    TextView tv_org_name;
    InfoWindowAdapter mAdapter;
    int currentPage;
    /**
     * 定位SDK的核心类
     */
    LocationClient mLocClient;

    /**
     * MapView 是地图主控件
     */
    MapView mMapView;

    /**
     * 地图控制器
     */
    BaiduMap mBaiduMap;

    /**
     * 场馆坐标
     */
    List<LatLng> latlngList;
    LoctionImpl loctionImpl;

    @Override
    public void onDestroyView() {
        // 退出时销毁定位
        if (mLocClient != null) {
            // Stopping here as well as in onPause, so no fixes are delivered to a destroyed view.
            mLocClient.stop();
        }
        // Cleared so that a fix arriving during teardown does not animate the camera.
        isFirstLoc = false;
        // The MapView must receive the host's lifecycle calls, so destroying the view also
        // releases the map.
        mMapView.onDestroy();
        Log.e(TAG, "onDestroyView: ");
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Reset on every resume, so the first fix after returning centres the camera on the user
        // again.
        isFirstLoc = true;
        // mLocClient is null until a permission grant has run initMapView, so resuming before that
        // skips the location restart.
        if (mLocClient != null) {
            mLocClient.start();
        }
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Stopping here pairs with the start in onResume, so no fixes are taken while paused.
        if (mLocClient != null) {
            mLocClient.stop();
        }
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private boolean isFirstLoc = true;


    // 接收位置监听器
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
             Log.e(TAG, "onReceiveLocation: "+location+"--"+mMapView );
            // A null mMapView would mean there is no map to update, so the fix is dropped.
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Every fix moves the my-location dot. The accuracy radius from the fix sets the size
            // of its circle.
            mBaiduMap.setMyLocationData(locData);
            // Only the first fix after a resume moves the camera, here to the user's position at
            // zoom 18. Later fixes, about one per second, move only the dot and leave any panning
            // by the user in place.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }

    LoctionPresenter presenter;

    @Override
    protected BasePresenter initPresenter() {
        // Stored in a field because the marker listener calls getOrgActivity on it.
        return presenter = new LoctionPresenter(this);
    }

    OrgActivityListBean bean;

    @Override
    public void onSucceed(Object object, int type) {
        // The instanceof test already fails for null. The type argument is ignored, so any
        // OrgActivityListBean response is treated as an activity list.
        if (object != null && object instanceof OrgActivityListBean) {
            bean = (OrgActivityListBean) object;
            // When sucflag is false the adapter keeps the previous list, but the window below is
            // still shown with whatever that list holds.
            if (bean.isSucflag()) {
                mAdapter.setData(bean.getList());
            }
            Log.e(TAG, "onSucceed: ");
            //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
            mInfoWindow = new InfoWindow(infoView, latlngList.get(posstion), -47);
            //显示InfoWindow
            mBaiduMap.showInfoWindow(mInfoWindow);

        }
    }

    public void initMapView() {
        // Runs only after location permission is known to be granted. It sets up the map, starts
        // location updates, adds the markers and then installs the map click handler.
        mBaiduMap = mMapView.getMap();
        // 普通地图 ,mBaiduMap是地图控制器对象
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.getLocationData();
        // 定位初始化
        mLocClient = new LocationClient(getActivity());
        myListener = new MyLocationListener();
        mLocClient.registerLocationListener(myListener);
        // 设置定位的相关配置
        LocationClientOption option = new LocationClientOption();
        // 打开gps
        option.setOpenGps(true);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        // 设置扫描间隔，单位是毫秒
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        // 开启定位
        mLocClient.start();
        addOverlay();

        // 设置地图单击事件监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map closes the activity window. Tapping a marker opens it again
                // after the next response.
                mBaiduMap.hideInfoWindow();

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false leaves a tap on a map label unhandled here.
                return false;
            }
        });
    }

    BitmapDescriptor bitmap;
    InfoWindow mInfoWindow;
    int posstion;

    /**
     * Appends the four venue points in a fixed order. Index 0 to 3 matches the marker titles msg,
     * tsg, whg and bwg and the posstion values the marker listener sets.
     */
    public void initLoction() {
        LatLng latLng_c = new LatLng(29.718168, 116.009242);
        LatLng latLng_h = new LatLng(29.714601, 116.000277);
        LatLng latLng_b = new LatLng(29.727757, 115.998361);
        LatLng latLng_k = new LatLng(29.697623, 115.959822);
        latlngList.add(latLng_c);
        latlngList.add(latLng_h);
        latlngList.add(latLng_b);
        latlngList.add(latLng_k);

    }

    /**
     * 设置自定义图标
     */
    public void addOverlay() {
        /***
         * 设置地图覆盖物
         */
        //创建最开始的几处的经纬度
        initLoction();

        // One BitmapDescriptor is shared by all four markers.
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location);
        // The index picks the title, and the title is the only key the click listener uses to tell
        // the markers apart.
        for (int i = 0; i < latlngList.size(); i++) {
            OverlayOptions options = null;
            switch (i) {
                case 0: {
                    options = new MarkerOptions()
                            .position(latlngList.get(i))//设置marker的位置
                            .icon(bitmap)//设置marker的图标
                            .title("msg");
                    break;
                }
                case 1: {
                    options = new MarkerOptions()
                            .position(latlngList.get(i))//设置marker的位置
                            .icon(bitmap)//设置marker的图标
                            .title("tsg");
                    break;
                }
                case 2: {
                    options = new MarkerOptions()
                            .position(latlngList.get(i))//设置marker的位置
                            .icon(bitmap)//设置marker的图标
                            .title("whg");
                    break;
                }
                case 3: {
                    options = new MarkerOptions()
                            .position(latlngList.get(i))//设置marker的位置
                            .icon(bitmap)//设置marker的图标
                            .title("bwg");
                    break;
                }

            }
            //在地图上添加marker，并显示
            mBaiduMap.addOverlay(options);
        }
        initLoction();
        /**
         * mark 点击事件
         */
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                // Example: tapping the "tsg" marker sets orgId to tsgId and posstion to 1, then
                // calls getOrgActivity(tsgId, "1"). The response then opens the window at
                // latlngList.get(1). An unknown title leaves the earlier orgId and posstion in
                // place.
                switch (marker.getTitle()) {
                    case "msg": {
                        orgId = msgId;
                        tv_org_name.setText("九江美术馆");
                        posstion = 0;
                        break;
                    }
                    case "tsg": {
                        orgId = tsgId;
                        tv_org_name.setText("九江图书馆");
                        posstion = 1;
                        break;
                    }
                    case "whg": {
                        orgId = whgId;
                        tv_org_name.setText("九江文化馆");
                        posstion = 2;
                        break;
                    }
                    case "bwg": {
                        orgId = bwgId;
                        tv_org_name.setText("九江博物馆");
                        posstion = 3;
                        break;
                    }
                }
                presenter.getOrgActivity(orgId, String.valueOf(currentPage));
                return false;
            }
        });
    }

    /**
     * Kept in a field while it is registered with mLocClient; the client delivers each fix to it.
     */
    public MyLocationListener myListener;
    private String orgId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the settings screen only shows a toast. Permissions are not checked again
        // and the map is not set up here.
        switch (requestCode) {
            case REQUEST_CODE_SETTING: {

                ToastUtil.showToast("从设置回来");
                break;
            }
        }
    }
}
