/*
 * Fills the rows of a course list from untyped items and draws only the KCBean entries. Each row
 * is first reset to a blank title and placeholder author and brief; then the bean's properties are
 * scanned, and the Title, Creator and Description tags replace their texts. The map field is
 * shared by all rows and only serves as a holder for the values being written. Taps on the row
 * container reach the item-child click listener through the BGA base class.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.HashMap;

public class KechengRootAdapter extends BGARecyclerViewAdapter<Object> {

    private static final String TAG = "KechengRootAdapter";
    /**
     * Shared by every row. After a row is filled, it holds that row's values plus leftover values
     * from earlier rows for tags the current course lacks.
     */
    HashMap<String, String> map = new HashMap<>();
    public KechengRootAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Registering the row container makes a tap on the whole row reach the item-child click
        // listener.
        helper.setItemChildClickListener(R.id.ll_tushu_renwen);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model instanceof KCBean) {

            KCBean bean = (KCBean) model;
            // The icon value is appended to the resource_url string, so it must be relative to
            // that base.
            ImageLoadManager.into(MyAppliction.getInstance().getString(R.string.resource_url)+bean.getIcon(), helper.getImageView(R.id.img_tushu_renwen));
            // A recycled row keeps the texts of the course it showed before: a course without one
            // of these properties shows its placeholder instead.
            helper.getTextView(R.id.txt_tushu_renwen_title).setText("");
            helper.getTextView(R.id.txt_tushu_renwen_author).setText("作者：未知");
            helper.getTextView(R.id.txt_tushu_renwen_brief).setText("简介：暂无简介");
            // Properties are scanned in order, and the last one for a tag wins. Source, Relation,
            // Identifier and unknown tags leave the row unchanged.
            for (int i = 0; i < bean.getProperty().size(); i++) {
                String type = bean.getProperty().get(i).getElementPTagName();
                switch (type) {
                    case "Creator":
                        // An empty or null creator shows "unknown".
                        map.put("Creator", bean.getProperty().get(i).getPropertyClearValue());
                        if(TextUtils.isEmpty(map.get("Creator"))){
                            helper.getTextView(R.id.txt_tushu_renwen_author).setText("作者：未知");
                        }else{
                            helper.getTextView(R.id.txt_tushu_renwen_author).setText("作者："+map.get("Creator"));
                        }
                        break;
                    case "Title":
                        map.put("Title", bean.getProperty().get(i).getPropertyClearValue());
                        // The title is set from the property value as is, with no placeholder for
                        // an empty value.
                        helper.getTextView(R.id.txt_tushu_renwen_title).setText(bean.getProperty().get(i).getPropertyClearValue());
                        break;
                    case "Description":
                        map.put("Description", bean.getProperty().get(i).getPropertyClearValue());
                        Log.e(TAG, "fillData: "+bean.getProperty().get(i).getPropertyClearValue());
                        // An empty or null description gets the placeholder.
                        if(TextUtils.isEmpty(bean.getProperty().get(i).getPropertyClearValue())){
                            helper.getTextView(R.id.txt_tushu_renwen_brief).setText("简介：暂无简介");

                        }else{
                            // Reads back the value just stored under Description; a value "X"
                            // shows as "简介：X".
                            helper.getTextView(R.id.txt_tushu_renwen_brief).setText("简介："+map.get("Description"));

                        }
                        break;
                    // Subject is stored but not displayed.
                    case "Subject":
                        // The value is kept in the map only until a later Subject property
                        // overwrites it.
                        map.put("Subject", bean.getProperty().get(i).getPropertyClearValue());
                        break;
                    case "Source":
                        break;
                    case "Relation":
                        break;
                    case "Identifier":
                        break;
                }
            }

        }
    }


}
