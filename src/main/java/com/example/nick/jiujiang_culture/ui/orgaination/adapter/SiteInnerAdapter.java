/*
 * Shows a row of date strings with one of them highlighted as selected. The selected index starts
 * at 0, so the first date is highlighted until setSelect is called, and setSelect repaints every
 * row. Taps on the date text are registered as child clicks, and a caller may answer one by
 * calling setSelect with the tapped position.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;

public class SiteInnerAdapter  extends BGARecyclerViewAdapter<String> {
    int select = 0;    //监听位置

    public SiteInnerAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, String model) {
        helper.getTextView(R.id.tv_site_date).setText(model);
        // Both branches set a colour because recycled rows would otherwise keep the highlight from
        // their earlier position.
        if (select == position) {
            helper.setBackgroundColorRes(R.id.tv_site_date, R.color.apply_state_orange);
        } else {
            helper.setBackgroundColorRes(R.id.tv_site_date, R.color.layout_background);
        }
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_site_date);
    }
}
