/*
 * Lists volunteer organizations and checks whether the user may apply to a chosen recruit plan.
 * processLogic loads page currentPage of organizations, and onSuccess stores the VolunteerOrgBean
 * and shows its data. Tapping tv_jion on a row reads that row's plan id from the stored bean,
 * keeps it in planId, and asks the presenter whether the user may apply. The type code of the
 * IsApplyBean reply then either opens VolunteerJoinDataAty with that planId, shows a toast, or
 * calls anewJoin for the same plan.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.volunteer.IsApplyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerOrgBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerJoinAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VolunteerJoinAty extends BaseMvpActivity implements IVolunteerView {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;

    List<Object> data;
    VolunteerJoinAdapter mAdapter;
    VolunteerPresenter presenter;
    /**
     * Last organization result; the click handler indexes its data by adapter position, which
     * works because the adapter list is filled from this same data in the same order.
     */
    VolunteerOrgBean bean;
    /**
     * Set on each join tap and read again when the apply-check reply arrives, so the reply is
     * paired with the most recently tapped plan.
     */
    String planId;
    /**
     * Set to 1 in initView and not changed elsewhere here, so processLogic always sends "1".
     */
    int currentPage;
    @Override
    protected BasePresenter initPresenter() {
        return presenter = new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_volunteer_join_choice;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("选择机构");
        mAdapter=new VolunteerJoinAdapter(rv_bga,R.layout.item_volunteer_jion);
        rv_bga.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_bga.setAdapter(mAdapter);
        currentPage=1;
        data=new ArrayList<>();

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemChildClickListener((ViewGroup parent, View childView, int position) -> {
                switch (childView.getId()){
                    case R.id.tv_jion:
                        // Example: tapping the row at position 2 takes the recruit plan id of the
                        // third entry in the stored organization list.
                        planId=bean.getContent().getData().get(position).getRecruitPlan().getId();
                        presenter.postIsApply(SPUtils.getInstance().loadUserID(),planId);
                        break;
                }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.getVolunteerOrg(currentPage+"");
    }

    @Override
    public void onSuccess(Object object) {
        if(object instanceof VolunteerOrgBean){
            bean= (VolunteerOrgBean) object;
            data.clear();
            data.addAll(bean.getContent().getData());
            mAdapter.setData(data);
        }else if(object instanceof IsApplyBean){
            // This local bean shadows the VolunteerOrgBean field, so the stored organization list
            // used by later taps is left as it was.
            IsApplyBean bean= (IsApplyBean) object;
            // Codes outside 0 to 6 match no case and do nothing.
            switch (bean.getContent().getType()){
                case 0:
                    // Type 0 is the only case that moves on to the data form, passing planId as
                    // the "planId" extra.
                    Intent intent=new Intent(this,VolunteerJoinDataAty.class);
                    intent.putExtra("planId",planId);
                    startActivity(intent);
                    break;
                case 1:
                    ToastUtil.showToast("招募计划不存在");
                    break;
                case 2:
                    ToastUtil.showToast("该招募计划尚未开始，请重新选择");
                    break;
                case 3:
                    ToastUtil.showToast("该招募计划人数已满，请重新选择");
                    break;
                case 4:
                    // Type 4 does not navigate; it sends a further request through anewJoin for
                    // the same user and plan.
                    presenter.anewJoin(SPUtils.getInstance().loadUserID(),planId);
                    break;
                case 5:
                    ToastUtil.showToast("您已有申请记录，请到【个人中心】查看");
                    break;
                case 6:
                    ToastUtil.showToast("您已有完整的志愿者信息，请勿重复操作");
                    break;
            }
        }
    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
