/*
 * Renders one search row either from a plain history string or from a search result bean, and
 * registers ll_search_item as a clickable child. History rows hide the tv_type label, while result
 * rows show it with a category name taken from the first type code.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.seach.SeachBean;

public class SearchHistoryAdapter extends BGARecyclerViewAdapter<Object> {
    public SearchHistoryAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.ll_search_item);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model != null) {
            if (model instanceof String) {
                String history = (String) model;

                helper.setText(R.id.tv_title_txt, history);
                // Visibility is set in both branches because holders are recycled between the two
                // kinds of row.
                helper.getTextView(R.id.tv_type).setVisibility(View.GONE);
            } else if (model instanceof SeachBean.TmpListsBean) {

                helper.getTextView(R.id.tv_type).setVisibility(View.VISIBLE);
                SeachBean.TmpListsBean bean = (SeachBean.TmpListsBean) model;

                //标题
                helper.setText(R.id.tv_title_txt, bean.getTitle_txt().get(0));
                //类型
                switch (bean.getType().get(0)) {
                    case "0":
                        helper.setText(R.id.tv_type, "文化活动");
                        break;
                    case "2":
                        helper.setText(R.id.tv_type, "特色资源");
                        break;
                    case "1":
                        helper.setText(R.id.tv_type, "九江资讯");
                        break;
                }
            }
        }

    }
}
