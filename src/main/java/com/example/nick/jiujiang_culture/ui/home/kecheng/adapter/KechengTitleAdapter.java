/*
 * Binds each KechengParts.DataBean to a title row, showing its name and giving the title the
 * bg_tv_item_kc color only when its position equals the selected index; every other row gets
 * item_text_color. setSelect stores a new index and redraws all rows, so at most one row is
 * highlighted, and taps on the title view are reported through the adapter's item-child click
 * listener.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;

public class KechengTitleAdapter extends BGARecyclerViewAdapter<KechengParts.DataBean> {
    /**
     * Starts at 0, so the first row is highlighted before any call to setSelect.
     */
    int select=0;
    public KechengTitleAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_item_title);
    }

    @Override
    protected void fillData(BGAViewHolderHelper holderHelper, int position, KechengParts.DataBean model) {
        holderHelper.getTextView(R.id.tv_item_title).setText(model.getName());
        if (select==position){
            holderHelper.setTextColorRes(R.id.tv_item_title,R.color.bg_tv_item_kc);
        }else {
            holderHelper.setTextColorRes(R.id.tv_item_title,R.color.item_text_color);
        }
    }
}
