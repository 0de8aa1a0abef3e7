/*
 * Lists the part names of a course as title items and highlights the one whose position is held in
 * select. Callers move the highlight with setSelect, which redraws every row. Taps on a title
 * reach the item-child click listener through the BGA base class.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;

public class KCTitleTwoAdapter extends BGARecyclerViewAdapter<KechengParts.DataBean.PartsBean> {
    /**
     * Position of the highlighted title. It starts at 0, so the first part is highlighted until
     * setSelect is called; a position outside the list highlights nothing.
     */
    int select=0;
    public KCTitleTwoAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }
    public void setSelect(int select) {
        this.select = select;
        // A full refresh is needed so the previously highlighted row is recolored as well as the
        // new one.
        notifyDataSetChanged();
    }
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_item_title);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, KechengParts.DataBean.PartsBean model) {
        helper.getTextView(R.id.tv_item_title).setText(model.getName());
        // Both branches set a color because a recycled row would otherwise keep the highlight
        // color of the row it showed before.
        if(select==position){
            helper.setTextColorRes(R.id.tv_item_title,R.color.bg_tv_item_kc);
        }else{
            helper.setTextColorRes(R.id.tv_item_title,R.color.item_text_color);
        }

    }
}
