package com.example.nick.jiujiang_culture.interfaces;

import android.view.View;

/**
 * 文件描述：
 * RecyclerView item 点击事件
 *
 */
public interface ItemClickListener {
    /**
     * 点击事件
     * @param v view
     * @param position 位置
     * @param object 对象
     */
    void onItemClick(View v, int position, Object object);
}
