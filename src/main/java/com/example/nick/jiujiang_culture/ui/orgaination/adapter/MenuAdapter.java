/*
 * Lists organizations in a RecyclerView and reports row taps to a listener. Each row shows an
 * image, the name, the venue count, the visit count and the follow state. The data list holds
 * plain Objects, and only OrganBean entries are read. getItemViewType returns 0 or 1 from the
 * follow flag, but every view type inflates the same layout. Creating a row takes two steps,
 * onCreateContentView and then onCompatCreateViewHolder. The organ and viewHolder fields are
 * shared by getItemViewType and onBindViewHolder, and each call overwrites them.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.organ.OrganBean;
import com.example.nick.jiujiang_culture.ui.orgaination.interfaces.SubOnRecycleViewItemClicklistener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.List;

/**
 * recycleView适配器
 */

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    //设置接口
    public SubOnRecycleViewItemClicklistener mSubOnRecycleViewItemClicklistenner;

    LayoutInflater inflate;
    private List<Object> mData;
    Context context;
    /**
     * Holds the holder from the last bound OrganBean row; onBindViewHolder writes through this
     * field rather than through its holder parameter.
     */
    myViewHolder viewHolder;
    /**
     * Holds the bean read most recently by getItemViewType or onBindViewHolder.
     */
    OrganBean organ;


    @Override
    public int getItemViewType(int position) {
        // A null list or a non-OrganBean item gives 0; for an OrganBean, isFollow "0" gives 0 and
        // any other value, null included, gives 1.
        int type = 0;
        if (mData != null && mData.get(position) instanceof OrganBean) {
            organ = (OrganBean) mData.get(position);


            if ("0".equals(organ.getIsFollow())) {

                type = 0;
            } else {
                type = 1;
            }


        } else {
            type = 0;
        }
        return type;
    }


    /**
     * Keeps the caller's list reference itself and redraws all rows.
     */
    public void setData(List<Object> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public MenuAdapter(Context context, List<Object> data) {
        this.inflate = LayoutInflater.from(context);
        this.context = context;
        this.mData = data;

    }

    // SwipeMenuRecyclerView 1.1.4 包装普通 Adapter，菜单由它加上
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }

    /**
     * 创建的是内容view，不包括Menu。
     */
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the root's layout params from the XML are not
        // set up against the RecyclerView.
        return inflate.inflate(R.layout.item_subscribe_jigou, null);
    }

    /**
     * 返回的ViewHolder，将被包装为SwipeViewHolder。
     */
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new myViewHolder(realContentView);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //订阅机构适配器


        if (mData != null && mData.get(position) instanceof OrganBean) {
            organ = (OrganBean) mData.get(position);
            viewHolder = (myViewHolder) holder;


        }


        //设置数据源
        ImageLoadManager.into(organ.getImg(), viewHolder.img_subscribe_jigou);
        viewHolder.jigou_name.setText(organ.getOrganizationName());
        // With a fieldCount of 3 this shows "馆场: 3个".
        viewHolder.jigouGCnumber.setText("馆场: "+ organ.getFieldCount()+"个");
        viewHolder.jigou_fangwenliang.setText("访问量:"+ organ.getVolumeCount());
        // Here only "1" counts as followed, while getItemViewType tests for "0", so a null flag
        // gives type 1 but shows "未关注".
        if ("1".equals(organ.getIsFollow())) {
            viewHolder.txt_isattenttion.setText("已关注");
        } else {
            viewHolder.txt_isattenttion.setText("未关注");
        }

        //设置监听
        viewHolder.ll_subscribe_jigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSubOnRecycleViewItemClicklistenner != null) {
                    mSubOnRecycleViewItemClicklistenner.OnItemClick(view, position, mData.get(position));
                }
            }
        });

    }


    /**
     * 返回item总数。
     */
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }


    //设置item监听
    public void setOnItemClickListenner(SubOnRecycleViewItemClicklistener subOnRecycleViewItemClicklistenner) {
        this.mSubOnRecycleViewItemClicklistenner = subOnRecycleViewItemClicklistenner;
    }


    /**
     * ButterKnife.bind fills the annotated fields through MenuAdapter$myViewHolder_ViewBinding,
     * which throws if a required view is missing from the row.
     */
    class myViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_subscribe_jigou_title)
        TextView jigou_name;

        @BindView(R.id.txt_subscribe_jigou_left)
        TextView jigouGCnumber;

        @BindView(R.id.txt_subscribe_jigou_right)
        TextView jigou_fangwenliang;

        @BindView(R.id.img_subscribe_jigou)
        ImageView img_subscribe_jigou;

        @BindView(R.id.txt_isattenttion)
        TextView txt_isattenttion;

        @BindView(R.id.ll_subscribe_jigou)
        LinearLayout ll_subscribe_jigou;

        public myViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
