/*
 * Shows the volunteer home screen as one vertical list fed by VolunteersAdapter, with
 * pull-to-refresh on top. processLogic asks the presenter for a total count and the banner, and a
 * banner arriving in onSuccess reaches the adapter only when its flag is set. The adapter asks for
 * its project section (markPos 0) and star section (markPos 1) through the post listener. The
 * first request for each section goes to the presenter and returns through onSucceed, which fills
 * listProject or listStar, so later requests reuse that cached data without another call. Pulling
 * down reloads only the banner, and onSuccess ends the refresh animation.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.volunteer.HomeProjectListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProjectBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerBannerBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerPostListener;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteersAdapter;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class VolunteersHomeAty extends BaseMvpActivity implements IVolunteerView, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;

    VolunteersAdapter mAdapter;

    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    int pageSize;
    int currentPage;
    VolunteerPresenter presenter;
    @Override
    protected BasePresenter initPresenter() {
        // Keeps the presenter in its own field as well as returning it, so the listeners can call
        // VolunteerPresenter's methods without casting the BasePresenter the base class holds.
        return presenter=new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_volunteers;
    }

    @Override
    protected void initVariable() {
    }
    private static final String TAG = "VolunteersHomeAty";
    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("志愿风采");

        //初始化 RecycleView
        mAdapter = new VolunteersAdapter(this);
        rv_bga.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_bga.setAdapter(mAdapter);
        //设置刷新
        bga_refresh.setDelegate(this);
        // The header view holder is built on the application context rather than on this activity.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true);

        // 设置下拉刷新和上拉加载更多的风格
        bga_refresh.setRefreshViewHolder(refreshViewHolder);
    }
    /**
     * Caches for the project and star rows. Each is null until the adapter first asks, is set to
     * an empty list when the request goes out, and is filled by onSucceed.
     */
    List<Object> listProject,listStar;
    @Override
    protected void setListener() {
        // The callback receives the tapped child view, so switching on its id tells which control
        // of which row was hit; data is that row's bean.
        mAdapter.setItemClickListener((view, position, subPosition, data) -> {
            switch (view.getId()){
                case R.id.ll_join://参与
                    Intent intent;
                    // A non-null stored user counts as logged in; anyone else is sent to the login
                    // screen instead of the join form.
                    if(SPUtils.getInstance().loadUserVo()!=null){
                        intent = new Intent(this, VolunteerJoinAty.class);
                    } else{
                        intent = new Intent(this, LoginActivity.class);
                    }
                    startActivity(intent);
                    break;
                case R.id.tv_menu://更多
                    // Only the "more" button at position 1 opens the project list; at any other
                    // position it does nothing.
                    switch (position){
                        case 1://志愿项目，
                            intent = new Intent(this, VolunteerProjectAty.class);
                            startActivity(intent);
                            break;
                    }
                    break;
                case R.id.rl_project://进入详情
                    // The cast relies on rl_project appearing only in project rows, whose bean is
                    // a ProjectBean.
                    ProjectBean bean= (ProjectBean) data;
                    intent = new Intent(this, VolunteerProDetailAty.class);
                    intent.putExtra("projectId",bean.getId());//传 项目ID
                    startActivity(intent);
                    break;
                case R.id.ll_star:
                    // A star tile with no bean behind it ignores the tap.
                    if(data!=null){
                        intent = new Intent(this,VolunteersStarAty.class);
                        intent.putExtra("userId",((VolunteerStarBean.ContentBean.DataBean)data).getUserId());
                        startActivity(intent);
                    }
                    break;
                default:break;
            }
        });
        mAdapter.setOnPostListener(new VolunteerPostListener() {
            @Override
            public void postItem(RecyclerView mRec, List list, BGARecyclerViewAdapter mAdapter, int markPos) {

                switch (markPos) {
                    case 0://项目
                        // A null or empty cache means nothing has loaded yet. Example: on the
                        // first call listProject is null, so a fresh list is made and page 1 is
                        // requested. Once onSucceed has stored 5 projects, the next call appends
                        // those 5 to list without a request.
                        if(listProject==null||listProject.size()==0){
                            listProject = new ArrayList<>();
                            presenter.getHomeProjectList(mRec, list, mAdapter, markPos, 1);
                        }else{
                            list.addAll(listProject); //数据仍保存
                            mAdapter.setData(list);
                        }
                        break;
                    case 1://风采
                        if(listStar==null||listStar.size()==0){
                            listStar = new ArrayList<>();
                            presenter.getHomeVolunteerStarList(mRec, list, mAdapter, markPos, 1);
                        }else{
                            list.addAll(listStar);
                            mAdapter.setData(list);
                        }
                        break;
                    default:break;
                }
            }
        });
    }
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // onSuccess only acts on a VolunteerBannerBean. Any other result reaching it does nothing
        // beyond ending a refresh.
        presenter.getTotalNumber();
        presenter.getVolunteerBanner();
    }

    /**
     * 获取banner
     */
    @Override
    public void onSuccess(Object object) {

        if(object instanceof VolunteerBannerBean){
            VolunteerBannerBean bean = (VolunteerBannerBean) object;
            // A banner whose flag is false is dropped, and the adapter keeps what it had.
            if(bean.isFlag()){
                mAdapter.setData(object);
            }
        }
        //主动加载更新完成
        if(isRefreshing){
            bga_refresh.endRefreshing();
            isRefreshing=false;
        }
    }
    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {
        //获取项目列表，风采列表数据
        if(objectBean!=null){
            switch (pos) {
                case 0://项目
                    HomeProjectListBean bean = (HomeProjectListBean) objectBean;
                    // Clearing before adding makes the cache hold exactly the latest page rather
                    // than growing on each answer.
                    listProject.clear();
                    listProject.addAll(bean.getContent().getData());
                    mAdapter.setData(listProject);
                    break;
                case 1://风采
                    VolunteerStarBean starBean = (VolunteerStarBean) objectBean;
                    listStar.clear();
                    listStar.addAll(starBean.getContent().getData());
                    Log.e(TAG, "onSucceed: ----"+starBean.getContent().getData().size() );
                    mAdapter.setData(listStar);
                    break;
                default:break;
            }
        }
    }

    /**
     *  刷新，加载
     */
    boolean isRefreshing;
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Raised before the banner request so that onSuccess knows to stop the refresh header.
        isRefreshing = true;
        presenter.getVolunteerBanner();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
