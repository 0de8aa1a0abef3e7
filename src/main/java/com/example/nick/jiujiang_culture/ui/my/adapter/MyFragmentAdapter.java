/*
 * Serves two kinds of rows in one list. ScoreBean entries render as a points history (date, signed
 * amount, explanation), and OrderBean entries render as orders (image, name, time, address,
 * quantity and a comment-state label). Any other model leaves the row untouched. The whole order
 * item and its comment label are clickable through the item-child listener, so the host can tell a
 * row tap from a comment tap.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.ScoreBean;
import com.example.nick.jiujiang_culture.entity.order.OrderBean;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

public class MyFragmentAdapter extends BGARecyclerViewAdapter<Object> {
    private static final String TAG = "MyFragmentAdapter";

    public MyFragmentAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.rl_order_item);
        helper.setItemChildClickListener(R.id.tv_order_comment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, Object model) {
        if (model != null && model instanceof ScoreBean) {
            Log.d(TAG, "fillData() returned: ");
            ScoreBean score = (ScoreBean) model;
            helper.setText(R.id.tv_score_time, DateFormatUtil.
                    long2StringByFormat(score.getCreateTime(),
                            DateFormatUtil.getyyyyMMddFormat()));

            // The sign comes from the text type: "收入" prefixes "+" and "支出" prefixes "-". For
            // example, an integral of 20 of the first type shows "+20". Any other type leaves the
            // earlier text in tv_score_inout.
            switch (score.getIntegralType()) {
                case "收入":
                    helper.setText(R.id.tv_score_inout, "+" + score.getIntegral());
                    break;
                case "支出":
                    helper.setText(R.id.tv_score_inout, "-" + score.getIntegral());
                    break;
            }
            helper.setText(R.id.tv_score_info, score.getExplain());
        } else if (model instanceof OrderBean) {
            OrderBean order = (OrderBean) model;
            ImageLoadManager.into("http://img.example/"+order.getImg(), helper.getImageView(R.id.iv_order_img));
            Log.e("aaaaa", "http://203.0.113.10:8082" + order.getImg());
            helper.setText(R.id.tv_order_name, order.getName());
            helper.setText(R.id.tv_order_time, order.getTime());
            helper.setText(R.id.tv_order_address, order.getAddress());
            // The quantity gets an "x" prefix, so a count of 3 becomes "x3".
            helper.setText(R.id.tv_order_num, "x" + order.getCount());
            // Comment status "0" and "1" select the two labels; any other value keeps the label
            // the view already had.
            if (order.getCommentStatus().equals("0")) {
                helper.setText(R.id.tv_order_comment, "写评论");

            } else if (order.getCommentStatus().equals("1")) {
                helper.setText(R.id.tv_order_comment, "已评论");
            }
            helper.setItemChildClickListener(R.id.tv_order_comment);
            helper.setItemChildClickListener(R.id.rl_order_item);
        }
    }
}
