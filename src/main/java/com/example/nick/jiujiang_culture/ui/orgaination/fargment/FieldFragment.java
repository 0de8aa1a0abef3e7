/*
 * Shows an organization's venues as a vertical list and opens a venue's detail screen when one is
 * tapped. The organization id goes from newInstance into the fragment's arguments, and initView
 * reads it back while building the list and its adapter. processLogic asks the presenter for page
 * one, and the presenter answers through onSucceed, which hands the venue list to the adapter.
 * Both initPresenter and initView must run before processLogic, because they set presenter and
 * organiId.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.FieldPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.field.DeviceBean;
import com.example.nick.jiujiang_culture.entity.field.FieldListBean;
import com.example.nick.jiujiang_culture.entity.field.FieldevicevoBean;
import com.example.nick.jiujiang_culture.entity.organ.SiteBean;
import com.example.nick.jiujiang_culture.entity.organ.SiteListBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.orgaination.FieldAty;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.FieldAdapter;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.SiteFacilityAdapter;

import java.util.ArrayList;
import java.util.List;

public class FieldFragment extends BaseMvpFragment implements Iview {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    SiteListBean siteListBean;
    List<SiteBean> list;
    SiteFacilityAdapter adapter;
    FieldPresenter presenter;
    String organiId;
    int currentPage;
    FieldAdapter mAdapter;
    LinearLayoutManager layoutManager;
    List<DeviceBean> deviceBeanList;
    List<FieldevicevoBean> fieldeviceList;
    private static final String TAG = "FieldFragment";


    @Override
    protected BasePresenter initPresenter() {
        // The presenter gets this fragment as its Iview, so its results come back through
        // onSucceed below.
        presenter=new FieldPresenter(this);
        return presenter;
    }
    public static FieldFragment newInstance(String argument) {
        Bundle bundle=new Bundle();
        // The id is stored under "organiID", the key initView reads back. A fragment built without
        // newInstance has no arguments, so getArguments() would be null in initView.
        bundle.putString("organiID",argument);
        FieldFragment  fragment = new FieldFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_site, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        deviceBeanList = new ArrayList<>();
        // Pages start at 1, and nothing in this class moves the page on, so the request always
        // sends "1".
        currentPage = 1;
        organiId = getArguments().getString("organiID");
        mAdapter = new FieldAdapter(getActivity());
        layoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_bga.setLayoutManager(layoutManager);
        rv_bga.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.getFieldList(organiId, String.valueOf(currentPage));
    }

    @Override
    protected void initListener() {
        // A click opens FieldAty only when it comes from ll_field and carries non-null data. The
        // data is cast to FieldevicevoBean, so the adapter must pass items of that type. The venue
        // id from getFieldT() goes out as the "fieldId" extra.
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                Intent intent;
                switch (view.getId()) {
                    case R.id.ll_field:
                        intent=new Intent(getActivity(), FieldAty.class);
                        if( data != null) {
                            intent.putExtra("fieldId",((FieldevicevoBean)data).getFieldT().getId());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onSucceed(Object object, int type) {
     // A result of any other class is ignored, and the type argument is never checked. Each
     // success passes the adapter the venue list of that response alone.
     if (object != null && object instanceof FieldListBean){
         FieldListBean bean=(FieldListBean)object;
         if (bean!=null){
             mAdapter.setData(bean.getListVenue());
         }
     }
    }
}
