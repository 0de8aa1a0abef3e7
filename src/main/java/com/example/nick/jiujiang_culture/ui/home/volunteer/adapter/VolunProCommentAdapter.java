/*
 * Fills the rows of an activity comment list. For each FrontActivityCommentVosBean item, the
 * nested comment's username, message text and creation time are written into three text views.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerCommentListBean;

/**
 * description   : 活动评论Adapter
 */
public class VolunProCommentAdapter extends BGARecyclerViewAdapter<Object> {
    private static final String TAG = "VolunProCommentAdapter";

    public VolunProCommentAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, Object model) {
        // Items of any other type are skipped, so a recycled row keeps whatever text it showed
        // before.
        if (model instanceof VolunteerCommentListBean.FrontActivityCommentVosBean) {
            VolunteerCommentListBean.FrontActivityCommentVosBean bean = (VolunteerCommentListBean.FrontActivityCommentVosBean) model;
            bgaViewHolderHelper.setText(R.id.tv_comment_username, bean.getComment().getUsername());
            bgaViewHolderHelper.setText(R.id.tv_comment_content, bean.getComment().getMsgX());
            // The creation time is passed to setText as returned, without going through
            // DateFormatUtil.
            bgaViewHolderHelper.setText(R.id.tv_comment_time, bean.getComment().getCreateTime());

        }
    }
}
