/*
 * Fills the rows of a course list from a list of untyped items and draws only the KCBean entries;
 * a row holding any other item is left as it was. Each course row gets its icon from the
 * configured resource base URL, its read count, and its title taken from the bean's property list.
 * Taps on the row container reach this adapter's item-child click listener through the BGA base
 * class.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class KCRootHomeAdapter extends BGARecyclerViewAdapter<Object> {
    private static final String TAG = "KCRootHomeAdapter";

    public KCRootHomeAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Registering the row container makes a tap anywhere on the row reach the item-child click
        // listener.
        helper.setItemChildClickListener(R.id.ll_item_kecheng);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model instanceof KCBean) {
            KCBean bean = (KCBean) model;
            // The icon value is appended unchanged to the resource_url string, so it must be a
            // path relative to that base.
            ImageLoadManager.into(MyAppliction.getInstance().getString(R.string.resource_url)+bean.getIcon(), helper.getImageView(R.id.iv_kecheng));
            helper.getTextView(R.id.tv_read).setText(String.valueOf(bean.getRead()));
            // Properties are scanned in order, and only the "Title" tag changes the row. If
            // several properties carry that tag, the last one wins because each overwrites the
            // same text view.
            for (int i = 0; i < bean.getProperty().size(); i++) {
                String type = bean.getProperty().get(i).getElementPTagName();
                switch (type) {
                    case "Creator":

                        break;
                    case "Title"://题名  标题
                        helper.getTextView(R.id.tv_kecheng_name).setText(bean.getProperty().get(i).getPropertyClearValue());
                        break;
                    case "Description"://描述 摘要 目次 等描述
                        break;
                    case "Subject"://主题词 关键词
                        break;
                    case "Source":
                        break;
                    case "Relation":
                        break;
                    case "Identifier":
                        break;
                    default:
                        break;

                }
            }
        }
    }


}
