/*
 * Shows the signed-in user's volunteer application records in a paged, pull-to-refresh list, and
 * lets the user change a record's application status from its row. processLogic loads page 1
 * through the presenter. Each record response comes back through onSucceed, which either replaces
 * or extends the shared data list and then hands it to the adapter. The refresh and load-more
 * callbacks set currentPage and isRefreshing before asking for a page, and onSucceed reads
 * isRefreshing to decide whether to clear. A successful status change reloads page 1 as a refresh,
 * so the list shows the new status.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MyVolunApplyRecordBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerVoBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.volunteer.VolunteerJoinAty;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyVolunAdapter;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的志愿者报名记录
 */
public class VolunApplyRecordFragment extends BaseMvpFragment implements Iview,BGARefreshLayout.BGARefreshLayoutDelegate{

    /**
     * Rows of every page received so far. The adapter is given this same list after each response,
     * and click positions index into it.
     */
    List<Object> data;
    /**
     * One-based page last requested. Both a refresh and a successful status change reset it to 1.
     */
    int currentPage;
    /**
     * Total page count from the latest record response. It is 0 until the first response, so
     * load-more only shows the toast before then (1 < 0 is false).
     */
    int pageSize;
    /**
     * Set before a page-1 reload so that the next record response clears data instead of appending
     * to it.
     */
    boolean isRefreshing;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    MyVolunAdapter mAdapter;
    MyPresenter presenter;
    MyVolunApplyRecordBean bean;



    @Override
    protected BasePresenter initPresenter() {
        return presenter = new MyPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_volun_apply_record, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Page numbering starts at 1 here; the number is sent to the presenter as a string.
        currentPage = 1;
        data = new ArrayList<>();
        mAdapter = new MyVolunAdapter(rv_bga, R.layout.item_my_volun_apply);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Requests the first page for the user id stored in SPUtils; currentPage+"" turns 1 into
        // "1".
        presenter.getMyVolunApplyRecord(SPUtils.getInstance().loadUserID(),currentPage+"");

    }

    @Override
    protected void initListener() {
        // The position is looked up in the accumulated list, which holds the rows of every page
        // loaded so far in the adapter's order.
        mAdapter.setOnItemChildClickListener((ViewGroup parent, View childView, int position) ->{
            switch (childView.getId()){
                case R.id.tv_auditing_state:
                    Intent intent=null;
                    // Elements enter data only through getData() of record responses in onSucceed,
                    // so the cast expects that row type.
                    MyVolunApplyRecordBean.ContentBean.DataBean item = (MyVolunApplyRecordBean.ContentBean.DataBean) data.get(position);
                   LogUtils.iLoger(item.getPlanApply().getType()+"");
                    // Each type and status pair maps to its own request. The two strings after the
                    // record id change per case: type 1 status 1 sends "1","3", while type 1
                    // status 2 sends "2","1".
                    if(item.getPlanApply().getType()==1){
                        switch (item.getPlanApply().getStatus()){//表示在申请志愿者
                            case 1:
                                presenter.postcChangeApplyStatus(SPUtils.getInstance().loadUserID(),
                                        item.getPlanApply().getId(),"1","3");
                                break;
                            case 2:
                                presenter.postcChangeApplyStatus(SPUtils.getInstance().loadUserID(),
                                        item.getPlanApply().getId(),"2","1");
                                break;

                            // For type 1, status 3 only opens VolunteerJoinAty and sends no
                            // status-change request.
                            case 3:
                                intent=new Intent(getActivity(), VolunteerJoinAty.class);
                                break;
                        }
                    }else if(item.getPlanApply().getType()==2){//退志愿者申请
                        switch (item.getPlanApply().getStatus()){//退志愿者申请
                            case 1:
                                presenter.postcChangeApplyStatus(SPUtils.getInstance().loadUserID(),
                                        item.getPlanApply().getId(),"1","2");
                                break;
                            case 2:
                                LogUtils.iLoger("退出成功");
                                // In this case both things happen: the join screen opens and the
                                // status change is posted. Its result still arrives later in
                                // onSucceed and triggers a reload.
                                intent=new Intent(getActivity(), VolunteerJoinAty.class);
                                presenter.postcChangeApplyStatus(SPUtils.getInstance().loadUserID(),
                                        item.getPlanApply().getId(),"2","1");
                                break;

                            case 3:
                                presenter.postcChangeApplyStatus(SPUtils.getInstance().loadUserID(),
                                        item.getPlanApply().getId(),"2","1");
                                break;
                        }
                    }
                    // intent stays null unless a case above assigned it, so the cases that only
                    // post a request open no screen.
                    if(intent!=null){
                        startActivity(intent);
                    }
                    break;
            }
        });

    }

    @Override
    public void onSucceed(Object object, int type) {
        if(object instanceof  MyVolunApplyRecordBean){//返回志愿者申请记录
            if(object instanceof  MyVolunApplyRecordBean){
                bean= (MyVolunApplyRecordBean) object;
                // A refresh response replaces the list. Clearing first drops the rows of earlier
                // pages; then the flag is reset and the refresh spinner stopped.
                if(isRefreshing){
                    data.clear();
                    isRefreshing = false;
                    bga_refresh.endRefreshing();
                }
                // Keeps the server's total page count so that load-more can compare it with
                // currentPage.
                pageSize=bean.getContent().getTotalPage();
                data.addAll(bean.getContent().getData());
                mAdapter.setData(data);
            }
        }else if(object instanceof VolunteerVoBean){//修改申请状态的结果
            VolunteerVoBean bean= (VolunteerVoBean) object;
            // On success the list is reloaded from page 1 as a refresh so the changed status
            // shows. On failure the server's error text is shown as a toast and the list stays as
            // it is.
            if(bean.isFlag()){
                ToastUtil.showToast("操作成功");
                isRefreshing=true;
                currentPage=1;
                presenter.getMyVolunApplyRecord(SPUtils.getInstance().loadUserID(),currentPage+"");
            }else {
                ToastUtil.showToast(bean.getContent().getError());
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        isRefreshing = true;
        currentPage = 1;
        presenter.getMyVolunApplyRecord(SPUtils.getInstance().loadUserID(),currentPage+"");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Asks for the next page only while currentPage is below pageSize. With pageSize 3, calls
        // starting from page 1 request pages 2 and then 3, and the next call shows the toast. Both
        // branches return false.
        if (currentPage < pageSize) {
            currentPage++;
            presenter.getMyVolunApplyRecord(SPUtils.getInstance().loadUserID(),currentPage+"");
        } else {
            ToastUtil.showToast("没有更多数据了");
            return false;
        }
        return false;
    }
}
