/*
 * Builds the volunteer home page as three fixed rows: a banner row with a join button, then a
 * project-list row and a showcase-grid row. setData fills only the banner. Each time a section row
 * is bound it gets a new inner adapter, which is handed to the post listener with markPos 0 or 1
 * so the listener can load it. Every click goes to one click listener with the adapter position 0,
 * 1 or 2, not markPos.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerBannerBean;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerItemClickListener;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerPostListener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 志愿风采首页适配器：第0行 banner + 参与，第1行 志愿项目，第2行 志愿风采
 */
public class VolunteersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final static int TYPE_BANNER = 0;
    private final static int TYPE_LIST = 1;

    Context context;
    LayoutInflater inflate;
    /**
     * Holds the last banner bean that setData accepted.
     */
    VolunteerBannerBean bannerBean;
    List<Object> imgsList = new ArrayList<>();
    VolunteerItemClickListener mListener;
    VolunteerPostListener mPostListener;

    public VolunteersAdapter(Context context) {
        this.context = context;
        this.inflate = LayoutInflater.from(context);
    }

    //注入banner数据
    public void setData(Object objectBean) {
        // An object of any other type is ignored, and the banner keeps its current images.
        if (objectBean instanceof VolunteerBannerBean) {
            bannerBean = (VolunteerBannerBean) objectBean;
            imgsList.clear();
            // Each data entry's image path gets a fixed prefix; every getter in the chain must
            // return non-null, or the loop throws.
            for (int i = 0; i < bannerBean.getContent().getData().size(); i++) {
                imgsList.add("http://media-store.example/testdata/" + bannerBean.getContent().getData().get(i).getImgUrl());
            }
            // Only the banner row is rebound.
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, even before any data arrives.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_BANNER : TYPE_LIST;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            return new BannerViewHolder(inflate.inflate(R.layout.item_volunteers_banner, parent, false));
        }
        return new TypeViewHolder(inflate.inflate(R.layout.item_volunteers_section, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bHolder = (BannerViewHolder) holder;
            bHolder.banner.setAdapter((banner, view, model, pos) -> ImageLoadManager.into((String) model, (ImageView) view));
            if (imgsList.size() != 0) {
                // No caption list is passed here, unlike the course adapter.
                bHolder.banner.setData(imgsList, null);
            }
            bHolder.ll_join.setOnClickListener(v -> {
                // A join tap reports position 0, childPos -1 and a null item.
                if (mListener != null) mListener.onItemClick(v, position, -1, null);
            });
        } else if (holder instanceof TypeViewHolder) {
            TypeViewHolder tHolder = (TypeViewHolder) holder;
            // 0 项目，1 风采
            final int markPos = position - 1;
            VolunteersInnerAdapter innerAdapter;
            // Position 1 gives markPos 0, the projects as a vertical list; position 2 gives
            // markPos 1, the showcase as a two-column grid.
            if (markPos == 0) {
                // Section titles here are fixed text, while the course adapter uses string
                // resources.
                tHolder.tv_section_title.setText("志愿项目");
                tHolder.rv_inner.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                innerAdapter = new VolunteersInnerAdapter(tHolder.rv_inner, R.layout.item_volunteers_project);
            } else {
                tHolder.tv_section_title.setText("志愿风采");
                tHolder.rv_inner.setLayoutManager(new GridLayoutManager(context, 2));
                innerAdapter = new VolunteersInnerAdapter(tHolder.rv_inner, R.layout.item_volunteers_star);
            }
            tHolder.rv_inner.setAdapter(innerAdapter);
            // A fresh empty list is handed to the post listener together with the inner adapter
            // and markPos.
            final List<Object> list = new ArrayList<>();
            if (mPostListener != null) {
                mPostListener.postItem(tHolder.rv_inner, list, innerAdapter, markPos);
            }
            innerAdapter.setOnItemChildClickListener((parent, childView, childPos) -> {
                // A child click reports the adapter position (for example, 2 for the showcase row)
                // rather than markPos, plus the child's index and its item.
                if (mListener != null) mListener.onItemClick(childView, position, childPos, innerAdapter.getItem(childPos));
            });
            tHolder.tv_menu.setOnClickListener(v -> {
                // A menu tap reports childPos -1 and a null item, the same as the join button.
                if (mListener != null) mListener.onItemClick(v, position, -1, null);
            });
        }
    }

    public void setItemClickListener(VolunteerItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnPostListener(VolunteerPostListener listener) {
        this.mPostListener = listener;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        BGABanner banner;
        View ll_join;

        BannerViewHolder(View itemView) {
            super(itemView);
            banner = (BGABanner) itemView.findViewById(R.id.banner_volunteer);
            // ll_join is looked up as a plain View; only its click is used.
            ll_join = itemView.findViewById(R.id.ll_join);
        }
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        TextView tv_section_title;
        TextView tv_menu;
        RecyclerView rv_inner;

        TypeViewHolder(View itemView) {
            super(itemView);
            tv_section_title = (TextView) itemView.findViewById(R.id.tv_section_title);
            tv_menu = (TextView) itemView.findViewById(R.id.tv_menu);
            rv_inner = (RecyclerView) itemView.findViewById(R.id.rv_inner);
        }
    }
}
