/*
 * Shows one visitor avatar per row: the item's image path is appended to a fixed base URL and
 * loaded into iv_visiter_head.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterBean;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

/**
 * description   : 志愿者头像适配器
 */
public class VolunteerVisiterAdapter extends BGARecyclerViewAdapter<VolunteerVisiterBean> {

    public VolunteerVisiterAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, VolunteerVisiterBean bean) {
        // Items are typed as VolunteerVisiterBean, so there is no type check; a null item would
        // throw on getImgUrl.
        ImageLoadManager.into("http://image-store.example/" + bean.getImgUrl(),bgaViewHolderHelper.getImageView(R.id.iv_visiter_head));
    }
}
