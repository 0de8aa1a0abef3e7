/*
 * Shows image tiles for featured cultural resources; tapping any of the six bound tiles opens
 * WebviewActivity on a page chosen for that tile. OnClick, wired by ButterKnife, stores the chosen
 * address in url and then builds the intent with that url and flag 3. processLogic and
 * initListener are empty, so the screen loads no data of its own, and the presenter created in
 * initPresenter is not called here.
 */
package com.example.nick.jiujiang_culture.ui.resources.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.ResourcesPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;

import java.util.List;

public class ResourcesFragment extends BaseMvpFragment {
    @BindView(R.id.title)
    TextView title;
    List<Fragment> fragmentList;
    @BindView(R.id.iv_person)
    ImageView iv_person;
    String url;
    ResourcesPresenter presenter;
    @BindView(R.id.iv_feiyi_resources)
    ImageView iv_feiyi_resources;
    @BindView(R.id.iv_minsu_culture)
    ImageView iv_minsu_culture;
    @BindView(R.id.iv_guancang_resources)
    ImageView iv_guancang_resources;
    @BindView(R.id.iv_red_culture)
    ImageView iv_red_culture;
    @Override
    protected BasePresenter initPresenter() {
        return presenter = new ResourcesPresenter();
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_resources_two, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        title.setText("特色资源");

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    /**
     * ButterKnife routes only these six view IDs here, so a case always matches and url is set
     * before the intent is built; a new tile needs both its ID in this list and a case below.
     */
    @OnClick({R.id.iv_feiyi_resources, R.id.iv_minsu_culture, R.id.iv_guancang_resources, R.id.iv_red_culture, R.id.iv_person, R.id.iv_poyanghu})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_feiyi_resources:
                url = "http://res.culture.example/fy/M_Index.html" ;
                break;
            case R.id.iv_minsu_culture:
                url = "http://res.culture.example/ms/M_Index.html" ;
                break;
            case R.id.iv_guancang_resources:
                // Unlike the other cases, this address is read from the resource_url string
                // resource with a path suffix appended.
                url = MyAppliction.getInstance().getString(R.string.resource_url) + "/ww" ;
                break;
            case R.id.iv_red_culture:
                url = "http://red.library.example" ;
                break;
            case R.id.iv_person:
                url = "http://person.library.example" ;
                break;
            case R.id.iv_poyanghu:
                url = "http://lake.library.example" ;
                break;
        }
        // The intent is built after the switch so every tile shares one launch path.
        Intent intent = new Intent(getActivity(), WebviewActivity.class);
        intent.putExtra("url",url);
        // flag 3 is sent alongside url to WebviewActivity.
        intent.putExtra("flag",3);
        startActivity(intent);
    }
}
