/*
 * Lists the organizations the user follows and opens a detail screen when one is tapped.
 * processLogic asks MyPresenter for the follow list of the stored user ID. onSucceed takes the
 * follow entries from a MyFollowBean reply and gives them to the adapter, ignoring any other reply
 * type. setListener uses mAdapter, so it must run after initView has created the adapter.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityTBean;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyFollowAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.List;

public class MyFollowAty extends BaseMvpActivity implements Iview {

    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    MyPresenter present;
    MyFollowAdapter mAdapter;

    /**
     * Holds the entries from the latest reply only; there is no paging on this screen.
     */
    List<MyFollowBean.FollowVosBean> dataBean;

    @Override
    protected BasePresenter initPresenter() {
        return present = new MyPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("机构关注");
        mAdapter = new MyFollowAdapter(rv_bga, R.layout.item_my_follow);
        rv_bga.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        rv_bga.setAdapter(mAdapter);
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {
        // The click listener is set on the adapter, so taps report the adapter's data object for
        // that row.
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Taps that carry no data object are ignored.
                if (data != null) {
                    // The item must be an ActivityTBean for this cast to succeed. Its id is sent
                    // under the extra key activityID.
                    ActivityTBean bean = (ActivityTBean) data;
                    Intent intent = new Intent(MyFollowAty.this, ActivityDetailActivity.class);
                    intent.putExtra("activityID", bean.getId());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        present.getMyOrgFollow(SPUtils.getInstance().loadUserID());
    }

    @Override
    public void onSucceed(Object object, int type) {

        if (object != null && object instanceof MyFollowBean) {
            MyFollowBean bean = (MyFollowBean) object;
            // Each reply replaces the adapter's data with this list instead of appending to it.
            dataBean = bean.getFollowVos();
            mAdapter.setData(dataBean);
        }
    }
}
