/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, plus a reply bar.
 * processLogic loads page 1. A refresh goes back to page 1 and sets isRefreshing, so onSucceed
 * empties the list before adding the new page. Load-more asks for the next page only while
 * currentPage is below the pageSize of the last successful response. Each response is appended to
 * the data list and handed to the adapter. The reply bar sends its text to the message id picked
 * by the last reply button. Its visibility also follows the keyboard callbacks of
 * CustomLinearLayout.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MessageBean;
import com.example.nick.jiujiang_culture.interfaces.ISoftkeyboardListener;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MessageAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.example.nick.jiujiang_culture.views.CustomLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageAty extends BaseMvpActivity implements  Iview
        ,  BGARefreshLayout.BGARefreshLayoutDelegate{
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.rv_bga)
    RecyclerView  rv_bag;
    @BindView(R.id.ll_comment_edit)
    LinearLayout ll_comment_edit;
    @BindView(R.id.tv_comemnt)
    TextView tv_comemnt;
    @BindView(R.id.et_comment)
    EditText et_comment;

    MessageAdapter mAdapter;
    /**
     * Owned by the activity and built up across pages. Row positions from the adapter's click
     * callback index into it.
     */
    List<Object> data;
    /**
     * currentPage is the last page requested. pageSize is taken from each successful response and
     * compared with it as the last page number. It starts at 0, so load-more does nothing until a
     * response has arrived.
     */
    int currentPage, pageSize;
    LayoutInflater inflater;
    View itemView;
    boolean isRefreshing, isOpen;
    MessageBean bean;
    MyPresenter present;
    InputMethodManager imm;
    String targetId;
    CustomLinearLayout linearLayout;
    @Override
    protected BasePresenter initPresenter() {
        present = new MyPresenter(this);
        return present;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("消息");
        // Starts at 1 to match the first page that processLogic requests.
        currentPage = 1;
        data = new ArrayList<>();
        rv_bag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageAdapter(rv_bag, R.layout.item_message);
        rv_bag.setAdapter(mAdapter);
        bga_refresh.setDelegate(this);
        // The true argument turns on the load-more footer, which triggers
        // onBGARefreshLayoutBeginLoadingMore.
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        isOpen = imm.isActive();
        // Looked up by hand, unlike the bound fields, because its keyboard callbacks are set in
        // setListener.
        linearLayout  = (CustomLinearLayout)findViewById(R.id.ll_layout);
    }

    @Override
    protected void initVariable() {

    }
    @Override
    protected void setListener() {
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.tv_reply:
                        ll_comment_edit.setVisibility(View.VISIBLE);
                        et_comment.requestFocus();
                        // toggleSoftInput switches the keyboard's current state: it opens the
                        // keyboard when hidden and closes it when already showing.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        // The cast relies on data holding only the NotificatMessageTs items that
                        // onSucceed adds.
                        targetId = ((MessageBean.NotificatMessageTsBean) data.get(position)).getId();
                        break;
                }
            }
        });
        tv_comemnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(et_comment.getText())) {
                    ll_comment_edit.setVisibility(View.GONE);
                    // The bar is hidden and the keyboard toggled before sending; the typed text
                    // stays in the field.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // targetId stays null until some reply button has been pressed.
                    present.getSendMessage(targetId, SPUtils.getInstance().loadUserID(), et_comment.getText().toString());
                } else {
                    ToastUtil.showToast("内容不能为空");
                }
            }
        });
        // Because of these callbacks the reply bar appears whenever the keyboard opens, even if no
        // reply button was pressed.
        linearLayout.setListener(new ISoftkeyboardListener() {
            @Override
            public void show() {
                ll_comment_edit.setVisibility(View.VISIBLE);
            }

            @Override
            public void hide() {
                ll_comment_edit.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The first load asks for page "1" directly, in step with currentPage.
        present.getMessage(SPUtils.getInstance().loadUserID(), "1");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        currentPage = 1;
        present.getMessage(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
        // Tells the next onSucceed to drop the old list before appending.
        isRefreshing = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean isLoad = false;
        // Example: with pageSize 3, load-more goes from page 1 to 2, then from 2 to 3, and at 3 it
        // only shows the toast.
        if (currentPage < pageSize) {
            currentPage++;
            present.getMessage(SPUtils.getInstance().loadUserID(), String.valueOf(currentPage));
            isLoad = true;
        } else {
            ToastUtil.showToast("对不起，没有更多信息");
        }
        // Returning false makes the refresh layout leave load-more mode straight away; after true,
        // onSucceed ends it.
        return isLoad;
    }

    @Override
    public void onSucceed(Object object, int flag) {
        // The list is cleared only after a refresh, so load-more pages are appended to what is
        // already shown.
        if (isRefreshing) {
            bga_refresh.endRefreshing();
            isRefreshing = false;
            data.clear();
        }
        // Called for every response, whichever request it answers.
        bga_refresh.endLoadingMore();
        if (object != null && object instanceof MessageBean) {
                bean =  (MessageBean) object;
                // On a failed response, pageSize and the list are left as they were and only the
                // toast is shown.
                if(bean.isSucflag()){
                    pageSize = bean.getPageSize();
                    data.addAll(bean.getNotificatMessageTs());
                    // The whole accumulated list is handed to the adapter again after each append.
                    mAdapter.setData(data);
                }else{
                ToastUtil.showToast("对不起，没有更多信息");
                }
        }

    }
}
