/*
 * Shows a course detail screen as a RecyclerView with exactly two rows: a header built from the
 * course bean given to the constructor, and a content row with a description tab, a comment tab
 * and an enter button. Binding the header fills the shared map with the Creator, Title,
 * Description and Subject values from the bean's properties. The content row reads Description
 * from that map, and its enter button passes the whole map on, so both show nothing from the bean
 * until the header has been bound. Comments arrive later through setmData, which rebinds both
 * rows. Clicks go to the single ClickListener set through setOnClickListener.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCCommentListBean;
import com.example.nick.jiujiang_culture.ui.home.kecheng.ClickListener;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;

import java.util.HashMap;
import java.util.List;

public class KechengDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "KechengDetailAdapter";
    private List<Object> mData;
    private Context mContext;
    /**
     * Comment data set by setmData. While it is null, the comment list is not given an adapter.
     */
    KCCommentListBean kcCommentListBean;
    /**
     * View types returned by getItemViewType: 0 for the header and 1 for the content row.
     */
    private static final int TYPE_TOP = 0;
    private static final int TYPE_CONTENT = 1;
    private int mark = 0;
    private ClickListener listener;
    private Object topData;
    /**
     * The course shown. Binding reads it without a null check, so it must be non-null and carry a
     * property list.
     */
    KCBean bean;
    private LayoutInflater mInflater;


    /**
     * Only stores the context and course; no rows are bound until the RecyclerView asks for them.
     */
    public KechengDetailAdapter(Context context, KCBean bean) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.bean = bean;
    }

    /**
     * Replaces the comment data and redraws both rows, so the header also reruns its property
     * scan.
     */
    public void setmData(KCCommentListBean bean) {
        this.kcCommentListBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // holder stays null only for a view type other than the two handled here, and
        // getItemViewType never returns one.
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_TOP:
                view = mInflater.inflate(R.layout.item_kecheng_detail_head, parent, false);
                holder = new TopViewHolder(view);
                break;
            case TYPE_CONTENT:
                view = mInflater.inflate(R.layout.item_kecheng_detaile_content, parent, false);
                holder = new ContentViewHolder(view);

                break;

        }
        return holder;
    }

    /**
     * Property values keyed by tag, written while binding the header and read by the content row
     * and by the enter click. Entries persist across rebinds: a key is only overwritten when a
     * property with that tag is seen again.
     */
    HashMap<String, String> map = new HashMap<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Returns early for the null holder that onCreateViewHolder gives back for an unhandled
        // type.
        if (holder == null) {
            return;
        }
        if (holder instanceof TopViewHolder) {
            // For the header, position is 0, so this logs the first property's value and needs the
            // property list to hold at least one entry.
            Log.e(TAG, "onBindViewHolder:" + bean.getProperty().get(position).getPropertyClearValue());
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // The icon path is appended unchanged to the resource_url base.
            ImageLoadManager.into(MyAppliction.getInstance().getString(R.string.resource_url)+bean.getIcon(), topViewHolder.item_img_kecheng_include);
            // The red text shows the score; the gray one the number of ratings in a label.
            topViewHolder.item_txt_tushu_redtxt.setText("" + bean.getScore());
            // For example, a rating count of 12 gives "(12人评分)".
            topViewHolder.item_txt_tushu_graytxt.setText("(" + bean.getScoreCount() + "人评分)");
            // Properties are scanned in order; for each tag the last one seen wins in both the map
            // and the text views. Source, Relation, Identifier and any other tag are skipped.
            for (int i = 0; i < bean.getProperty().size(); i++) {
                String type = bean.getProperty().get(i).getElementPTagName();
                switch (type) {
                    case "Creator":
                        map.put("Creator", bean.getProperty().get(i).getPropertyClearValue());
                        topViewHolder.item_txt_kecheng_author.setText("主讲人：" + bean.getProperty().get(i).getPropertyClearValue());
                        break;
                    case "Title":
                        map.put("Title", bean.getProperty().get(i).getPropertyClearValue());
                        topViewHolder.item_txt_kecheng_title.setText(bean.getProperty().get(i).getPropertyClearValue());

                        break;
                    case "Description":
                        map.put("Description", bean.getProperty().get(i).getPropertyClearValue());
                        break;
                    case "Subject":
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
            // The comment area of the header reports position 0 with no data, unlike the enter
            // button below.
            topViewHolder.rl_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v, position, null);
                    }
                }
            });
        } else if (holder instanceof ContentViewHolder) {
            final ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // An empty or missing (null) Description shows the placeholder text.
            if (TextUtils.isEmpty(map.get("Description"))) {
                contentViewHolder.tv_jianjie.setText("暂无简介");
            } else {
                contentViewHolder.tv_jianjie.setText(map.get("Description"));
            }

            // Both the list bean and its list must be present. Otherwise the comment RecyclerView
            // keeps whatever adapter it already had.
            if (kcCommentListBean != null&&kcCommentListBean.getList()!=null) {
                Log.e(TAG, "onBindViewHolder: "+kcCommentListBean.getList().size() );
                // Every bind of this row creates a new adapter and layout manager, so each
                // setmData call replaces the whole shown list.
                KCCommentAdapter adapter = new KCCommentAdapter(contentViewHolder.rv_comment, R.layout.item_scan_findbooks);
                contentViewHolder.rv_comment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                contentViewHolder.rv_comment.setAdapter(adapter);
                adapter.setData(kcCommentListBean.getList());
            }
            contentViewHolder.tv_enter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The map is passed by reference, so the listener sees the values
                        // collected by the latest header bind at click time.
                        listener.onClick(v, position, map);
                    }
                }
            });
            // The description tab hides the comment area. doColorChange takes the unchecked button
            // first, so radio1 turns white and radio2 turns grey.
            contentViewHolder.radio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentViewHolder.rl_comment.setVisibility(View.GONE);
                    contentViewHolder.ll_jianjie.setVisibility(View.VISIBLE);
                    doColorChange(contentViewHolder.radio2, contentViewHolder.radio1);
                }
            });
            // The comment tab does the reverse: it hides the description and turns radio2 white.
            contentViewHolder.radio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentViewHolder.ll_jianjie.setVisibility(View.GONE);
                    contentViewHolder.rl_comment.setVisibility(View.VISIBLE);
                    doColorChange(contentViewHolder.radio1, contentViewHolder.radio2);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The count stays at two whatever the data is, so both rows are always shown.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is the content row; with a count of
        // two, that means position 1 only.
        switch (position) {
            case 0:
                return TYPE_TOP;
            default:
                return TYPE_CONTENT;
        }

    }

    /*头布局*/
    class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_img_kecheng_include)
        ImageView item_img_kecheng_include;
        @BindView(R.id.item_txt_kecheng_title)
        TextView item_txt_kecheng_title;
        @BindView(R.id.item_txt_kecheng_author)
        TextView item_txt_kecheng_author;
        @BindView(R.id.rl_comment)
        RelativeLayout rl_comment;
        @BindView(R.id.item_txt_kecheng_isbn)
        TextView item_txt_kecheng_isbn;
        @BindView(R.id.item_txt_tushu_graytxt)
        TextView item_txt_tushu_graytxt;
        @BindView(R.id.item_txt_tushu_redtxt)
        TextView item_txt_tushu_redtxt;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the description tab, the comment tab with its list, input and submit views, the two
     * radio buttons and the enter button, all filled by ButterKnife.bind.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_jianjie)
        LinearLayout ll_jianjie;
        @BindView(R.id.rl_comment)
        LinearLayout rl_comment;
        @BindView(R.id.tv_jianjie)
        TextView tv_jianjie;
        @BindView(R.id.rv_dagang)
        RecyclerView rv_dagang;
        @BindView(R.id.rv_comment)
        RecyclerView rv_comment;
        @BindView(R.id.edt_comment3)
        EditText edt_comment3;
        @BindView(R.id.tv_comment_sub3)
        TextView tv_comment_sub3;
        @BindView(R.id.rgp_detail)
        RadioGroup rgp_detail;
        @BindView(R.id.radio1)
        RadioButton radio1;
        @BindView(R.id.radio2)
        RadioButton radio2;
        @BindView(R.id.tv_enter)
        TextView tv_enter;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Order matters: the second button becomes white (checked) and the first becomes line_grey
     * (unchecked).
     */
    public void doColorChange(RadioButton uncheckedButton, RadioButton checkedButton) {
        checkedButton.setTextColor(mContext.getResources().getColor(R.color.white));
        uncheckedButton.setTextColor(mContext.getResources().getColor(R.color.line_grey));
    }

    /**
     * Replaces any earlier listener. Passing null turns off every click, because each handler
     * checks for null.
     */
    public void setOnClickListener(ClickListener listene) {
        listener = listene;
    }


}
