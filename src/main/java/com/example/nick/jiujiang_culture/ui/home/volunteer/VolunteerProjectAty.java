/*
 * Lists volunteer projects with pull-to-refresh and paging, filtered by three spinners: project
 * type, area and status. The selected keys sp1Key, sp2Key and sp4Key go into every getProjectList
 * call. Each spinner has two lists that share indexes: mSpDataN holds the items shown and
 * mSpDataNGuid holds the matching keys. processLogic requests areas, project types and the first
 * page. onSuccess fills either a spinner or the project list, depending on the response type.
 * isRefreshing marks a reload, so the next list response replaces the rows instead of adding to
 * them. Spinner 3 only shows one fixed item and has no listener.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.Hfragmen.AreaBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProTypeListBean;
import com.example.nick.jiujiang_culture.entity.volunteer.ProjectListBean;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.ui.home.volunteer.adapter.VolunteerProAdapter;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VolunteerProjectAty extends BaseMvpActivity implements IVolunteerView, BGARefreshLayout.BGARefreshLayoutDelegate {
    private static final String TAG = "VolunteerProjectAty";
    VolunteerPresenter presenter;
    LinearLayoutManager layoutManager;
    VolunteerProAdapter mAdapter;
    /**
     * totalPage comes from the latest list response. currentPage starts at 1 and goes back to 1 on
     * each refresh or filter change.
     */
    int totalPage;
    int currentPage;
    ProjectListBean bean;
    List<Object> mSpData1;
    List<String> mSpData1Guid;
    List<Object> mSpData2;
    List<String> mSpData2Guid;
    List<Object> mSpData3;
    List<String> mSpData3Guid;
    List<Object> mSpData4;
    List<String> mSpData4Guid;
    /**
     * Rows gathered across pages. The item-click handler looks up the tapped position in this
     * list, which is also the list given to the adapter.
     */
    List<Object> data;
    boolean isRefreshing;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.spinner4)
    Spinner spinner4;
    @BindView(R.id.rv_valunteer_project_root)
    RecyclerView rv_valunteer_project_root;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    MySpinnerAdapter mSpinnerAdapter;
    MySpinnerAdapter mSpinnerAdapter2;
    MySpinnerAdapter mSpinnerAdapter3;
    MySpinnerAdapter mSpinnerAdapter4;

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_volunteer_project;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("志愿项目");
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAdapter = new VolunteerProAdapter(rv_valunteer_project_root, R.layout.item_volunteer_pro);
        currentPage = 1;
        rv_valunteer_project_root.setLayoutManager(layoutManager);
        rv_valunteer_project_root.setAdapter(mAdapter);

        mSpData1 = new ArrayList<>();
        mSpData2 = new ArrayList<>();
        mSpData3 = new ArrayList<>();
        mSpData4 = new ArrayList<>();
        mSpData1Guid = new ArrayList<>();
        mSpData2Guid = new ArrayList<>();
        mSpData3Guid = new ArrayList<>();
        mSpData4Guid = new ArrayList<>();
        data = new ArrayList<>();
        // The adapters start with no data. setmDatas fills them later, in initVariable or when a
        // response arrives.
        mSpinnerAdapter = new MySpinnerAdapter(VolunteerProjectAty.this, null);
        mSpinnerAdapter2 = new MySpinnerAdapter(VolunteerProjectAty.this, null);
        mSpinnerAdapter3 = new MySpinnerAdapter(VolunteerProjectAty.this, null);
        mSpinnerAdapter4 = new MySpinnerAdapter(VolunteerProjectAty.this, null);
        // "15" matches the first status key, "全部", so the first request uses it, while sp1Key and
        // sp2Key are still null.
        sp4Key = "15";

        // 为BGARefreshLayout 设置代理
        bga_refresh.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true);
        // 设置下拉刷新
        bga_refresh.setRefreshViewHolder(refreshViewHolder);

    }

    @Override
    protected void initVariable() {
        spinner1.setAdapter(mSpinnerAdapter);
        spinner2.setAdapter(mSpinnerAdapter2);
        spinner3.setAdapter(mSpinnerAdapter3);
        spinner4.setAdapter(mSpinnerAdapter4);
        spinner1.setSelection(0, true);
        spinner2.setSelection(0, true);
        spinner3.setSelection(0, true);
        spinner4.setSelection(0, true);

        mSpData3.add("举办机构");
        // The labels pair by index with the keys 15, 4, 5 and 6. The detail screen maps 4, 5 and 6
        // to the same three labels.
        mSpData4.add("全部");
        mSpData4.add("报名中");
        mSpData4.add("进行中");
        mSpData4.add("已结束");
        mSpData4Guid.add("15");
        mSpData4Guid.add("4");
        mSpData4Guid.add("5");
        mSpData4Guid.add("6");
        mSpinnerAdapter3.setmDatas(mSpData3);
        mSpinnerAdapter4.setmDatas(mSpData4);

    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.ll_volun_pro:
                        Intent intent = new Intent(VolunteerProjectAty.this, VolunteerProDetailAty.class);
                        // The position indexes data directly, so the tapped row's project ID is
                        // passed to the detail screen as "projectId".
                        intent.putExtra("projectId", ((ProjectListBean.ContentBean.DataBean) data.get(position)).getProject().getId());
                        startActivity(intent);
                        break;

                }
            }
        });
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // autoSpinner stops the first selection of the placeholder from reloading. An
                // empty key triggers a request only after a real type was picked earlier. Example:
                // picking a type with ID "3" reloads and sets autoSpinner, then going back to the
                // placeholder reloads with sp1Key "".
                sp1Key = mSpData1Guid.get(position);
                // The row view is cast to TextView, and the down arrow is drawn again on its right
                // side.
                TextView txtSelected = (TextView) view;
                doSetTextDraw(txtSelected);
                String selectedText = (String) spinner1.getItemAtPosition(position);
                if (!sp1Key.equals("")) {
                    if (!selectedText.equals(mSpData1.get(0))) {
                        isRefreshing = true;
                        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage = 1));
                    }
                    autoSpinner = true;
                } else {
                    if (autoSpinner) {
                        isRefreshing = true;
                        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage = 1));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp2Key = mSpData2Guid.get(position);

                TextView txtSelected = (TextView) view;
                doSetTextDraw(txtSelected);
                String selectedText = null;
                // Area items are AreaBean.ListBean objects, and the compared text is their area
                // name. For other item types selectedText stays null.
                if (spinner2.getItemAtPosition(position) instanceof AreaBean.ListBean) {
                    selectedText = ((AreaBean.ListBean) spinner2.getItemAtPosition(position)).getArea();
                }
                if (!sp2Key.equals("")) {
                    // The area name is compared with mSpData2Guid.get(0), which onSuccess always
                    // sets to "".
                    if (!selectedText.equals(mSpData2Guid.get(0))) {
                        isRefreshing = true;
                        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage = 1));
                    }
                    autoSpinner2 = true;
                } else {
                    if (autoSpinner2) {
                        isRefreshing = true;
                        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage = 1));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sp4Key = mSpData4Guid.get(position);

                TextView txtSelected = (TextView) view;
                doSetTextDraw(txtSelected);
                String selectedText = (String) spinner4.getItemAtPosition(position);
                LogUtils.iLoger("是生死");
                // For status, "15" plays the role the empty key plays for the other spinners.
                // Selecting any other status reloads, and going back to "全部" reloads only after
                // autoSpinner4 has been set.
                if (!sp4Key.equals("15")) {
                    if (!selectedText.equals(mSpData4.get(0))) {
                        isRefreshing = true;
                        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage = 1));
                    }
                    autoSpinner4 = true;
                } else {
                    LogUtils.iLoger("是生死");
                    if (autoSpinner4) {
                        LogUtils.iLoger("是生死");
                        isRefreshing = true;
                        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage = 1));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The three requests are independent. Their responses may reach onSuccess in any order,
        // which tells them apart by type.
        presenter.getArea();
        presenter.getProTypeList();
        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage));

    }

    /**
     * Each flag records whether its spinner has had a non-default selection, so returning to the
     * default then triggers a reload.
     */
    private boolean autoSpinner = false;
    private boolean autoSpinner2 = false;
    private boolean autoSpinner3 = false;
    private boolean autoSpinner4 = false;
    private String sp1Key, sp2Key, sp3Key, sp4Key;

    @Override
    public void onSuccess(Object object) {
        if (object != null && object instanceof AreaBean) {
            AreaBean areaBean = (AreaBean) object;
            mSpData2.clear();
            mSpData2Guid.clear();
            // The keys start with "", and the loop adds names from index 1. Example: areas [A, B,
            // C] give keys ["", B, C], so an index always pairs with the same position in
            // mSpData2.
            mSpData2Guid.add("");
            mSpData2.addAll(areaBean.getList());
            mSpinnerAdapter2.setmDatas(mSpData2);
            for (int i = 1; i < mSpData2.size(); i++) {
                mSpData2Guid.add(areaBean.getList().get(i).getArea());
            }


        } else if (object != null && object instanceof ProjectListBean) {
            bean = (ProjectListBean) object;
            totalPage = bean.getContent().getTotalPage();
            // During a refresh the old rows are dropped. A load-more response is added to the end
            // instead.
            if (isRefreshing) {
                data.clear();
            }
            data.addAll(bean.getContent().getData());
            // The adapter gets the same list object every time, now holding the updated rows.
            mAdapter.setData(data);

        } else if (object != null && object instanceof ProTypeListBean) {
            ProTypeListBean bean = (ProTypeListBean) object;
            mSpData1.clear();
            // The placeholder "项目类型" has key "", followed by one name and ID pair per type, in the
            // server's order.
            mSpData1.add("项目类型");
            mSpData1Guid.add("");
            for (int i = 0; i < bean.getContent().getData().size(); i++) {
                mSpData1.add(bean.getContent().getData().get(i).getName());
                mSpData1Guid.add(bean.getContent().getData().get(i).getId());
            }
            mSpinnerAdapter.setmDatas(mSpData1);
        }
        // After a response handled while isRefreshing is set, the pull-to-refresh animation stops
        // and the flag is cleared.
        if (isRefreshing) {
            bga_refresh.endRefreshing();
            isRefreshing = false;
        }
    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }

    private void doSetTextDraw(TextView textView) {
        // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
        // first. Without that, the arrow would not show.
        Drawable dra = getResources().getDrawable(R.drawable.down);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        textView.setCompoundDrawables(null, null, dra, null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // isRefreshing is set after the request is sent. This relies on the response arriving
        // later, on a later callback, for the list to be replaced.
        currentPage = 1;
        presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage));
        isRefreshing = true;

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: with currentPage 2 and totalPage 3, page 3 is requested. Once currentPage
        // reaches 3, the no-more toast shows instead.
        if (currentPage < totalPage) {
            currentPage++;
            presenter.getProjectList(sp1Key, sp2Key, sp4Key, String.valueOf(currentPage));
        } else {
            ToastUtil.showToast("对不起，没有更多信息");

        }
        // Returning false tells BGARefreshLayout not to enter its loading-more state, so nothing
        // has to end it later.
        return false;
    }
}
