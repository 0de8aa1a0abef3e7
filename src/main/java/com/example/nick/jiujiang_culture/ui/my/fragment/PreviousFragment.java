/*
 * Shows one page of the user's past sign-up records. initView attaches a MySignAdapter to the
 * list, processLogic asks MyPresenter.getMySignEnd for page 1 with the saved user ID, and
 * onSucceed hands the returned registration list to the adapter. currentPage is only ever set to 1
 * and no refresh delegate is set, so the bound refresh layout is not driven by this fragment.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MySignBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MySignAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;

/*
* 信息
* */
public class PreviousFragment extends BaseMvpFragment implements Iview {

    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;

    int currentPage;
    MyPresenter present;
    MySignAdapter mAdapter;

    @Override
    protected BasePresenter initPresenter() {
        return present = new MyPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conduct, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        currentPage = 1;
        mAdapter = new MySignAdapter(rv_bga, R.layout.item_my_sign);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        present.getMySignEnd(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onSucceed(Object object, int type) {
        // Each reply replaces the adapter's contents rather than adding to them; replies of any
        // other type are ignored.
        if (object != null && object instanceof MySignBean) {
            MySignBean bean = (MySignBean) object;
            mAdapter.setData(bean.getRegistrationVos());
        }
    }

}
