/*
 * Shows the courses of one part, opened from KechengHomeAty with the chosen part, the whole
 * category tree and both selected positions in the intent. initView reads those extras,
 * initVariable rebuilds both category rows from the tree and restores the selection, and
 * processLogic requests the passed part's courses. Tapping another part requests that part's
 * courses, and each KCListBean reply replaces the content list. Tapping a course opens
 * KechengDetailAty with the matching entry of the latest reply.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.KechengPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.kecheng.KCListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KCTitleTwoAdapter;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KechengRootAdapter;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KechengTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class KechengRootAty extends BaseMvpActivity implements IkechengView {

    @BindView(R.id.rv_content)
    RecyclerView    rv_content;
    @BindView(R.id.rv_title_one)
    RecyclerView    rv_title_one;
    @BindView(R.id.rv_title_two)
    RecyclerView    rv_title_two;

    KechengRootAdapter mAdapter;

    KechengTitleAdapter titleAdapter_one;
    KCTitleTwoAdapter titleAdapter_two;
    KechengParts.DataBean.PartsBean partsBean;
    List<KechengParts.DataBean.PartsBean> partsBeanList;
    KechengPresenter presenter;
    LinearLayoutManager layoutManager;
    /**
     * Paging values sent with every course request; initVariable sets them to 1 and 5, and nothing
     * in this class changes them.
     */
    int page;
    int pageSize;
    private int posOne = 0;
    /**
     * Selected positions restored from the intent; posTwo becomes -1 after a first-row click until
     * a part is picked.
     */
    private int posTwo = 0;
    @Override
    protected BasePresenter initPresenter() {
        presenter= new KechengPresenter(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_kecheng;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("市民课堂");

        // These extras are written by KechengHomeAty; kechengParts must be read here because
        // initVariable builds the rows from it.
        partsBean = (KechengParts.DataBean.PartsBean) getIntent().getSerializableExtra("partsBean");
        kechengParts = (KechengParts) getIntent().getSerializableExtra("KechengParts");
        posOne = getIntent().getIntExtra("posOne",0);
        posTwo = getIntent().getIntExtra("posTwo",0);
        mAdapter = new KechengRootAdapter(rv_content,R.layout.item_kecheng_root);
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rv_content.setLayoutManager(layoutManager);
        rv_content.setAdapter(mAdapter);
        data = new ArrayList<>();

        //类别一
        titleAdapter_one = new KechengTitleAdapter(rv_title_one,R.layout.item_kecheng_title_one);
        rv_title_one.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rv_title_one.setAdapter(titleAdapter_one);
        //类别二
        titleAdapter_two = new KCTitleTwoAdapter(rv_title_two,R.layout.item_kecheng_title_two);
        rv_title_two.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rv_title_two.setAdapter(titleAdapter_two);
    }

    @Override
    protected void initVariable() {
        page=1;
        pageSize=5;
        // Needs kechengParts from initView, so initView must run first; posOne picks both the
        // highlighted category and the part list shown in the second row.
        titleAdapter_one.setData(kechengParts.getData());
        titleAdapter_one.setSelect(posOne);
        partsBeanList = kechengParts.getData().get(posOne).getParts();
        titleAdapter_two.setData(partsBeanList);
        titleAdapter_two.setSelect(posTwo);
    }

    List<Object> data;
    @Override
    protected void setListener() {
        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()){
                    case R.id.ll_tushu_renwen:
                        Intent intent = new Intent(KechengRootAty.this, KechengDetailAty.class);
                        // position indexes the list of the last reply, which is the same list
                        // copied into data, so the tapped row and the entry line up.
                        intent.putExtra("KCbean",kcListBean.getListBean().get(position));
                        startActivity(intent);
                        break;
                }
            }
        });


        titleAdapter_one.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()){
                    case R.id.tv_item_title:
                        titleAdapter_one.setSelect(position);
                        posOne=position;
                        // A new category clears the part selection but loads no courses; the
                        // content list keeps the previous part's courses until a second-row click.
                        posTwo = -1;
                        titleAdapter_two.setSelect(posTwo);
                        partsBeanList = kechengParts.getData().get(position).getParts();
                        titleAdapter_two.setData(partsBeanList);
                        break;
                }
            }
        });

        titleAdapter_two.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()){
                    case R.id.tv_item_title:
                        titleAdapter_two.setSelect(position);
                        posTwo=position;
                        // Loads the tapped part's courses with the current paging values; the same
                        // argument layout is used in processLogic.
                        presenter.getKCroot("YOUR_APP_ID",
                                partsBeanList.get(position).getGuid(),
                                null,
                                String.valueOf(page),
                                String.valueOf(pageSize),"1");
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The first load uses the guid of the part passed in the intent, before any row is
        // clicked.
        presenter.getKCroot("YOUR_APP_ID",partsBean.getGuid(),null,String.valueOf(page),String.valueOf(pageSize),"1");
    }


    /**
     * Latest course reply, kept so item clicks can look up the tapped course.
     */
    KCListBean kcListBean;
    KechengParts kechengParts;
    @Override
    public void onSuccess(Object object) {
        if(object!=null&&object instanceof KCListBean){
            kcListBean = (KCListBean) object;
            // data is cleared before refilling, so switching parts shows only the new part's
            // courses instead of appending them.
            data.clear();
            data.addAll(kcListBean.getListBean());
            mAdapter.setData(data);
        }

    }

    @Override
    public void onSuccess(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
