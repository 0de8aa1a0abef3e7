/*
 * Binds a user's collected activities: an image from the activity image path, the name, the start
 * time formatted down to seconds, and the status.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.MyCollectBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class MyCollectAdapter extends BGARecyclerViewAdapter<MyCollectBean.CollocationBean> {
    public MyCollectAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MyCollectBean.CollocationBean model) {
        ImageLoadManager.into("http://img.example/"+model.getActivityimg(),helper.getImageView(R.id.img_activity));
        helper.getTextView(R.id.tv_title).setText(model.getActivityname());
        helper.getTextView(R.id.tv_time).setText(DateFormatUtil.long2StringByFormat(model.getStartTime(),
                DateFormatUtil.getyyyyMMddHHmmssFormat()));
        // The status is not mapped to a label; whatever text the bean holds is displayed as is.
        helper.getTextView(R.id.tv_state).setText(model.getStatus());
    }


}
