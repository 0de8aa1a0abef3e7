/*
 * Fills each resource row of a list from a KCBean. The icon comes from the base address in the
 * resource_url string plus the bean's icon path, or from the bundled pic drawable when that path
 * is empty. The title and description come from the bean's list of tagged properties. getUrl
 * searches the same property list again, by adapter position, for its Creator value. Clicks on the
 * ll_ziyuan_top area go to whatever item child listener is set on the adapter.
 */
package com.example.nick.jiujiang_culture.ui.home.ziyuan.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.PropertyBean;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.HashMap;

public class ZYHomeAdapter extends BGARecyclerViewAdapter<KCBean> {

    /**
     * Shared by every row, so it only ever holds the values of the row bound last. Within
     * fillData, only the Description entry is read back, right after it is stored.
     */
    HashMap<String, String> map = new HashMap<>();

    public ZYHomeAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // The click comes back through the adapter's item child listener, with the row position,
        // so the caller can pass that position to getUrl.
        helper.setItemChildClickListener(R.id.ll_ziyuan_top);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, KCBean model) {
        // Only an exact empty string selects the bundled image; any other value, null included, is
        // appended to the base address.
        if (("").equals(model.getIcon())) {
            ImageLoadManager.into(R.drawable.pic, helper.getImageView(R.id.img_topicon_ziyuan));
        } else {
            ImageLoadManager.into(MyAppliction.getInstance().getString(R.string.resource_url) + model.getIcon(), helper.getImageView(R.id.img_topicon_ziyuan));
        }
        // A recycled row keeps the texts of the resource it showed before: a resource without a
        // Title or Description tag shows no title or the placeholder instead.
        helper.getTextView(R.id.txt_title_ziyuan).setText("");
        helper.getTextView(R.id.txt_content_ziyuan).setText("简介：暂无简介");
        // Tags other than Title, Creator and Description are skipped. If a tag appears twice, the
        // later property overwrites both the text and the map entry.
        for (int i = 0; i < model.getProperty().size(); i++) {
            switch (model.getProperty().get(i).getElementPTagName()) {
                case "Title":
                    map.put("Title", model.getProperty().get(i).getPropertyClearValue());
                    helper.getTextView(R.id.txt_title_ziyuan).setText(model.getProperty().get(i).getPropertyClearValue());
                    break;
                case "Creator":
                    map.put("Creator", model.getProperty().get(i).getPropertyClearValue());
                    break;
                case "Description":
                    map.put("Description", model.getProperty().get(i).getPropertyClearValue());
                    // An empty or null description keeps the placeholder. Otherwise the text is
                    // the prefix plus the value just put in the map, which is the same property
                    // value.
                    if(TextUtils.isEmpty(model.getProperty().get(i).getPropertyClearValue())){
                        helper.getTextView(R.id.txt_content_ziyuan).setText("简介：暂无简介");
                    }else {
                        helper.getTextView(R.id.txt_content_ziyuan).setText("简介："+map.get("Description"));
                    }

                    break;
            }
        }
    }

    /**
     * Returns the Creator (the resource's page) of the row at the position, or null if it has none.
     */
    public String getUrl(int position) {
        // The first property tagged Creator wins. The position must be a valid index into the
        // adapter's data.
        for (PropertyBean property : getItem(position).getProperty()) {
            if ("Creator".equals(property.getElementPTagName())) return property.getPropertyClearValue();
        }
        return null;
    }

}
