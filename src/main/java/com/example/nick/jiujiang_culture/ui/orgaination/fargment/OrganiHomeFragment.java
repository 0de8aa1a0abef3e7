/*
 * Shows an organization's contact details and its location on a Baidu map, and opens its website
 * in an in-app web view when it has one. The id arrives through the fragment arguments and the
 * title through a static field set by newInstance. processLogic requests the detail using the
 * saved token. onSucceed stores the result in bean and calls updateUI, which fills the text views,
 * sets isMenHu and, when coordinates are present, centers the map with a marker. The fragment's
 * onResume, onPause and onDestroyView pass on to the MapView.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.example.nick.jiujiang_culture.Presenter.orgPresenter.OrganPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.organ.OrgDetailBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class OrganiHomeFragment extends BaseMvpFragment implements Iview {
    @BindView(R.id.baidumap)
    MapView mMap;
    @BindView(R.id.txt_guanwang)
    TextView txtGuan;
    @BindView(R.id.txt_guanwang_mobile)
    TextView txtMobile;
    @BindView(R.id.txt_guanwang_email)
    TextView txtEmail;
    @BindView(R.id.txt_guanwang_wenxin)
    TextView txtWenxin;
    @BindView(R.id.txt_guanwang_address)
    TextView txtAddress;
    @BindView(R.id.txt_guanwang_describe)
    TextView txtDescribe;
   /**
    * Static, so every instance shares it, and the last name given to newInstance is the title each
    * instance sends to the web view.
    */
   static String title;
    BaiduMap mBaiduMap;
    List<BitmapDescriptor> markIcons;
    String organiID;
    OrganPresenter presenter;
    /**
     * Stays null until the first success. updateUI and the website click both read it.
     */
    OrgDetailBean bean;
    /**
     * Becomes true only once updateUI has seen a non-empty website. The click handler checks it,
     * so bean is non-null whenever the handler reads it.
     */
    boolean isMenHu;



    public static OrganiHomeFragment newInstance(String argument,String name) {
        // The name goes into the static field rather than the Bundle; only the id is stored in the
        // arguments.
        title=name;
        Bundle bundle=new Bundle();
        bundle.putString("organiID",argument);
        OrganiHomeFragment  fragment = new OrganiHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organi_home,null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        organiID=getArguments().getString("organiID");
         mBaiduMap = mMap.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // doLoadMap uses index 0, the brown icon, for the marker.
        markIcons = new ArrayList<BitmapDescriptor>();
        BitmapDescriptor brownIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.daohang_brown);
        BitmapDescriptor orangeIcon = BitmapDescriptorFactory
                .fromResource(R.drawable.daohang_orange);
        markIcons.add(brownIcon);
        markIcons.add(orangeIcon);
        mBaiduMap.setTrafficEnabled(true);
        //定义地图状态
        UiSettings settings=mBaiduMap.getUiSettings();
        // All gestures are enabled first and rotation is turned off afterwards. In the reverse
        // order, enabling all gestures would switch rotation back on.
        settings.setAllGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(true);
        settings.setRotateGesturesEnabled(false);
        settings.setZoomGesturesEnabled(true);
        settings.setScrollGesturesEnabled(true);
        // Only the on-screen zoom buttons are hidden; zoom gestures were enabled above.
        mMap.showZoomControls(false);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.getOrgnizationDetail(SPUtils.getInstance().loadToken(),organiID);
    }

    @Override
    protected void initListener() {
        txtGuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A tap does nothing until a website is known. The website URL goes out as the
               // "url" extra, together with flag 6 and the shared title.
               if (isMenHu){
                   Intent intent=new Intent(getActivity(), WebviewActivity.class);
                   intent.putExtra("url",bean.getOrganizationT().getWebsite());
                   intent.putExtra("flag",6);
                   intent.putExtra("title",title);
                   startActivity(intent);
               }

            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        presenter=new OrganPresenter(this);
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView needs the fragment's lifecycle passed on: it resumes after the fragment does and
        // pauses before it.
        mMap.onResume();
    }

    @Override
    public void onPause() {
        mMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super.onDestroyView.
        mMap.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onSucceed(Object object, int type) {
        if (object != null && object instanceof OrgDetailBean){
            bean=(OrgDetailBean)object;
            updateUI();
        }
    }
    /**
     * Latitude comes first, in the order LatLng expects.
     */
    private void doLoadMap( double latitude, double longitude) {
        // The map is shown here, so it becomes visible only when updateUI finds coordinates.
        mMap.setVisibility(View.VISIBLE);
        LatLng ll = new LatLng(latitude, longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // The map is centered twice on the same point: first with an animation at zoom 12, then
        // directly through newLatLng.
        builder.target(ll).zoom(12);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                .build()));
        LatLng point =new LatLng(latitude, longitude);
        //设置marker图标
        MarkerOptions option = new MarkerOptions().position(point)
                .icon(markIcons.get(0));
        // Every call adds another marker and keeps the earlier ones, so repeated successes stack
        // markers on the same spot.
        Marker marker = (Marker) (mBaiduMap.addOverlay(option));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }

    public void updateUI() {
        // A null bean leaves every view untouched.
        if (bean!=null){
            // An empty or absent website shows "暂无" and disables the click.
            if (TextUtils.isEmpty(bean.getOrganizationT().getWebsite())){
                isMenHu=false;
                txtGuan.setText("暂无");
            }else {
                isMenHu=true;
                txtGuan.setText("官网: "+bean.getOrganizationT().getWebsite());
            }
            // The values are concatenated as they come, so a null field shows the text "null"
            // after its label.
            txtMobile.setText("机构电话: "+bean.getOrganizationT().getContact());
            txtEmail.setText("机构邮箱: "+bean.getOrganizationT().getEmail());
            txtWenxin.setText("机构微信: "+bean.getOrganizationT().getQq());
            String addressProvince = bean.getOrganizationT().getAddressProvince();
            String addressCity = bean.getOrganizationT().getAddressCity();
            String addressarea = bean.getOrganizationT().getAddressarea();
            String addressInfo= bean.getOrganizationT().getAddressInfo();
            // The address parts are joined without separators, in the order province, city, area,
            // detail.
            txtAddress.setText("机构地址: "+addressProvince+addressCity+addressarea+addressInfo);
            txtDescribe.setText("机构简介: "+bean.getOrganizationT().getSummary());
            List<Double> location = bean.getOrganizationT().getLocation();
            // The location list is read as [longitude, latitude], so its values are swapped into
            // latitude-first order for the map. Without both entries the map stays hidden.
            if (location != null && location.size() > 1)
                doLoadMap(location.get(1),location.get(0));
        }

    }
}
