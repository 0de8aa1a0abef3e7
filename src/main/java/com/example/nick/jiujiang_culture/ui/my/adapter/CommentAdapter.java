/*
 * Binds activity-comment records into list rows, each showing a comment's time and text, a
 * portrait image and a username. Only the first entry of each record's comment list feeds the row,
 * and the username comes from the locally stored user profile rather than from the record, so
 * every row shows the same name.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.huodongComment.ActivityCommentBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.SPUtils;

public class CommentAdapter extends BGARecyclerViewAdapter<ActivityCommentBean> {
    private static final String TAG = "CommentAdapter";

    public CommentAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }


    /**
     * getCommentVos() must be non-empty, since get(0) throws on an empty list. The creation time
     * is a long, rendered with DateFormatUtil's year-to-second pattern.
     */
    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, final ActivityCommentBean model) {
        helper.getTextView(R.id.tv_comment_time).
                setText(DateFormatUtil.long2StringByFormat(model.getCommentVos().get(0).getCommentT().getCreateTime(),
                        DateFormatUtil.getyyyyMMddHHmmssFormat()));
        helper.getTextView(R.id.tv_comment_title).
                setText(model.getCommentVos().get(0).getCommentT().getMsg());
        helper.getTextView(R.id.tv_comment_username).
                setText(SPUtils.getInstance().loadUserVo().getUsername());
        // The portrait field is appended to a fixed image-host prefix before it is loaded into the
        // head view.
        ImageLoadManager.into("http://img.example/" + model.getCommentVos().get(0).getUserT().getPortrait(),helper.getImageView(R.id.iv_comment_head));
    }
}
