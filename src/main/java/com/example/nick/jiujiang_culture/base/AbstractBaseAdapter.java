/*
 * Base ListView/Spinner adapter that keeps the item list, reuses recycled item views and leaves
 * the layout id and per-item filling to subclasses.
 */
package com.example.nick.jiujiang_culture.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView / Spinner adapter: subclasses give the item layout and fill each item view.
 */
public abstract class AbstractBaseAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mList;

    public AbstractBaseAdapter(Context context, List<T> list) {
        mContext = context;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        mList = list == null ? new ArrayList<T>() : list;
    }

    public void setList(List<T> list) {
        // Same null rule as the constructor. Notifying redraws the attached view with the new
        // list.
        mList = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // inflate with attachToRoot false uses the parent's layout params without adding the
            // view to it.
            convertView = LayoutInflater.from(mContext).inflate(getContentView(), parent, false);
        }
        // Runs for recycled views too, so onInitView must set every child it uses or old item
        // values stay visible.
        onInitView(convertView, position);
        return convertView;
    }

    public abstract int getContentView();

    protected abstract void onInitView(View convertView, int position);
}
