/*
 * Feeds a RecyclerView with activity list entries. setData replaces the contents of the owned list
 * and triggers a full refresh. onBindViewHolder fills each row with image, name, start time,
 * venue, points and a coloured status badge. A click on a row's ll_huodong is forwarded to the
 * listener registered through setItemClickListener, with the position and the entry at that
 * position. The list is created once in the constructor and only its contents change afterwards,
 * so callers' lists are copied rather than kept.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IactivitityItemClickListener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityRootAdapter extends RecyclerView.Adapter{


    /**
     * View type codes returned by getItemViewType: the last position reports TYPE_FOOT and every
     * other position TYPE_LIST.
     */
    private static final int TYPE_FOOT = 0;
    private static final int TYPE_LIST = 1;
    Context mContext;
    LayoutInflater inflate;
    /**
     * Backing rows owned by the adapter; getItemCount, onBindViewHolder and the click handler read
     * it by position.
     */
    List<ActivityListBean.ActivityFrontListsBean> activityFrontLists;
    List<Object> data;
    // 事件回调监听
    IactivitityItemClickListener mListener;
    //刷新后更新
    public void setData(List<ActivityListBean.ActivityFrontListsBean> list) {
        // A null list empties the adapter instead of failing; otherwise the entries are copied, so
        // later changes to the caller's list do not reach the adapter until setData is called
        // again.
        if (list != null) {
            activityFrontLists.clear();
            activityFrontLists.addAll(list);
        } else
            activityFrontLists.clear();
        // A full refresh rebinds every visible row, since entries may have been added, removed or
        // reordered.
        this.notifyDataSetChanged();
    }

    public ActivityRootAdapter(Context mcontext) {
        this.mContext = mcontext;
        inflate = LayoutInflater.from(mcontext);

        activityFrontLists = new ArrayList<ActivityListBean.ActivityFrontListsBean>();
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position + 1 == getItemCount()) {
            return TYPE_FOOT;
        } else {
            return TYPE_LIST;

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent supplies layout params, but attachToRoot is false because RecyclerView attaches
        // the row itself.
        View view = inflate.inflate(R.layout.item_huodongroot_list, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        myViewHolder holder1 = (myViewHolder) holder;
        final ActivityListBean.ActivityFrontListsBean activityFrontListsBean = activityFrontLists.get(position);

        //设置活动首页图片
        ImageLoadManager.into("http://images.example/"+activityFrontListsBean.getActivityT().getHPoster(),holder1.iv_huodong_img);
        //设置活动名称
        holder1.tv_huodong_name.setText(activityFrontListsBean.getActivityT().getName());
        //设置活动开始时间
        holder1.tv_huodong_time.setText("开始时间："+activityFrontListsBean.getStartTime());
        //活动地址
        holder1.tv_huodong_address.setText("场地："+activityFrontListsBean.getFieldname());
        //积分
        holder1.tv_price.setText("积分："+activityFrontListsBean.getActivityT().getPrice());
        //设置状态
        switch (activityFrontListsBean.getActivityT().getStatus()) {
            case 3:
                holder1.tv_state.setText("报名中");
                holder1.tv_state.setBackgroundColor(mContext.getResources().getColor(R.color.apply_state_orange));
                break;
            case 4:
                holder1.tv_state.setText("筹办中");
                holder1.tv_state.setBackgroundColor(mContext.getResources().getColor(R.color.bg_status_yellow));
                break;
            case 7:
                holder1.tv_state.setText("举办中");
                holder1.tv_state.setBackgroundColor(mContext.getResources().getColor(R.color.bg_status_green));
                break;
            case 8:
                holder1.tv_state.setText("已结束");
                holder1.tv_state.setBackgroundColor(mContext.getResources().getColor(R.color.bg_status_gray));
                break;
        }


        //子item点击事件
        holder1.ll_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("rrrr", "setOnClickListener");

                // position is the value captured when this row was bound; the entry is looked up
                // again from the list at click time.
                mListener.onItemClick(view, position, -1, activityFrontLists.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return activityFrontLists == null ? 0 : activityFrontLists.size();
    }

    //设置监听器事件
    public void setItemClickListener(IactivitityItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    //脚布局
    static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View itemView) {
            super(itemView);
        }

    }

    static class myViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_huodong_img)
        ImageView iv_huodong_img;
        @BindView(R.id.tv_huodong_name)
        TextView tv_huodong_name;
        @BindView(R.id.tv_huodong_time)
        TextView tv_huodong_time;
        @BindView(R.id.tv_huodong_address)
        TextView tv_huodong_address;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ll_huodong)
        LinearLayout ll_huodong;
        @BindView(R.id.tv_state)
        TextView tv_state;

        public myViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through ActivityRootAdapter$myViewHolder_ViewBinding, so
            // every id must exist in item_huodongroot_list.
            ButterKnife.bind(this, itemView);
        }
    }

}
