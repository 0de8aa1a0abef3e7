/*
 * Shows a venue name and address passed in by the launching intent above a Baidu map, and forwards
 * the activity lifecycle to that map. Of the base activity's setup hooks, only initView does work
 * here, and its three view fields come from the matching binding class.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;

/**
 * 活动地址：场馆名称和地址，下面是地图
 */
public class ActivityLocationAty extends BaseMvpActivity {
    @BindView(R.id.tv_location_name)
    TextView tv_location_name;
    @BindView(R.id.tv_location_adress)
    TextView tv_location_adress;
    @BindView(R.id.bmapView)
    MapView mMapView;

    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_activity_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("活动地址");
        // The extras are keyed "locationName" and "adress", exactly as spelled. If an extra is
        // absent, getStringExtra returns null for it.
        tv_location_name.setText(getIntent().getStringExtra("locationName"));
        tv_location_adress.setText(getIntent().getStringExtra("adress"));
        mMapView.getMap().setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs resume, pause and destroy forwarded from its host so that it can start,
        // pause and release its rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
