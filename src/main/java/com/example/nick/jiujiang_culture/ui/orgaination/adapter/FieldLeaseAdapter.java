/*
 * Shows a field's lease time slots as a list: each row gives a start-end time and says whether the
 * slot is free or rented, and one row is highlighted as selected. The selected index is held in
 * the adapter, and setSelect redraws every row so that only the matching position gets the orange
 * background. Taps on the apply button and on the time text are registered as child clicks with
 * the base adapter.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.field.FieldLeaseBeanList;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;

import java.text.SimpleDateFormat;

public class FieldLeaseAdapter extends BGARecyclerViewAdapter<FieldLeaseBeanList.VoBean> {
    private static final String TAG = "FieldLeaseAdapter";
    /**
     * 监听位置
     */
    int select = 0;


    public FieldLeaseAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    /**
     * The whole list is redrawn, not just the new row, because the row that was highlighted before
     * must be repainted back to the default colour.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_apply);
        helper.setItemChildClickListener(R.id.tv_item_time);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, FieldLeaseBeanList.VoBean model) {
        // Only hour and minute are kept, so a slot from 09:00 to 11:30 shows as "09:00-11:30" and
        // the date part is dropped; a new formatter is built on every bind.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        helper.getTextView(R.id.tv_item_time).setText(DateFormatUtil.long2StringByFormat(model.getFieldLeaseTime().getStartTime(), sdf) + "-"
                                                + DateFormatUtil.long2StringByFormat(model.getFieldLeaseTime().getEndTime(),sdf));


        // Both branches set a colour because rows are recycled and would otherwise keep the
        // background from the position they showed before.
        if (select == position) {
            helper.setBackgroundColorRes(R.id.tv_item_time, R.color.apply_state_orange);
        } else {
            helper.setBackgroundColorRes(R.id.tv_item_time, R.color.layout_background);
        }

        // Only 0 (free) and 1 (rented) write text; any other value leaves the state text as the
        // recycled row had it.
        switch (model.getIsUse()){
            case 0:
                helper.getTextView(R.id.tv_field_state).setText("空闲");
                break;
            case 1:
                helper.getTextView(R.id.tv_field_state).setText("已出租");
                break;


        }

    }
}
