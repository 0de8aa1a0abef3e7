/*
 * Lists sites, each row showing name, address, type and area and holding a nested horizontal
 * RecyclerView of facilities. One SiteFacilityAdapter is created on the first bind and then
 * attached to every row's nested list. So all rows share the same facility adapter and the same
 * facility data.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.organ.SiteBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SiteAdapter extends BGARecyclerViewAdapter<SiteBean> {
    SiteFacilityAdapter mAdapter;
    LinearLayoutManager layoutManager;
    List<String> list;
    RecyclerView rv;

    public SiteAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, SiteBean model) {
        // A null model skips the row entirely, leaving the recycled view's old texts and nested
        // list in place.
        if (model != null && model instanceof SiteBean) {
            SiteBean siteBean = model;
            // rv is reassigned on every bind to the nested list of the row being bound.
            rv = helper.getView(R.id.rv_facility);
            // Runs only on the first bind; later rows reuse the same adapter instance.
            if(mAdapter==null){
                mAdapter = new SiteFacilityAdapter(helper.getView(R.id.rv_facility), R.layout.item_site_facility);
                 list = new ArrayList<>(
                        Arrays.asList("哈哈","ss","ss"));
                Log.e("SiteFacilityAdapter", "mAdapter: "+mAdapter );
            }
             // A new layout manager is made on every bind because a LayoutManager can be attached
             // to only one RecyclerView at a time.
             layoutManager =
                    new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL,false) ;
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(mAdapter);



            helper.getTextView(R.id.tv_name).setText(siteBean.getName());
            helper.getTextView(R.id.tv_adress).setText(siteBean.getAdress());
            helper.getTextView(R.id.tv_type).setText(siteBean.getType());
            helper.getTextView(R.id.tv_mianji).setText(siteBean.getMianji());
        }
    }
}
