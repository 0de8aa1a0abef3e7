/*
 * Search screen that shows saved search history while the query box is empty and switches the same
 * RecyclerView and adapter to paged search results once a query is submitted. A submit, from the
 * button or from tapping a history entry, resets to page 1, asks SeachPresenter for results and
 * saves the query through SPUtils. Results arrive in onSucceed, which replaces or appends to
 * mData. mData holds either history strings or result beans, and isSearch records which, so click
 * handling knows how to cast. Pull-to-refresh and load-more from BGARefreshLayout reuse the
 * current query with page numbers, gated by isPost, isLoading and isRefreshing.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.seach.SeachPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.SeachHistory;
import com.example.nick.jiujiang_culture.entity.seach.SeachBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.SearchHistoryAdapter;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SeachActivity extends BaseMvpActivity implements Iview, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * The bound view fields are package-private because SeachActivity_ViewBinding, in the same
     * package, assigns them directly; making them private would stop that class from compiling.
     */
    @BindView(R.id.edit_seach)
    EditText edit_seach;
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    @BindView(R.id.search_submit)
    TextView search_submit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_search_history)
    TextView tv_search_history;
    @BindView(R.id.ll_rvandtv)
    LinearLayout ll_rvandtv;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.rl_history_search)
    RelativeLayout rl_history_search;
    SearchHistoryAdapter historyAdapter;
    private static final String TAG = "SeachActivity";
    LinearLayoutManager layoutManager;
    /**
     * Shared backing list for historyAdapter: String entries in history mode,
     * SeachBean.TmpListsBean entries in result mode; isSearch must match its contents or the casts
     * in the click listener fail.
     */
    List<Object> mData;
    int currentPage;
    int num;
    /**
     * Set only when a result arrives and cleared when a load-more starts, so a second load-more
     * before the response comes back is ignored.
     */
    boolean isPost;
    boolean isLoading;
    boolean isRefreshing;
    boolean isSearch;
    /**
     * Page count reported by the last response (bean.getMax()); load-more stops once currentPage
     * reaches it.
     */
    int pageSize;
    SeachBean.TmpListsBean tmpListsBean;
    SeachBean bean;
    SeachPresenter presenter;
    SeachHistory historyBean;

    @Override
    protected BasePresenter initPresenter() {
        // Stores the presenter in the field as well as returning it, so this activity can call
        // seachSubmit on the same instance the base class manages.
        return presenter = new SeachPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_seach;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        historyAdapter = new SearchHistoryAdapter(rv_bga, R.layout.item_string);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mData = new ArrayList<>();
        currentPage = 1;
        // Page size sent with every query, passed to the presenter as the string "15".
        num = 15;

        historyBean = new SeachHistory();
        bga_refresh.setDelegate(this);
        // The refresh header and load-more footer come from BGANormalRefreshViewHolder; the
        // delegate set above receives both gestures.
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        bga_refresh.setIsShowLoadingMoreView(true);
    }

    @Override
    protected void initVariable() {
        rv_bga.setLayoutManager(layoutManager);
        rv_bga.setAdapter(historyAdapter);
        // The adapter and layout manager built in initView are attached here, so initView must
        // have run first.
        initHistory();

        showInput();
    }

    /**
     * 延迟弹出软键盘
     */
    private void showInput() {
        // A one-shot Timer requests the soft keyboard for the query box 500 ms after this call.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager)
                        edit_seach.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edit_seach, 0);
            }
        }, 500);
    }

    @Override
    protected void setListener() {
        edit_seach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the query returns the screen to history mode: the history panel is
                // shown, mData is reloaded with history strings and isSearch is reset so taps are
                // treated as history picks.
                if (s.length() == 0) {
                    if (rl_history_search.getVisibility() == View.GONE)
                        rl_history_search.setVisibility(View.VISIBLE);
                    initHistory();
                    isSearch = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search_submit.setOnClickListener(v -> {
            // An empty query does nothing; otherwise the search starts at page 1 and the text is
            // recorded in history.
            if (!String.valueOf(edit_seach.getText()).equals("")) {
                isSearch = true;
                if (ll_rvandtv.getVisibility() == View.GONE) {
                    ll_rvandtv.setVisibility(View.VISIBLE);
                }
                currentPage = 1;
                searchSubmit();
                SPUtils.getInstance().saveSeachHistory(String.valueOf(edit_seach.getText()));
            }

        });
        historyAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // In result mode the tapped item is a result bean whose first type value selects
                // the detail screen: "0" opens an activity detail, "1" an information detail and
                // "2" a WebviewActivity loading the bean's first URL.
                if (isSearch) {
                    Intent intent = null;
                    tmpListsBean = (SeachBean.TmpListsBean)mData.get(position);
                    switch (tmpListsBean.getType().get(0)) {
                        case "0":
                            intent = new Intent(SeachActivity.this, ActivityDetailActivity.class);
                            intent.putExtra("activityID", tmpListsBean.getId());
                            break;
                        case "1":
                            intent = new Intent(SeachActivity.this, InforDetailActivity.class);
                            intent.putExtra("informationID", tmpListsBean.getId());
                            break;
                        case "2":
                            intent = new Intent(SeachActivity.this, WebviewActivity.class);
                            // Flag 3 makes WebviewActivity use its third fixed title.
                            intent.putExtra("flag", 3);
                            tmpListsBean = (SeachBean.TmpListsBean) mData.get(position);
                            intent.putExtra("url", tmpListsBean.getUrl().get(0));
                            break;
                    }
                    startActivity(intent);

                } else {
                    // In history mode the tapped string becomes the query and is searched exactly
                    // as a button submit would be.
                    edit_seach.setText((String) mData.get(position));
                    isSearch = true;
                    if (ll_rvandtv.getVisibility() == View.GONE) {
                        ll_rvandtv.setVisibility(View.VISIBLE);
                    }
                    // Puts the cursor at the end of the inserted text, e.g. after the 4th
                    // character for a 4-character entry.
                    edit_seach.setSelection(((String) mData.get(position)).length());
                    currentPage = 1;
                    searchSubmit();
                    SPUtils.getInstance().saveSeachHistory(String.valueOf(edit_seach.getText()));
                }


            }
        });
        tv_clear.setOnClickListener(v -> {
            ToastUtil.showToast("清除");
            // Empties the stored history and the on-screen list together so they stay in step.
            SPUtils.getInstance().clearSeachHistory();
            mData.clear();
            historyAdapter.setData(mData);
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    public void initHistory() {
        if (rl_history_search.getVisibility() == View.GONE)
            rl_history_search.setVisibility(View.VISIBLE);
        // History is stored as one comma-joined string; "a,b" becomes the list ["a","b"], while an
        // empty stored string splits into a single "" entry.
        String[] histories = SPUtils.getInstance().loadSeachHistory().split(",");
        List<String> list = Arrays.asList(histories);
        // A first entry of "" means no history was stored, so the list-and-clear area is hidden.
        if (list.get(0).equals("")) {
            ll_rvandtv.setVisibility(View.GONE);
        }
        mData.clear();
        // Copies into mData rather than keeping the fixed-size Arrays.asList view, so later clear
        // and addAll calls on mData still work.
        mData.addAll(list);
        historyAdapter.setData(mData);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh re-runs the current query from page 1; isRefreshing makes onSucceed
        // replace the list and end the refresh animation.
        isRefreshing = true;
        currentPage = 1;
        presenter.seachSubmit(String.valueOf(edit_seach.getText()), currentPage + "", num + "");
    }

    public void searchSubmit() {
        presenter.seachSubmit(String.valueOf(edit_seach.getText()), currentPage + "", num + "");
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (isPost) {
            isPost = false;
            // With pageSize 3, load-more fetches pages 2 and 3 and then shows the no-more toast on
            // page 3.
            if (currentPage < pageSize) {
                ++currentPage;
                isLoading = true;
                searchSubmit();
            } else {
                ToastUtil.showToast("没有更多信息");
            }
        }
        return false;
    }

    @Override
    public void onSucceed(Object object, int flag) {
        // Locks on the class object, so this update is serialized with any other code holding that
        // same lock.
        synchronized (SeachActivity.class) {
            if (object != null) {
                if (object instanceof SeachBean) {
                    if (rl_history_search.getVisibility() == View.VISIBLE)
                        rl_history_search.setVisibility(View.GONE);

                    bean = (SeachBean) object;
                    pageSize = bean.getMax();
                    LogUtils.iLoger(isLoading + "");
                    // Only a load-more that is not also a refresh keeps existing items; a new
                    // search or a refresh clears them first, so page 2 of 15 results grows the
                    // list from 15 to 30.
                    if (!isLoading || isRefreshing) {
                        mData.clear();
                    } else if (isLoading) {
                        isLoading = false;
                    }
                    if (isRefreshing) {
                        isRefreshing = false;
                        bga_refresh.endRefreshing();
                    }
                    // The adapter is given the same mData list again after each update so it
                    // redraws with the new contents.
                    mData.addAll(bean.getTmpLists());
                    historyAdapter.setData(mData);
                    isSearch = true;
                    // Re-enables load-more now that this response is in, and keeps clicks in
                    // result mode.
                    isPost = true;
                }

            }
        }
    }
}
