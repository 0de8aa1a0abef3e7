/*
 * Fills one list layout from four kinds of item, chosen by each model's runtime class: a followed
 * organization, a volunteer activity, a volunteer project, or an activity with its comments. Every
 * branch writes the shared image and title views, and most also write the content view. Activity
 * and project rows set a fixed type label and map a numeric status code to a state label. Comment
 * rows add the first comment's author avatar, nickname, text and time. They also wire tv_an to
 * show or hide the comment block. Taps on tv_an and tv_detail are registered as item-child clicks.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.huodongComment.ActivityCommentBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerActivtyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerProBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class VolunteerStarAdapter extends BGARecyclerViewAdapter<Object> {


    public VolunteerStarAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        super(recyclerView, defaultItemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Both ids are registered for every row; their taps reach the adapter's item-child-click
        // listener with the row position.
        helper.setItemChildClickListener(R.id.tv_an);
        helper.setItemChildClickListener(R.id.tv_detail);
    }

    @Override
    protected void fillData(final BGAViewHolderHelper bgaViewHolderHelper, int position, Object model) {

        // The branches are checked in order and at most one runs. A model of any other type leaves
        // the recycled row's views untouched.
        if (model instanceof MyFollowBean.FollowVosBean) {
            // 关注志愿组织
            MyFollowBean.FollowVosBean bean = (MyFollowBean.FollowVosBean) model;
            ImageLoadManager.into("http://image-store.example/" + bean.getOrganizationT().getHposter(), bgaViewHolderHelper.getImageView(R.id.iv_image));
            bgaViewHolderHelper.getTextView(R.id.tv_title).setText(bean.getOrganizationT().getName());
            bgaViewHolderHelper.getTextView(R.id.tv_content).setText(bean.getOrganizationT().getSummary());

        } else if (model instanceof VolunteerActivtyBean.ActivityBean) {
            // 志愿者活动
            VolunteerActivtyBean.ActivityBean act = (VolunteerActivtyBean.ActivityBean) model;
            ImageLoadManager.into("http://image-store.example/" + act.getHPoster(), bgaViewHolderHelper.getImageView(R.id.iv_image));
            bgaViewHolderHelper.getTextView(R.id.tv_title).setText(act.getName());
            bgaViewHolderHelper.getTextView(R.id.tv_content).setText(act.getSummary());
            // Only the activity and project branches write tv_type, each with a fixed label.
            bgaViewHolderHelper.getTextView(R.id.tv_type).setText("文化活动");
            // Activity status codes 3, 4, 7 and 8 map to state texts, and any other code leaves
            // tv_state as it was. These codes differ from the project codes below: 4 reads "筹办中"
            // here but "报名中" for a project.
            switch (act.getStatus()) {
                case 3:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("报名中");
                    break;
                case 4:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("筹办中");
                    break;
                case 7:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("举办中");
                    break;
                case 8:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("已结束");

            }
        } else if (model instanceof VolunteerProBean.ActivityBean) {
            // 志愿者的项目
            VolunteerProBean.ActivityBean act = (VolunteerProBean.ActivityBean) model;
            ImageLoadManager.into("http://image-store.example/" + act.getImgUrl(), bgaViewHolderHelper.getImageView(R.id.iv_image));
            bgaViewHolderHelper.getTextView(R.id.tv_title).setText(act.getPname());
            bgaViewHolderHelper.getTextView(R.id.tv_type).setText("志愿风采");

            // Project status codes 4, 5 and 6 map to state texts, and other codes leave tv_state
            // unchanged. Case 6 is last, so it needs no break.
            switch (act.getStatus()) {
                case 4:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("报名中");
                    break;
                case 5:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("进行中");
                    break;
                case 6:
                    bgaViewHolderHelper.getTextView(R.id.tv_state).setText("已结束");
            }
        } else if (model instanceof ActivityCommentBean) {
            // 我的活动评论Bean类
            final ActivityCommentBean bean = (ActivityCommentBean) model;
            ImageLoadManager.into("http://image-store.example/" + bean.getActivityT().getHPoster(), bgaViewHolderHelper.getImageView(R.id.iv_image));
            bgaViewHolderHelper.getTextView(R.id.tv_title).setText(bean.getActivityT().getName());
            bgaViewHolderHelper.getTextView(R.id.tv_content).setText(bean.getActivityT().getSummary());
            // Only element 0 of getCommentVos is shown, so the list must hold at least one entry
            // or get(0) throws.
            ImageLoadManager.into("http://image-store.example/" + bean.getCommentVos().get(0).getUserT().getPortrait(), bgaViewHolderHelper.getImageView(R.id.iv_head));
            bgaViewHolderHelper.getTextView(R.id.tv_nick_name).setText(bean.getCommentVos().get(0).getUserT().getNickname());
            bgaViewHolderHelper.getTextView(R.id.tv_comment_content).setText(bean.getCommentVos().get(0).getCommentT().getMsg());
            // The comment time is a long formatted by DateFormatUtil with the getyyMMddHHmmFormat
            // pattern.
            bgaViewHolderHelper.getTextView(R.id.tv_comment_time).setText(DateFormatUtil.long2StringByFormat(bean.getCommentVos().get(0).getCommentT().getCreateTime(), DateFormatUtil.getyyMMddHHmmFormat()));
            // A new listener is made on each bind and captures this row's helper, so it toggles
            // only this row's comment block. A view keeps a single OnClickListener, so this
            // replaces any click listener set on tv_an before.
            bgaViewHolderHelper.getTextView(R.id.tv_an).setOnClickListener(new View.OnClickListener() {//点击展开或收起评论
                @Override
                public void onClick(View view) {
                    // From GONE the block becomes VISIBLE and the label becomes "收起评论". Any other
                    // state, VISIBLE or INVISIBLE, becomes GONE with the label "展开评论".
                    if (bgaViewHolderHelper.getView(R.id.rl_content).getVisibility() == View.GONE) {
                        bgaViewHolderHelper.getView(R.id.rl_content).setVisibility(View.VISIBLE);
                        bgaViewHolderHelper.getTextView(R.id.tv_an).setText("收起评论");
                    } else {
                        bgaViewHolderHelper.getView(R.id.rl_content).setVisibility(View.GONE);
                        bgaViewHolderHelper.getTextView(R.id.tv_an).setText("展开评论");
                    }
                }
            });
        }
    }
}
