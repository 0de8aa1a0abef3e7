/*
 * Builds the course home page as a fixed list of three rows: a banner row filled by setData, and
 * two course rows whose inner grids get their data through the post listener. Each time a course
 * row is bound it creates a fresh inner adapter and hands it to the post listener with markPos 0
 * or 1. Clicks inside a row, or on its menu, go to the click listener with that same markPos.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBannerListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerItemClickListener;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerPostListener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 市民课堂首页适配器：第0行 banner，第1行 最新课程，第2行 最热课程
 */
public class KechengHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int TYPE_BANNER = 0;
    private final static int TYPE_LIST = 1;

    Context context;
    LayoutInflater inflate;
    /**
     * Parallel lists: index i of imgsList holds the full image URL and index i of tipsList holds
     * its caption.
     */
    List<Object> imgsList = new ArrayList<>();
    List<String> tipsList = new ArrayList<>();
    VolunteerItemClickListener mListener;
    VolunteerPostListener mPostListener;

    public KechengHomeAdapter(Context context) {
        this.context = context;
        this.inflate = LayoutInflater.from(context);
    }

    //注入banner数据
    public void setData(KCBannerListBean bean) {
        // Both lists are cleared, so a new bean replaces the old banner data rather than adding to
        // it; bean must be non-null.
        imgsList.clear();
        tipsList.clear();
        for (KCBannerListBean.BannerBean banner : bean.getBannerBeanList()) {
            // Each image path is prefixed with the resource_url string.
            imgsList.add(context.getString(R.string.resource_url) + banner.getFilePath());
            tipsList.add(banner.getName());
        }
        // Only row 0 is rebound, so the course rows and their inner adapters are left alone.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at 3, whatever data has been loaded.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_BANNER : TYPE_LIST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(inflate.inflate(R.layout.item_kecheng_banner, parent, false));
        }
        return new TypeViewHolder(inflate.inflate(R.layout.item_kecheng_home, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BGABanner banner = ((BannerViewHolder) holder).banner;
            // The banner adapter loads each model, a URL string from imgsList, into its ImageView.
            banner.setAdapter((bgaBanner, view, model, pos) -> ImageLoadManager.into((String) model, (ImageView) view));
            // While there are no images yet, the banner keeps whatever it showed before.
            if (imgsList.size() != 0) {
                banner.setData(imgsList, tipsList);
            }
        } else if (holder instanceof TypeViewHolder) {
            TypeViewHolder tHolder = (TypeViewHolder) holder;
            // 0 最新，1 最热
            final int markPos = position - 1;
            // Rows 1 and 2 map to markPos 0 and 1; for example, position 2 gives markPos 1 and the
            // hottest title.
            tHolder.tv_kecheng_type.setText(markPos == 0 ? R.string.org_newest : R.string.org_hottest);
            tHolder.rv_kecheng_item.setLayoutManager(new GridLayoutManager(context, 2));
            // A new inner adapter is built on every bind, so the post listener has to fill it each
            // time.
            final KCRootHomeAdapter innerAdapter = new KCRootHomeAdapter(tHolder.rv_kecheng_item, R.layout.item_kecheng_home_inner);
            tHolder.rv_kecheng_item.setAdapter(innerAdapter);
            if (mPostListener != null) {
                mPostListener.postItem(tHolder.rv_kecheng_item, new ArrayList<>(), innerAdapter, markPos);
            }
            innerAdapter.setOnItemChildClickListener((parent, childView, childPos) -> {
                // A child click reports the row's markPos, the child's index and that child's
                // item.
                if (mListener != null) mListener.onItemClick(childView, markPos, childPos, innerAdapter.getItem(childPos));
            });
            tHolder.tv_menu.setOnClickListener(v -> {
                // A menu tap reports childPos -1 and a null item, which lets the listener tell it
                // apart from a child click.
                if (mListener != null) mListener.onItemClick(v, markPos, -1, null);
            });
        }
    }

    public void setClickListener(VolunteerItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnPostListener(VolunteerPostListener listener) {
        this.mPostListener = listener;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        BGABanner banner;

        BannerViewHolder(View itemView) {
            super(itemView);
            banner = (BGABanner) itemView.findViewById(R.id.banner);
        }
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_kecheng_type;
        TextView tv_menu;
        RecyclerView rv_kecheng_item;

        TypeViewHolder(View itemView) {
            super(itemView);
            tv_kecheng_type = (TextView) itemView.findViewById(R.id.tv_kecheng_type);
            tv_menu = (TextView) itemView.findViewById(R.id.tv_menu);
            rv_kecheng_item = (RecyclerView) itemView.findViewById(R.id.rv_kecheng_item);
        }
    }
}
