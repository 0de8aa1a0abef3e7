/*
 * Fills a list row for either of two information bean types with a poster image, title, formatted
 * creation time and area, and registers ll_huodong as a clickable child view. Clicks on that child
 * go to the BGAOnItemChildClickListener passed to setOnItemChildClickListener. Models that are
 * null or of another type leave the row unchanged.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.information.InforListBean;
import com.example.nick.jiujiang_culture.entity.information.InforOrgListBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class InformationAdapter extends BGARecyclerViewAdapter<Object> {

    public InformationAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }


    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Registered for each holder, so every row's ll_huodong reports clicks to the item-child
        // listener.
        helper.setItemChildClickListener(R.id.ll_huodong);
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model != null && model instanceof InforListBean.ListBean) {
            Log.e("rrr","资讯类111");
            InforListBean.ListBean bean = (InforListBean.ListBean) model;
            // Paths that already start with "http:" or "https:" are used as given; others get the
            // image host prefixed. A null path fails here.
            if (bean.getImagepath().startsWith("http:") || bean.getImagepath().startsWith("https:")){
                ImageLoadManager.into(bean.getImagepath(), helper.getImageView(R.id.iv_huodong_img));
            }else {
                ImageLoadManager.into("http://images.example/" + bean.getImagepath(), helper.getImageView(R.id.iv_huodong_img));
            }
            helper.setText(R.id.tv_huodong_name, bean.getTitle());
            // The creation time is a long, turned into text by DateFormatUtil with the pattern
            // from getyyyyMMddHHmmssFormat.
            helper.setText(R.id.tv_huodong_time, DateFormatUtil.long2StringByFormat(bean.getCreateTime(), DateFormatUtil.getyyyyMMddHHmmssFormat()));
            helper.setText(R.id.tv_huodong_address, bean.getArea2());

        } else if (model != null && model instanceof InforOrgListBean.ListBean) {
            InforOrgListBean.ListBean bean = (InforOrgListBean.ListBean) model;
            // Organisation items always get the image host prefix, unlike the branch above, which
            // checks for a scheme first.
            ImageLoadManager.into("http://images.example/" + bean.getPoster(), helper.getImageView(R.id.iv_huodong_img));
            helper.setText(R.id.tv_huodong_name, bean.getTitle());
            helper.setText(R.id.tv_huodong_time, DateFormatUtil.long2StringByFormat(bean.getCreateTime(), DateFormatUtil.getyyyyMMddHHmmssFormat()));
            helper.setText(R.id.tv_huodong_address, bean.getArea2());

        }
    }

    @Override
    public void setOnItemChildClickListener(BGAOnItemChildClickListener onItemChildClickListener) {
        super.setOnItemChildClickListener(onItemChildClickListener);
    }
}
