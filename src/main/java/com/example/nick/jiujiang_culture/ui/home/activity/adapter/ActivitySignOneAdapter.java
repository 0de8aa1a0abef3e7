/*
 * Shows a list of date strings as selectable chips. Each row displays the date and the weekday
 * derived from it, and one row at a time is drawn as selected. onBindViewHolder parses the date
 * with a shared Calendar and chooses the selected or normal style by comparing the position with
 * pos. A click stores the new position, notifies the ItemClickListener and redraws all rows.
 * setData keeps the caller's list itself, so edits to it show after the next refresh.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ActivitySignOneAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    LayoutInflater inflater;
    List<Object> mData;
    /**
     * Reused for every bind; setTime overwrites it each time, so it carries nothing from one row
     * to the next.
     */
    Calendar cal;
    /**
     * Index of the selected row; -1, set in the constructor, matches no position, so no row starts
     * selected.
     */
    private int pos;
    String[] weekOfDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    /**
     * w and date are scratch values of the latest bind and are overwritten on each one.
     */
    int w;
    Date date;
    // 事件回调监听
    private ItemClickListener mListener;


    //构造数据
    public void setData(List<Object> list) {
        // The list is kept, not copied; a null list makes getItemCount return 0.
        this.mData = list;
        this.notifyDataSetChanged();
    }

    public ActivitySignOneAdapter(Context mcontext) {
        this.mContext = mcontext;
        inflater = LayoutInflater.from(mcontext);
        pos = -1;
        cal = Calendar.getInstance();//获得当前日期对象

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.item_activity_signone, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            Log.e("YYYY", mData.get(position).toString());
            // Items are expected as yyyy-MM-dd text; toString() is used, so any object whose
            // string has that shape works.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Log.e("YYYY", "设置时间格式");
                date = sdf.parse(mData.get(position).toString());
                cal.setTime(date);
                // Calendar.DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so subtracting 1 gives 0
                // to 6; a Wednesday yields 4 - 1 = 3 and shows 周三.
                w = cal.get(Calendar.DAY_OF_WEEK) - 1; //指示一个星期中的某天，周日为0
                switch (w) {
                    case 1:
                        myViewHolder.txtSelect2.setText("周一");
                        break;
                    case 2:
                        myViewHolder.txtSelect2.setText("周二");
                        break;
                    case 3:
                        myViewHolder.txtSelect2.setText("周三");
                        break;
                    case 4:
                        myViewHolder.txtSelect2.setText("周四");
                        break;
                    case 5:
                        myViewHolder.txtSelect2.setText("周五");
                        break;
                    case 6:
                        myViewHolder.txtSelect2.setText("周六");
                        break;
                    case 0:
                        myViewHolder.txtSelect2.setText("周日");
                        break;
                }
            } catch (ParseException e) {
                // On a parse error only the stack trace is printed; the weekday label keeps its
                // previous text while the date text below is still set.
                e.printStackTrace();
            }
            myViewHolder.txtSelect1.setText(mData.get(position).toString());
            // The style is reapplied on every bind in both branches, so a recycled holder does not
            // keep the selected look of another row.
            if (pos == position) {
                isSelectChange(myViewHolder.llSelectpro, myViewHolder.txtSelect1, myViewHolder.txtSelect2, true);

            } else {
                isSelectChange(myViewHolder.llSelectpro, myViewHolder.txtSelect1, myViewHolder.txtSelect2, false);

            }

            //条目关联选择按钮被点击
            myViewHolder.llSelectpro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("rrrr", position + "");

                    //记录选中位置并刷新UI
                    pos = position;
                    // position is the value captured at bind time, and null is passed as the third
                    // argument.
                    mListener.onItemClick(view, position, null);
                    // A full refresh is needed so the previously selected row, wherever it is,
                    // gets rebound with the normal style.
                    notifyDataSetChanged();

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * 选中改变 改变背景和文字颜色
     */
    private void isSelectChange(ViewGroup layout, TextView nameText, TextView weekText, boolean isSelect) {
        // Selected rows get the red rounded background with white text; all others get the plain
        // background with black text.
        if (isSelect) {
            layout.setBackgroundResource(R.drawable.bg_corner_selectpro_red);//背景颜色
            nameText.setTextColor(mContext.getResources().getColor(R.color.white));
            weekText.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            layout.setBackgroundResource(R.drawable.bg_corner_selectpro);//背景颜色
            nameText.setTextColor(mContext.getResources().getColor(R.color.black));
            weekText.setTextColor(mContext.getResources().getColor(R.color.black));

        }
    }


    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_selectpro_item)
        LinearLayout llSelectpro;
        @BindView(R.id.txt_select1)
        TextView txtSelect1;
        @BindView(R.id.txt_select2)
        TextView txtSelect2;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
