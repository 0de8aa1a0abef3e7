/*
 * Binds comment rows for a BGA RecyclerView adapter whose items may be either of two comment bean
 * types, writing user name, creation time and message text into the same three TextViews of the
 * item layout. fillData picks the branch by the model's runtime type, and a model of any other
 * type leaves the row's views as they were.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityCommentListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerCommentListBean;
import com.example.nick.jiujiang_culture.util.LogUtils;

public class ActivityCommentAdapter extends BGARecyclerViewAdapter<Object> {
    /**
     * Holds the activity comment most recently bound; each fillData call for that type overwrites
     * it.
     */
    private ActivityCommentListBean.ActivityCommentAppVosBean bean;
    /**
     * Holds the volunteer comment most recently bound, overwritten on each fillData call for that
     * type.
     */
    private VolunteerCommentListBean.FrontActivityCommentVosBean vosBean;

    public ActivityCommentAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model instanceof ActivityCommentListBean.ActivityCommentAppVosBean) {
            bean = (ActivityCommentListBean.ActivityCommentAppVosBean) model;
            LogUtils.iLoger("适配器");
            helper.getTextView(R.id.tv_comment_username).setText(bean.getName());
            helper.getTextView(R.id.tv_comment_time).setText(bean.getCreateTime());
            helper.getTextView(R.id.tv_comment_content).setText(bean.getMsgX());

        } else if (model instanceof VolunteerCommentListBean.FrontActivityCommentVosBean) {
            vosBean = (VolunteerCommentListBean.FrontActivityCommentVosBean) model;
            // Volunteer comments carry their fields on the nested object from getComment(), not on
            // the bean itself.
            helper.getTextView(R.id.tv_comment_username).setText(vosBean.getComment().getUsername());
            helper.getTextView(R.id.tv_comment_time).setText(vosBean.getComment().getCreateTime());
            helper.getTextView(R.id.tv_comment_content).setText(vosBean.getComment().getMsgX());
        }

    }
}
