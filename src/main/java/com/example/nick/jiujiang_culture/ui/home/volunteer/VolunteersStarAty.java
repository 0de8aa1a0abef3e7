/*
 * Shows one volunteer's profile, identified by the userId intent extra. Four fragments for the
 * activity, volunteer, follow and comment tabs are built for that userId. They are swapped in
 * R.id.framelayout by hiding and showing, and each is added only when first selected. processLogic
 * requests the profile. onSuccess then fills the header from a VolunteerStarInfoBean, reports a
 * send result given as an Integer code, or keeps a visitor list. Reaching the bottom of the scroll
 * view asks the current tab's fragment for its next page, but only on the activity and comment
 * tabs.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarInfoBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVisiterListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.fragment.VolunteerStarActivityFragment;
import com.example.nick.jiujiang_culture.ui.home.volunteer.fragment.VolunteerStarCommentFragment;
import com.example.nick.jiujiang_culture.ui.home.volunteer.fragment.VolunteerStarFollowFragment;
import com.example.nick.jiujiang_culture.ui.home.volunteer.fragment.VolunteerStarVolunFragment;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.CustomImageDailog;
import com.example.nick.jiujiang_culture.views.MLImageView;
import com.example.nick.jiujiang_culture.views.MyScrollView;

import java.util.ArrayList;
import java.util.List;

public class VolunteersStarAty extends BaseMvpActivity implements IVolunteerView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.iv_head)
    MLImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_activity)
    TextView tv_activity;

    @BindView(R.id.tv_service_time)
    TextView tv_service_time;

    @BindView(R.id.tv_score)
    TextView tv_score;

    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;

    @BindView(R.id.tv_follow_num)
    TextView tv_follow_num;

    @BindView(R.id.tv_send_msg)
    TextView tv_send_msg;

    @BindView(R.id.tl_tab)
    TabLayout tl_tab;

    @BindView(R.id.scroll)
    MyScrollView scroll;

    /**
     * Held separately from fragmentList so the scroll listener can call loadMore on the right one
     * directly.
     */
    VolunteerStarActivityFragment  activityFragment;
    VolunteerStarVolunFragment  volunFragment;
    VolunteerStarFollowFragment  followFragment;
    VolunteerStarCommentFragment commentFragment;

    VolunteerVisiterListBean visiterListBean;
    VolunteerStarInfoBean bean;
    List<Fragment> fragmentList;
    String userId;
    VolunteerPresenter presenter;
    @Override
    protected BasePresenter initPresenter() {
        return presenter=new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_volunteer_star;
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("个人详情");

        // null if the caller passed no extra; every fragment and presenter call here uses this one
        // value.
        userId=getIntent().getStringExtra("userId");
        fragmentList= new ArrayList<>();
        // The order of these adds must match the order of addTab below, because a tab's position
        // is used as an index into fragmentList.
        fragmentList.add(activityFragment = VolunteerStarActivityFragment.newIsntance(userId));
        fragmentList.add(volunFragment = VolunteerStarVolunFragment.newIsntance(userId));
        fragmentList.add(followFragment = VolunteerStarFollowFragment.newIsntance(userId));
        fragmentList.add(commentFragment = VolunteerStarCommentFragment.newIsntance(userId));

        // Fixed mode gives the four tabs equal width, with no horizontal scrolling.
        tl_tab.setTabMode(TabLayout.MODE_FIXED);
        tl_tab.addTab(tl_tab.newTab().setText("活动"));
        tl_tab.addTab(tl_tab.newTab().setText("志愿"));
        tl_tab.addTab(tl_tab.newTab().setText("关注"));
        tl_tab.addTab(tl_tab.newTab().setText("评论"));

        // A recreated screen's manager has restored the old tabs' fragments: they give way to the
        // new ones, as the tabs start again at the first.
        if (savedInstanceState != null)
            for (Fragment restored : getSupportFragmentManager().getFragments())
                if (restored != null) getSupportFragmentManager().beginTransaction().remove(restored).commit();
        //默认显示 第一个
        getSupportFragmentManager().beginTransaction().add(R.id.framelayout,fragmentList.get(0)).show(fragmentList.get(0)).commit();
        // Starts at 0 to match the fragment just shown; onTabSelected reads it to find which
        // fragment to hide.
        currentTabIndex = 0;

    }
    private int currentTabIndex;

    @Override
    protected void setListener() {
        tv_send_msg.setOnClickListener(v->{
            // The dialog opens only for a stored user; anyone else gets a login prompt.
            if(SPUtils.getInstance().loadUserVo()!=null){
                CustomImageDailog.Builder builder = new CustomImageDailog.Builder(this);
                View view = getLayoutInflater().inflate(R.layout.custom_edit_dailog, null);
                builder.setContentView(view);
                builder.setTitle("发送消息");
                builder.setPositiveButton("发送", (dialog, which) -> {
                            EditText ed= (EditText) view.findViewById(R.id.et_content);
                            if(ed.getText()!=null && ed.getText().length()>0){
                                // Passes the profile's userId as recipient, the stored user's id
                                // as sender, and the text; the result code comes back through
                                // onSuccess as an Integer.
                                presenter.getSendMessage(userId,SPUtils.getInstance().loadUserID(),ed.getText().toString());
                            }else{
                                ToastUtil.showToast("内容不能为空");
                            }
                            // The dialog closes whether or not anything was sent.
                            dialog.dismiss();
                        }
                );
                builder.setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.create().show();
            }else{
                ToastUtil.showToast("请先登录");
            }

        });
        tl_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: moving from tab 0 to tab 2 hides fragment 0, adds fragment 2 on its
                // first visit, then shows it. Returning to 0 hides 2 and shows 0, which is already
                // added. Reselecting the current index changes nothing.
                if (currentTabIndex != tab.getPosition()) {
                    FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
                    trx.hide(fragmentList.get(currentTabIndex));
                    if (!fragmentList.get(tab.getPosition()).isAdded()) {
                        trx.add(R.id.framelayout, fragmentList.get(tab.getPosition()));
                    }
                    trx.show(fragmentList.get(tab.getPosition())).commit();
                }
                currentTabIndex = tab.getPosition();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        scroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                //滚动到底时让当前 Fragment 加载下一页
                if (scroll.isAtBottom()) {
                    // Only a downward step of more than 10 pixels counts, so small movements at
                    // the bottom don't call loadMore again. Example: oldy 500 and y 515 give 15,
                    // which triggers it; y 505 does not.
                    if (y - oldy > 10) {
                        LogUtils.iLoger("到底了");

                        // The volunteer and follow tabs (1 and 2) have no paging here.
                        switch (currentTabIndex){
                            case 0://活动下一页
                                activityFragment.loadMore();
                                break;
                            case 3://评论下一页
                                commentFragment.loadMore();
                                break;
                        }
                    }
                }
                // Reaching the top only writes a log line.
                if(scroll.isAtTop()){
                    if(oldy - y > 10){
                        LogUtils.iLoger("顶部");
                    }
                }
            }
            @Override
            public void onOverScrolled(MyScrollView scrollView, int scrollX, int scrollY, boolean clampedX, boolean clampedY) {

            }
        });
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Runs after initView has read userId; the profile returns to onSuccess.
        presenter.getVolunteerStarInfo(userId);
    }

    @Override
    public void onSuccess(Object object) {
        if(object instanceof VolunteerStarInfoBean){
            bean = (VolunteerStarInfoBean) object;
            // The bean holds a relative image path, which is appended to a fixed host prefix.
            ImageLoadManager.into("http://oss-bucket.example/"+bean.getPerson().getImgUrl(),iv_head);
            tv_name.setText(bean.getPerson().getUserName());
            // The +"" turns each value into a String; a bare int passed to setText would be read
            // as a string resource id.
            tv_activity.setText(bean.getPerson().getActivityNum()+"");
            tv_comment_num.setText(bean.getPerson().getCommentNum()+"");
            tv_follow_num.setText(bean.getPerson().getAttention()+"");
            tv_score.setText(bean.getPerson().getIntegral()+"");
            tv_service_time.setText(bean.getPerson().getService()+"");
        }else if(object instanceof Integer){
            int res = (int) object;
            // 200 is the only code reported as sent; every other value shows the failure toast.
            if(res==200){
                ToastUtil.showToast("发送成功");
            }else{
                ToastUtil.showToast("发送失败");
            }
        }else if(object instanceof VolunteerVisiterListBean){
            visiterListBean= (VolunteerVisiterListBean) object;
        }
    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
