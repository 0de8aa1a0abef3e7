/*
 * Shows one organization in four swipeable tabs: home, announcements, activities and venues, each
 * a fragment built for the same organization id. initView takes the name and id either from a
 * serialized OrganBean or from plain string extras. initVariable then creates the fragments with
 * them, so the id must be read first. The presenter is created, but onSucceed ignores every reply.
 */
package com.example.nick.jiujiang_culture.ui.orgaination;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.orgPresenter.OrganPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.organ.OrganBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.OrganiFragmentpageAdapter;
import com.example.nick.jiujiang_culture.ui.orgaination.fargment.FieldFragment;
import com.example.nick.jiujiang_culture.ui.orgaination.fargment.OrganiAcitivityFragment;
import com.example.nick.jiujiang_culture.ui.orgaination.fargment.OrganiAfficheFragment;
import com.example.nick.jiujiang_culture.ui.orgaination.fargment.OrganiHomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//机构详细界面
public class OrganizationActivity extends BaseMvpActivity implements Iview {
    @BindView(R.id.rgp)
    RadioGroup group;
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.viewPager_organi)
    ViewPager viewPager;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tl_tabs)
    TabLayout tl_tabs;
    /**
     * Id of the radio button last painted as selected by doColorChange.
     */
    private int defaultRbtnId;
    OrganBean organBean;
     List<Fragment> fragmentList;
    OrganPresenter presenter;
    String orgId;
    String titleName;
    private static final String TAG = "OrganizationActivity";
    @Override
    protected BasePresenter initPresenter() {
        return presenter=new OrganPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_organization_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        back.setVisibility(View.VISIBLE);
        Intent intent=getIntent();
        // An OrganBean extra wins. When it is absent, both the title and orgId come from the
        // "name" and "orgId" string extras, and either may be null.
        organBean= (OrganBean) intent.getSerializableExtra("organBean");
        if (organBean==null){
            titleName= intent.getStringExtra("name");
            title.setText(titleName);
            orgId=intent.getStringExtra("orgId");
        }else {
            // The assignment also stores the name in titleName, since the home fragment receives
            // it.
            title.setText(titleName = organBean.getOrganizationName());
            orgId=organBean.getOrganizationId();
        }
        fragmentList=new ArrayList<>();

    }

    @Override
    protected void initVariable() {
        // Fixed mode gives each of the four tabs an equal share of the width, without scrolling.
        tl_tabs.setTabMode(TabLayout.MODE_FIXED);//TabLayout  模式
        // The pager has no adapter yet; TabLayout listens for adapter changes, so it picks up the
        // one set at the end of this method.
        tl_tabs.setupWithViewPager(viewPager);
        // Titles are listed in the same order as the fragments added next, one per page.
        List<String> list_Title = new ArrayList<>(Arrays.asList("首页", "公告", "活动","场地" ));
        fragmentList.add(OrganiHomeFragment.newInstance(orgId,titleName));
        fragmentList.add(OrganiAfficheFragment.newInstance(orgId));
        fragmentList.add(OrganiAcitivityFragment.newInstance(orgId));
        fragmentList.add(FieldFragment.newInstance(orgId));

        viewPager.setAdapter(new OrganiFragmentpageAdapter(getSupportFragmentManager(),fragmentList,list_Title));
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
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
    public void onSucceed(Object object,int type) {

    }

    /**
     * Paints the newly checked radio button with blue_alpha and the previous one white, then
     * remembers the new id for the next change.
     */
    private void doColorChange(int targetId, int beforeId) {
        RadioButton rbTarget = (RadioButton) findViewById(targetId);
        RadioButton rbBefore = (RadioButton) findViewById(beforeId);
        rbTarget.setTextColor(getResources().getColor(R.color.blue_alpha));
        rbBefore.setTextColor(getResources().getColor(R.color.white));

        defaultRbtnId = targetId;
    }
}
