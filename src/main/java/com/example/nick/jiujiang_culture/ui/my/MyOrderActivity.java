/*
 * Shows the user's orders in a list that reuses the score layout, with its score section hidden
 * and its own title set. processLogic asks MyPresenter for the order list using the stored token,
 * user ID, page and page size. onSucceed appends the orders from each OrderListBean reply to mData
 * and gives the list to the adapter. Tapping a child view in a row opens either the activity
 * detail screen or the comment screen, using that position's activity ID from bean, the most
 * recent reply.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.order.OrderListBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.ActivityDetailActivity;
import com.example.nick.jiujiang_culture.ui.my.adapter.MyFragmentAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseMvpActivity implements Iview {
    private static final String TAG = "MyOrderActivity";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_score)
    LinearLayout ll_score;
    @BindView(R.id.title)
    TextView title;

    MyPresenter presenter;
    MyFragmentAdapter mAdapter;
    LinearLayoutManager layoutManager;

    /**
     * Collects orders from every reply; nothing in this class clears it.
     */
    List<Object> mData;

    /**
     * Most recent reply. Item clicks look up activity IDs in it by adapter position.
     */
    OrderListBean bean;

    boolean isRefreshing;
    /**
     * Sent as a string with the order-list request, together with currentsize.
     */
    int currentpage;//当前页数，每次请求后需要修改
    int currentsize;//当前页数大小

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new MyPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mData = new ArrayList<>();
        setBack();
        // The shared layout includes a score section that this screen does not use.
        ll_score.setVisibility(View.GONE);
        title.setText("我的订单");

        mAdapter = new MyFragmentAdapter(recyclerview, R.layout.item_my_order);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(mAdapter);
        isRefreshing = false;
    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // Only the row container and the comment button are handled. Taps on other child
                // views fall through the switch and do nothing.
                switch (childView.getId()) {
                    case R.id.rl_order_item:
                        Intent intent = new Intent(MyOrderActivity.this, ActivityDetailActivity.class);
                        // Rows exist only after onSucceed has stored bean, so bean is set whenever
                        // a row can be tapped.
                        intent.putExtra("activityID", bean.getOrderListVos().get(position).getActivityId());
                        Log.e(TAG, "onItemChildClick: " );
                        startActivity(intent);
                        break;
                    case R.id.tv_order_comment: //评论
                        Intent commentIntent = new Intent(MyOrderActivity.this, CommentAty.class);
                        // The comment screen receives the key activityId with a lowercase d,
                        // unlike activityID for the detail screen. Each key must match what its
                        // target screen reads.
                        commentIntent.putExtra("activityId", bean.getOrderListVos().get(position).getActivityId());
                        startActivity(commentIntent);
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        //当前页数和页数大小 当前页数 String.valueOf(currentpage) 页数大小 String.valueOf(currentsize)
        presenter.getOrederList(SPUtils.getInstance().loadToken(), SPUtils.getInstance().loadUserID(),String.valueOf(currentpage),String.valueOf(currentsize));


    }

    @Override
    public void onSucceed(Object object, int type) {
        if (object != null && object instanceof OrderListBean) {
            isRefreshing = false;
            bean = (OrderListBean) object;
            // Orders are appended rather than replaced, so repeated requests add their orders
            // after those already shown.
            mData.addAll(bean.getOrderListVos());
            mAdapter.setData(mData);
        }
    }
}
