/*
 * Renders items for the home screen's area strip and section grids, picking a fill branch by each
 * item's runtime type. Area entries, activity recommendations, course items, drawable IDs and
 * volunteer entries can all sit in one Object list. Each branch writes into the IDs of its item
 * layout. Child clicks on the area label and the grid cell are enabled here, so InnerItemAdapter's
 * listeners receive them.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityHomeBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.PropertyBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerStarBean;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.List;

/**
 * 首页fragment中RecyclerView的适配器
 */

public class ItemAdatper extends BGARecyclerViewAdapter<Object> {


    private static final String TAG = "ItemAdatper";

    public ItemAdatper(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Registers the area label and the grid cell as child-click targets; the home adapter's
        // handlers switch on exactly these two IDs.
        helper.setItemChildClickListener(R.id.tv_item_area);
        helper.setItemChildClickListener(R.id.item_rl_click);
    }

    /**
     * 适配器填充数据
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        //主题&时间填充数据
        if (model != null && model instanceof AreaBean.ListBean) {
            helper.setText(R.id.tv_item_area,  ((AreaBean.ListBean) model).getArea());
        }else if (model != null && model instanceof ActivityHomeBean.RecommentBean) {


            ActivityHomeBean.RecommentBean activityTsBean = (ActivityHomeBean.RecommentBean) model;
            // Activity image paths are relative and get a fixed host prefix before loading.
            ImageLoadManager.into("http://assets.example/"+activityTsBean.getPathUrl(), helper.getImageView(R.id.item_img_top));
            helper.setText(R.id.item_txt_bottom,  activityTsBean.getTitle());
        }else if(model instanceof KCBean){
            KCBean bean = ((KCBean) model);
            // An empty icon path shows the bundled pic drawable instead of loading a URL.
            if("".equals(bean.getIcon())){
                helper.getImageView(R.id.item_img_top).setImageResource(R.drawable.pic);
            }else{
                Log.e(TAG, "fillData: "+mContext.getString(R.string.resource_url)+bean.getIcon() );
                // Course icons are prefixed with the resource_url string resource rather than the
                // fixed host.
                ImageLoadManager.into(mContext.getString(R.string.resource_url)+bean.getIcon(), helper.getImageView(R.id.item_img_top));
            }
             List<PropertyBean> property = bean.getProperty();
                // The caption is cleared first so a recycled cell never keeps the previous item's
                // text.
                helper.setText(R.id.item_txt_bottom, "");
                for ( PropertyBean propertys : property) {
                    // Only the property tagged "Title" sets the caption, which stays empty without
                    // one; if several match, the last wins.
                    if (propertys.getElementPTagName().equals("Title")){
                        helper.setText(R.id.item_txt_bottom, propertys.getPropertyValue());
                    }
                }


        }else if(model instanceof Integer){
            // An Integer model is a drawable resource. Positions 0 to 3 get fixed captions, and
            // any later position leaves the caption unchanged.
            helper.getImageView(R.id.item_img_top).setImageResource((Integer) model);
            switch (position) {
                case 0:
                    helper.setText(R.id.item_txt_bottom,  "图书馆");
                    break;
                case 1:
                    helper.setText(R.id.item_txt_bottom,  "美术馆");
                    break;
                case 2:
                    helper.setText(R.id.item_txt_bottom,  "文化馆");
                    break;
                case 3:
                    helper.setText(R.id.item_txt_bottom,  "博物馆");
                    break;
            }
        }else if(model instanceof VolunteerStarBean.ContentBean.DataBean){
            VolunteerStarBean.ContentBean.DataBean bean = (VolunteerStarBean.ContentBean.DataBean) model;
            // Volunteer entries load their image with the same fixed host prefix and use the name
            // from getVname as the caption.
            ImageLoadManager.into("http://assets.example/"+bean.getImageUrl(), helper.getImageView(R.id.item_img_top));
            helper.getTextView(R.id.item_txt_bottom).setText(bean.getVname());

        }

    }

}
