/*
 * Lists the organizations the user follows. Each row shows the follower count, logo and name, plus
 * a nested vertical list of that organization's activities bound through FollowInnerAdapter. A tap
 * on an activity name in a nested list comes back through the inner adapter's child-click
 * callback. It is then forwarded to the ItemClickListener set on this adapter, together with the
 * activity at that position.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.MyFollowBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class MyFollowAdapter extends BGARecyclerViewAdapter<MyFollowBean.FollowVosBean> {
    /**
     * Read at click time rather than bind time, so it may be set after rows are bound. While it is
     * null, taps are dropped.
     */
    private ItemClickListener listener;

    public MyFollowAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final MyFollowBean.FollowVosBean model) {
        helper.getTextView(R.id.tv_follow_num).setText("关注" + model.getFollownum());

        ImageLoadManager.into("http://img.example/" + model.getOrganizationT().getHposter(), helper.getImageView(R.id.iv_logo));
        helper.getTextView(R.id.tv_name).setText(model.getOrganizationT().getName());

        RecyclerView rvActivity = helper.getView(R.id.rv_activity);

        // A new inner adapter and layout manager are created on every bind, including for a
        // recycled row, and they replace whatever the nested RecyclerView held.
        final FollowInnerAdapter mAdapter = new FollowInnerAdapter(rvActivity, R.layout.item_my_follow_inner);
        rvActivity.setLayoutManager(new LinearLayoutManager(rvActivity.getContext(), LinearLayoutManager.VERTICAL, false));
        rvActivity.setAdapter(mAdapter);


        mAdapter.setData(model.getActivityTs());

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                if(listener!=null){
                    // position is the index within the nested list, so it indexes getActivityTs()
                    // of the outer model captured when this row was bound.
                    listener.onItemClick(childView, position, model.getActivityTs().get(position));
                }
            }
        });

    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
