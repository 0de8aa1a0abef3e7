/*
 * Binds a list of untyped models, but only MessageBean.NotificatMessageTsBean items get their
 * time, content and type filled in. Other objects leave the row's views as they were. Three views
 * in each row report taps through the item-child click listener.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.MessageBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;

public class MessageAdapter extends BGARecyclerViewAdapter<Object> {
    public MessageAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    /**
     * tv_reply, tv_ensure and tv_exit are registered once per view holder, so the host's
     * item-child listener can tell from the child view which one was tapped.
     */
    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.tv_reply);
        helper.setItemChildClickListener(R.id.tv_ensure);
        helper.setItemChildClickListener(R.id.tv_exit);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model instanceof MessageBean.NotificatMessageTsBean) {
            MessageBean.NotificatMessageTsBean msg = (MessageBean.NotificatMessageTsBean) model;
            // The creation time uses the two-digit-year pattern down to minutes.
            helper.getTextView(R.id.tv_msg_time).setText(DateFormatUtil.
                    long2StringByFormat(msg.getCreateTime(), DateFormatUtil.getyyMMddHHmmFormat()));
            helper.getTextView(R.id.tv_msg_content).setText(msg.getContent());
            helper.getTextView(R.id.tv_msg_type).setText(msg.getMessagetype());
        }
    }
}
