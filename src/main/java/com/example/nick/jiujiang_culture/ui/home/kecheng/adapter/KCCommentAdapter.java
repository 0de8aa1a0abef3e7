/*
 * Binds each comment of a course's comment list into one row of a RecyclerView, using the row
 * layout passed to the constructor. The BGA base class calls fillData for each row, which puts the
 * username, time and comment text into three text views and logs the comment text at error level.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.kecheng.KCCommentListBean;

public class KCCommentAdapter extends BGARecyclerViewAdapter<KCCommentListBean.KcCommentBean> {
    private static final String TAG = "KCCommentAdapter";
    public KCCommentAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, KCCommentListBean.KcCommentBean model) {
        helper.getTextView(R.id.txt_findbooks).setText(model.getUsername());
        Log.e(TAG, "fillData: "+model.getComments() );
        helper.getTextView(R.id.txt_timemark_findbooks).setText(model.getTime());
        helper.getTextView(R.id.txt_content_findbooks).setText(model.getComments());
    }
}
