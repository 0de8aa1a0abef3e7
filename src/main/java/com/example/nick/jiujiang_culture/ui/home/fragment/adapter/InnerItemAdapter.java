/*
 * Drives the six-row home screen list. Row 0 is a header holding a banner carousel, a horizontal
 * list of areas and two news headlines, and rows 1 to 5 are titled sections, each showing a
 * two-column grid. The host feeds banner, area and news objects through setDatas, which redraws
 * only once all three have arrived. Section grids start empty: for each one, the adapter hands the
 * grid, its empty list, its adapter and its background view to the RecommendPostListener to fill.
 * Every click, in the header or a grid cell, goes to the HomeItemClickListener with a row index, a
 * child index and a payload.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.Hfragmen.ActivityVo;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.Hfragmen.HomeBanner;
import com.example.nick.jiujiang_culture.entity.Hfragmen.HomePageTakVo;
import com.example.nick.jiujiang_culture.entity.Hfragmen.HomePageZiyuanVo;
import com.example.nick.jiujiang_culture.entity.Hfragmen.ZixunNewBean;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment的适配器
 */

public class InnerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "InnerItemAdapter";
    Context context;
    LayoutInflater inflate;
    GridLayoutManager gridLayoutManager;
    //bannner对象实体
    HomeBanner homeBanner;
    //主题&时间实体
    AreaBean areaBean;
    //资讯实体
    ZixunNewBean zixunNewBean;
    //互动话题实休
    HomePageTakVo homePageTakVo;
    //活动广场实体
    ActivityVo activityVo;
    //资源展示实体
    HomePageZiyuanVo homePageZiyuanVo;

    List<HomePageTakVo.DataBean.AlbumBean> listAlbumBean;
    //bannner集合
    List<String> tipsList;
    /**
     * Banner images are URL strings, or an Integer drawable resource for the empty-banner
     * placeholder; the list stays index-aligned with tipsList.
     */
    List<Object> imgsList;

    /**
     * This listener must be set before any row can be clicked, because most click handlers below
     * call it directly.
     */
    HomeItemClickListener mListener;
    /**
     * Optional; while it is null, doPost does nothing and the section grids stay empty.
     */
    private RecommendPostListener mPostListener;

    private final static int TYPE_BANNER = 0;
    private final static int TYPE_LIST = 1;

    final List<Object> data = new ArrayList<>();

    /**
     * Both lists start empty, so the banner shows no slides until a HomeBanner arrives through
     * setDatas.
     */
    public InnerItemAdapter(Context context) {
        this.context = context;
        this.inflate = LayoutInflater.from(context);
        tipsList = new ArrayList<>();
        imgsList = new ArrayList<>();
        listAlbumBean = new ArrayList<>();
    }

    //注入数据
    public void setDatas(Object objectBean){
        // Each call stores one object by its type; an object of any other type changes no field
        // and only reaches the log and refresh check.
        if(objectBean instanceof HomeBanner){
            homeBanner = (HomeBanner) objectBean;
            // A banner with no entries shows a single default image with an empty tip.
            if(homeBanner==null || homeBanner.getBannerTList().size()==0){
                tipsList.clear();
                imgsList.clear();
                tipsList.add("");
                imgsList.add(R.drawable.banner);

            }else{
                //填充banner数据
                tipsList.clear();
                imgsList.clear();
                // Tips and images are filled in the same order, so banner entry i pairs title i
                // with image i.
                for (int i = 0; i < homeBanner.getBannerTList().size(); i++) {
                    tipsList.add(homeBanner.getBannerTList().get(i).getTitle());
                    imgsList.add(homeBanner.getBannerTList().get(i).getPathUrl());
                }
            }
        }
        if(objectBean instanceof AreaBean){
            areaBean = null;//清空之前的数据
            areaBean = (AreaBean) objectBean;
        }
        if(objectBean instanceof ZixunNewBean){
            zixunNewBean = null;//清空之前的数据
            zixunNewBean = (ZixunNewBean) objectBean;
        }
        Log.e(TAG, "notifyDataSetChanged"+homeBanner+"------"+zixunNewBean+"------"+areaBean+"------"+homePageTakVo+"------"+activityVo+homePageZiyuanVo );

        // Redraws only when banner, news and area data are all present, so earlier calls update
        // fields without a refresh. For example, calls in the order banner, area, news trigger one
        // refresh on the third call, and a later banner call refreshes again.
        if(homeBanner !=null && zixunNewBean !=null  && areaBean !=null){
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one header row plus five section rows, whatever data has loaded.
        return 6;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Position 0 is the header; every other position uses the section layout.
        switch (position) {
            case 0:
                type = TYPE_BANNER;
                break;
            default:
                type = TYPE_LIST;
                break;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns these two types, so the switch always assigns a holder.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case TYPE_BANNER:
                view = inflate.inflate(R.layout.item_homeinner_banner, parent, false);
                viewHolder = new BannerViewHolder(view);
                break;
            case TYPE_LIST:
                view = inflate.inflate(R.layout.item_home_inner, parent, false);
                viewHolder = new TypeViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header bind rebuilds the banner adapter, the area list and the headline listeners
        // each time, so a refresh after setDatas shows the current fields.
        if (holder instanceof BannerViewHolder && holder != null) {
            BannerViewHolder bHolder = (BannerViewHolder) holder;
            // Banner slides are ImageViews: a String model is loaded as an image URL, and an
            // Integer model as a drawable resource such as the placeholder.
            bHolder.banner.setAdapter(new BGABanner.Adapter() {
                @Override
                public void fillBannerItem(BGABanner banner, View view, Object model, int position) {
                    if (model instanceof String) {
                        ImageLoadManager.into((String) model, ((ImageView) view));
                    } else if (model instanceof Integer) {
                        ((ImageView) view).setImageResource((Integer) model);
                    }
                }
            });

            //检查bannner数据是否为空
            if(imgsList !=null && tipsList!=null &&imgsList.size()!=0 && tipsList.size()!=0 ){
                // Images and tips go in as parallel lists, using the change-image slide layout.
                bHolder.banner.setData(R.layout.bga_banner_item_image_change,imgsList,tipsList);
                bHolder.banner.setDelegate(new BGABanner.Delegate() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                        switch (banner.getId()) {
                            case R.id.banner:
                                // Indexes the banner list by click position; the placeholder
                                // slide of an empty list has no entry and opens nothing.
                                if (mListener != null && homeBanner!=null && position < homeBanner.getBannerTList().size())
                                    mListener.onItemClick(banner, position,-1,homeBanner.getBannerTList().get(position).getUrl());
                                break;
                        }
                    }
                });
            }


            //检查头部主题数据是否为空
            if(areaBean !=null && areaBean.getList().size()!=0){
                // The area strip is only made visible here; with no areas, llRecy keeps whatever
                // visibility it already had.
                bHolder.llRecy.setVisibility(View.VISIBLE);
                // The areas are copied into a fresh Object list, because ItemAdatper works on
                // mixed model types.
                List<Object> list = new ArrayList<>();
                LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
                bHolder.mRecyclerArea.setLayoutManager(layoutManager);
                ItemAdatper areaAdapter = new ItemAdatper(bHolder.mRecyclerArea, R.layout.item_homefrag_area);
                list.addAll(areaBean.getList());
                areaAdapter.setData(list);
                bHolder.mRecyclerArea.setAdapter(areaAdapter);

                //item点击事件
                areaAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(ViewGroup parent, View childView, int position) {

                        switch (childView.getId()) {
                            case R.id.tv_item_area:
                                // Reports the area index as the row with the whole AreaBean as
                                // payload, so the listener picks the entry itself.
                                mListener.onItemClick(childView,position,-1,areaBean);
                                break;
                        }
                    }

                });


            }


            //检查热点数据是否为空
            if(zixunNewBean == null  || zixunNewBean.getInformationT()==null || zixunNewBean.getInformationT().size()==0){
                // Without news both headline lines are hidden, but txtMore below still gets its
                // click listener.
                bHolder.txtOne.setVisibility(View.GONE);
                bHolder.txtTwo.setVisibility(View.GONE);
            }else{
                bHolder.txtOne.setVisibility(View.VISIBLE);
                bHolder.txtTwo.setVisibility(View.VISIBLE);
                // One item fills only the first line. Two or more items fill both lines from items
                // 0 and 1 and ignore the rest; with three news items, for example, item 2 never
                // appears.
                switch (zixunNewBean.getInformationT().size()) {
                    case 1:
                        LogUtils.iLoger(zixunNewBean.getInformationT().size()+"");
                        bHolder.txtOne.setText(zixunNewBean.getInformationT().get(0).getTitle());
                        bHolder.txtTwo.setVisibility(View.GONE);
                        bHolder.txtOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mListener.onItemClick(v, 0, -1, zixunNewBean.getInformationT().get(0));
                            }
                        });
                        break;
                    default:
                        bHolder.txtOne.setText(zixunNewBean.getInformationT().get(0).getTitle());
                        bHolder.txtTwo.setText(zixunNewBean.getInformationT().get(1).getTitle());

                        //item点击事件
                        bHolder.txtOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mListener.onItemClick(v, 0, -1, zixunNewBean.getInformationT().get(0));
                            }
                        });
                        bHolder.txtTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mListener.onItemClick(v, 1, -1, zixunNewBean.getInformationT().get(1));
                            }
                        });
                        break;
                }
            }
            bHolder.txtMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on "more" news is reported as row -1 with no payload.
                    mListener.onItemClick(v, -1, -1, null);
                }
            });

        } else if (holder instanceof TypeViewHolder) {
            final TypeViewHolder tHolder = (TypeViewHolder) holder;
            // Subtracting the header row maps adapter positions 1 to 5 to section indexes 0 to 4;
            // that index is also the row value in click callbacks.
            final int pos = tHolder.getAdapterPosition() - 1;
            switch (pos) {
                case 0:
                    tHolder.item_tag.setImageResource(R.drawable.book);
                    tHolder.item_text_title.setText("文化菜单");
                    initRecyListFor2(tHolder.recyList, pos, tHolder.bgGround);
                    break;
                case 1:
                    tHolder.item_tag.setImageResource(R.drawable.book);
                    tHolder.item_text_title.setText("市民课堂");
                    initRecyListFor2(tHolder.recyList, pos, tHolder.bgGround);
                    break;
                case 2:
                    tHolder.item_tag.setImageResource(R.drawable.book);
                    tHolder.item_text_title.setText("志愿风采");
                    initRecyListFor2(tHolder.recyList, pos, tHolder.bgGround);
                    break;
                case 3:
                    tHolder.item_tag.setImageResource(R.drawable.book);
                    tHolder.item_text_title.setText("精品资源");
                    initRecyListFor2(tHolder.recyList, pos, tHolder.bgGround);
                    break;
                case 4:
                    tHolder.item_tag.setImageResource(R.drawable.book);
                    tHolder.item_text_title.setText("数字展馆");
                    initRecyListFor2(tHolder.recyList, pos, tHolder.bgGround);
                    break;
            }

            //更多点击事件
            tHolder.imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v, pos, -1, null);
                }
            });


        }
    }

    /**
     * Hands a section's grid, its backing list, its adapter, its background view and the section
     * index to the post listener; without a listener nothing happens and the grid stays empty.
     */
    public void doPost(RecyclerView mRec,List list, BGARecyclerViewAdapter mAdapter,View bgView,int pos){
         if(mPostListener!=null){
             mPostListener.postItem(mRec,list,mAdapter,bgView,pos);
         }
    }



    /**
     * Each bind creates a fresh two-column layout manager and adapter for the grid, then asks the
     * post listener for its content.
     */
    public void initRecyListFor2(RecyclerView recyList, final int pos, View bgView) {
        gridLayoutManager = new GridLayoutManager(context, 2);
        recyList.setLayoutManager(gridLayoutManager);
        ItemAdatper adatper = new ItemAdatper(recyList, R.layout.item_recommend_inner_activity);
        recyList.setAdapter(adatper);

        // The same list object goes to doPost and to the click handler below, which looks up the
        // clicked item in it by position.
        final List<Object> list = new ArrayList<>();
        // Cases 0 to 4 all make the same call; any other value posts nothing.
        switch (pos) {
            case 0:
                doPost(recyList,list,adatper,bgView,pos);
                break;
            case 1:
                doPost(recyList,list,adatper,bgView,pos);
                break;
            case 2:
                doPost(recyList,list,adatper,bgView,pos);
                break;
            case 3:
                doPost(recyList,list,adatper,bgView,pos);
                break;
            case 4:
                doPost(recyList,list,adatper,bgView,pos);
                break;
        }

        adatper.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.item_rl_click:
                        Log.e(TAG, "onItemChildClick: "+list.get(position));
                        // Reports the section index as the row, the cell index as the child and
                        // the cell's model as payload; the second cell of section 2, for example,
                        // gives row 2 and child 1.
                        mListener.onItemClick(childView,pos,position,list.get(position));

                        break;
                }
            }
        });

    }


    public void setItemClickListener(HomeItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnPostListener(RecommendPostListener listener){
        this.mPostListener = listener;
    }

    /**
     * bannner的item view holder
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner)
        BGABanner banner;
        @BindView(R.id.recycler_area)
        RecyclerView mRecyclerArea;
        @BindView(R.id.ll_recy)
        LinearLayout llRecy;
        @BindView(R.id.rl_hottop)
        LinearLayout llTop;
        @BindView(R.id.txt_morehot)
        TextView txtMore;
        @BindView(R.id.txt_hot_one)
        TextView txtOne;
        @BindView(R.id.txt_hot_two)
        TextView txtTwo;
        @BindView(R.id.rl_recommend)
        RelativeLayout rl_recommend;

        /**
         * ButterKnife.bind finds the generated binding class for this holder, which fills the
         * annotated fields.
         */
        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tag)
        ImageView item_tag;
        @BindView(R.id.item_text)
        TextView item_text_title;
        @BindView(R.id.item_menu)
        TextView imgMenu;
        @BindView(R.id.item_recyclerview)
        RecyclerView recyList;
        @BindView(R.id.item_bg_recyclerview)
        View bgGround;

        /**
         * The fields are filled by the generated TypeViewHolder binding, which fails at once if a
         * view is missing.
         */
        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
