/*
 * Supplies rows for a dropdown list whose items are either plain category strings or area beans,
 * showing the string or the area name in one TextView. currentPos, set from outside, marks the row
 * that keeps its compound drawables; all other rows have them removed.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.AbstractBaseAdapter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;

import java.util.List;

public class MySpinnerAdapter extends AbstractBaseAdapter<Object> {

    List<Object> mDatas;
    private int currentPos = -1;// 记录选中Item位置
    private Context mContext;

    public MySpinnerAdapter(Context context, List<Object> list) {
        super(context, list);
        // Kept as the same list given to super, so onInitView can read items by position;
        // setmDatas updates both together.
        mDatas = list;
        mContext = context;
    }

    public void setmDatas(List<Object> list) {
        mDatas = list;
        setList(mDatas);
    }

    @Override
    public int getContentView() {
        return R.layout.item_ziyuan_txt_spinner;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    @Override
    protected void onInitView(View convertView, int position) {
        TextView txt = (TextView) convertView.findViewById(R.id.txt_spinner_inner);
        // 分类名称或地区名称
        if (mDatas.get(position) instanceof String) {
            String cate = (String) mDatas.get(position);
            txt.setText(cate);
        } else if (mDatas.get(position) instanceof AreaBean.ListBean) {
            txt.setText(((AreaBean.ListBean) mDatas.get(position)).getArea());

        }

        // The selected row keeps the drawables from its layout; with currentPos 2 only row 2 does,
        // and with -1 every row is cleared.
        if (currentPos != position) {
            txt.setCompoundDrawables(null, null, null, null);
        }

    }
}
