/*
 * Fills one shared row layout from three kinds of model, choosing the branch by the model's
 * runtime class: followed volunteer activities, activities the user enrolled in, and applications
 * to volunteer organizations. Each branch loads a cover image by joining a fixed prefix to the
 * bean's relative image path. It then fills the title, time and secondary text views and turns
 * numeric status codes into label text and colors. A model of any other class leaves the row
 * unfilled.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.MyFollowVolunListBean;
import com.example.nick.jiujiang_culture.entity.my.MyVolunApplyRecordBean;
import com.example.nick.jiujiang_culture.entity.my.MyVolunteerEnrollBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.LogUtils;

public class MyVolunAdapter extends BGARecyclerViewAdapter<Object> {
    /**
     * Prefix joined to the relative image paths of activity beans; both activity branches use it.
     */
    private static final String VOLUN_URL_HEAD = "http://volunteer-assets.example/testdata/";
    /**
     * Prefix joined to an organization's poster path; only the application-record branch uses it.
     */
    private static final String ABOUT_URL_HEAD = "http://culture-assets.example/";

    /**
     * itemLayoutId is the single row layout for every model type, so all three branches write into
     * the same view ids.
     */
    public MyVolunAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Registering these two ids lets the hosting screen handle taps on the row body and on the
        // audit/action label separately from plain row taps.
        helper.setItemChildClickListener(R.id.ll_volun_pro);
        helper.setItemChildClickListener(R.id.tv_auditing_state);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        // Followed activity: only tv_state gets a status here, and tv_auditing_state is not
        // written in this branch.
        if (model instanceof MyFollowVolunListBean.ContentBean.DataBean) {//我关注的志愿活动
            MyFollowVolunListBean.ContentBean.DataBean bean = (MyFollowVolunListBean.ContentBean.DataBean) model;

            ImageLoadManager.into(VOLUN_URL_HEAD + bean.getImgUrl(), helper.getImageView(R.id.iv_apply));
            helper.getTextView(R.id.tv_title).setText(bean.getPname());
            // The begin time is a long value, formatted with the pattern returned by
            // getyyMMddHHmmFormat.
            helper.getTextView(R.id.tv_time).setText(DateFormatUtil.long2StringByFormat(bean.getBeginTime(),DateFormatUtil.getyyMMddHHmmFormat()));
            helper.getTextView(R.id.tv_class).setText(bean.getAddress());
            //活动状态 4:报名中，5:进行中，6:已结束
            switch (bean.getStatus()) {
                // Codes other than 4, 5 and 6 match no case, so tv_state's text is not set for
                // them.
                case 4:
                    helper.getTextView(R.id.tv_state).setText("报名中");
                    break;
                case 5:
                    helper.getTextView(R.id.tv_state).setText("进行中");
                    break;
                case 6:
                    helper.getTextView(R.id.tv_state).setText("已结束");
                    break;
            }
        } else if(model instanceof MyVolunteerEnrollBean.ContentBean.DataBean){//我报名的志愿活动
            // Enrolled activity: the activity details come from the nested project, and the
            // enrollment record adds a second, colored review status.
            MyVolunteerEnrollBean.ContentBean.DataBean bean = (MyVolunteerEnrollBean.ContentBean.DataBean) model;
            // Same image, title, time and address fields as the followed branch, but read one
            // level deeper through getProject().
            ImageLoadManager.into(VOLUN_URL_HEAD + bean.getProject().getImgUrl(), helper.getImageView(R.id.iv_apply));
            helper.getTextView(R.id.tv_title).setText(bean.getProject().getPname());
            helper.getTextView(R.id.tv_time).setText(DateFormatUtil.long2StringByFormat(bean.getProject().getBeginTime(),DateFormatUtil.getyyMMddHHmmFormat()));
            helper.getTextView(R.id.tv_class).setText(bean.getProject().getAddress());
            //活动状态 4:报名中，5:进行中，6:已结束
            switch (bean.getProject().getStatus()) {
                case 4:
                    helper.getTextView(R.id.tv_state).setText("报名中");
                    break;
                case 5:
                    helper.getTextView(R.id.tv_state).setText("进行中");
                    break;
                case 6:
                    helper.getTextView(R.id.tv_state).setText("已结束");
                    break;
            }
            //报名状态 1:等待审核 2:审核通过 3:审核拒绝 4:活动取消
            switch (bean.getProjectEnroll().getStatus()) {
                // Review outcomes: 1 (pending) shows bracketed text in the tab-bar color, 2
                // (approved) shows green and 3 (rejected) shows red.
                case 1:
                    helper.getTextView(R.id.tv_auditing_state).setText("[等待审核]");
                    // The color is read as a ColorStateList from the resources of the label's own
                    // context.
                    helper.getTextView(R.id.tv_auditing_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.tablayout_bg));
                    break;
                case 2:
                    helper.getTextView(R.id.tv_auditing_state).setText("审核通过");
                    helper.getTextView(R.id.tv_auditing_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.green));
                    break;
                case 3:
                    helper.getTextView(R.id.tv_auditing_state).setText("审核拒绝");
                    helper.getTextView(R.id.tv_auditing_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.red));
                    break;
                // Cancelled takes the layout's own color.
                case 4:
                    helper.getTextView(R.id.tv_auditing_state).setText("活动取消");
                    helper.getTextView(R.id.tv_auditing_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.tablayout_bg));
                    break;
            }
        }else if(model instanceof MyVolunApplyRecordBean.ContentBean.DataBean){//我申请的志愿机构
            // Organization application record: the image and name come from the organization,
            // tv_time shows the request's creation time, and tv_class is reused for its check
            // time.
            MyVolunApplyRecordBean.ContentBean.DataBean bean = (MyVolunApplyRecordBean.ContentBean.DataBean) model;

            ImageLoadManager.into(ABOUT_URL_HEAD + bean.getOrganizationT().getHposter(), helper.getImageView(R.id.iv_apply));
            // Logs the full image address that was just requested.
            LogUtils.iLoger("图片--"+ABOUT_URL_HEAD + bean.getOrganizationT().getHposter());
            helper.getTextView(R.id.tv_title).setText(bean.getOrganizationT().getName());
            helper.getTextView(R.id.tv_time).setText(DateFormatUtil.long2StringByFormat(bean.getPlanApply().getCreateTime(),DateFormatUtil.getyyMMddHHmmFormat()));
            helper.getTextView(R.id.tv_class).setText(DateFormatUtil.long2StringByFormat(bean.getPlanApply().getCheckTime(),DateFormatUtil.getyyMMddHHmmFormat()));

            // Type 1 is a request to join and type 2 a request to leave. In both cases tv_state
            // shows the outcome in color, and tv_auditing_state shows the next action the user can
            // take. For example, a pending join offers to cancel the request, a successful join
            // offers to leave, and a failed join offers to apply again. Any other type skips both
            // switches.
            if (bean.getPlanApply().getType() == 1) {//申请
                switch (bean.getPlanApply().getStatus()) {
                    case 1:
                        helper.getTextView(R.id.tv_state).setText("等待审核");
                        // tv_state's color is resolved through tv_auditing_state's context. Both
                        // views sit in the same row, so they share the same resources.
                        helper.getTextView(R.id.tv_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.orange_alpha));

                        helper.getTextView(R.id.tv_auditing_state).setText("取消申请");
                        break;
                    case 2:
                        helper.getTextView(R.id.tv_state).setText("申请成功");
                        helper.getTextView(R.id.tv_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.green));

                        helper.getTextView(R.id.tv_auditing_state).setText("退出机构");
                        break;
                    case 3:
                        helper.getTextView(R.id.tv_state).setText("申请失败");
                        helper.getTextView(R.id.tv_auditing_state).setText("重新申请");

                        helper.getTextView(R.id.tv_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.gray));
                        break;
                }
            } else if (bean.getPlanApply().getType() == 2) {//退出机构 1待审核 2成功 3失败
                // Leave outcomes follow the join case, but the actions differ: after a successful
                // leave the label offers to apply again, and after a failed leave it offers to
                // leave again.
                switch (bean.getPlanApply().getStatus()) {
                    case 1:
                        helper.getTextView(R.id.tv_state).setText("等待审核");
                        helper.getTextView(R.id.tv_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.orange_alpha));
                        helper.getTextView(R.id.tv_auditing_state).setText("取消申请");
                        break;
                    case 2:
                        helper.getTextView(R.id.tv_state).setText("退出成功");
                        helper.getTextView(R.id.tv_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.green));
                        helper.getTextView(R.id.tv_auditing_state).setText("重新申请");
                        break;
                    case 3:
                        helper.getTextView(R.id.tv_state).setText("退出失败");
                        helper.getTextView(R.id.tv_auditing_state).setText("退出机构");
                        helper.getTextView(R.id.tv_state).setTextColor(helper.getTextView(R.id.tv_auditing_state).getContext().getResources().getColorStateList(R.color.gray));
                        break;
                }
            }
        }
    }
}
