/*
 * Shows announcements and organization activities in one list that shares a row layout: an image,
 * a title, a time and a third text line. fillData picks the mapping from the item's class. A null
 * item or an item of any other class leaves the row as the recycled view had it. The ll_affiche
 * container is registered for child clicks.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.organ.AnnouncementBean;
import com.example.nick.jiujiang_culture.entity.organ.OrgActivityListBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class OrganizationAdapter extends BGARecyclerViewAdapter<Object> {


    public OrganizationAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.ll_affiche);

    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        // An announcement's poster name is appended to a fixed image host. Its createTime is
        // formatted with DateFormatUtil's getyyyyMMddHHmmssFormat formatter, and its source is
        // shown after "来源：".
        if (model != null && model instanceof AnnouncementBean.ListBean) {

            AnnouncementBean.ListBean listBean = (AnnouncementBean.ListBean) model;

            ImageLoadManager.into("http://images.example/" + listBean.getPoster(),helper.getImageView(R.id.iv_affiche_img));

            helper.setText(R.id.tv_affiche_title, listBean.getTitle());
            helper.setText(R.id.tv_affiche_time, DateFormatUtil.long2StringByFormat(listBean.getCreateTime(), DateFormatUtil.getyyyyMMddHHmmssFormat()));
            helper.setText(R.id.tv_affiche_address, "来源：" + listBean.getSource());

        } else if (model != null && model instanceof OrgActivityListBean.ListBean){
            OrgActivityListBean.ListBean listBean = (OrgActivityListBean.ListBean) model;

            ImageLoadManager.into("http://images.example/"+listBean.getImg(),helper.getImageView(R.id.iv_affiche_img));

            helper.setText(R.id.tv_affiche_title, listBean.getName());
            helper.setText(R.id.tv_affiche_time, listBean.getTime());
            helper.setText(R.id.tv_affiche_address, listBean.getStatus());

        }


    }

}
