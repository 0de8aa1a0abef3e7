/*
 * Shows the user's applications. Each row loads an organization image, a field name, a
 * start-to-end time range, a category label chosen from the type code and a label chosen from the
 * status code. Type and status arrive as strings and are compared as text.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.MyApplyBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class MyApplyAdapter extends BGARecyclerViewAdapter<MyApplyBean.ApplyBean> {
    private static final String TAG = "MyApplyAdapter";

    public MyApplyAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    /**
     * Carries the category label from the switch to setText. Because it is a field, it keeps its
     * value across rows, so a type code other than "0", "1" or "2" shows the label left by the
     * previously bound row, or null if no row has set one yet.
     */
    String type;

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyApplyBean.ApplyBean model) {
        ImageLoadManager.into("http://img.example/" + model.getOrganizationImg(), helper.getImageView(R.id.iv_apply));
        helper.getTextView(R.id.tv_title).setText(model.getFieldName());
        // Start and end use the same two-digit-year minute pattern and are joined by a hyphen.
        helper.getTextView(R.id.tv_time).setText(DateFormatUtil.long2StringByFormat(model.getCreateTime(),
                DateFormatUtil.getyyMMddHHmmFormat())+"-"+DateFormatUtil.long2StringByFormat(model.getEndTime(),
                DateFormatUtil.getyyMMddHHmmFormat()));

        // Codes "0" and "1" map to the same label, and "2" has its own.
        switch (model.getType()){
            case "0":
                type="座位";
                break;
            case "1":
                type="座位";
                break;
            case "2":
                type="活动空间";
                break;
        }
        helper.getTextView(R.id.tv_class).setText(type);
        // Only the exact string "0" gives the first label; any other status gives the second.
        if (model.getStatus().equals("0")){
            Log.e(TAG, "fillData:sdafsafds " );
            helper.getTextView(R.id.tv_state).setText("未确认");
        }else {
            Log.e(TAG, "fillData:d1111111 " );
            helper.getTextView(R.id.tv_state).setText("已确认  ");
        }
    }
}
