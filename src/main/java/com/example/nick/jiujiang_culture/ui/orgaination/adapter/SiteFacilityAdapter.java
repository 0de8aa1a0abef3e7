/*
 * Fills each row of the nested facility list with a device name. Only DeviceBean items set text;
 * items of any other type leave the row's text unchanged.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.field.DeviceBean;

public class SiteFacilityAdapter extends BGARecyclerViewAdapter<Object> {
    private static final String TAG = "SiteFacilityAdapter";
    public SiteFacilityAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        // Logs at error level on every row bind.
        Log.e(TAG, "fillData: ");
        if(model instanceof DeviceBean){
            DeviceBean device = (DeviceBean) model;
            helper.getTextView(R.id.tv_facility).setText(device.getName());
        }
    }
}
