/*
 * Shows the class home screen: a vertical content list plus two horizontal category rows. The
 * first row picks a top-level category, and the second row lists that category's parts.
 * processLogic asks the presenter for the category tree and a banner, and onSuccess(Object) fills
 * the rows or the content adapter depending on the runtime type of the reply. Picking a part opens
 * KechengRootAty with the whole tree and both positions. The content adapter's post listener loads
 * the newest and hot lists on first use, and the three-argument onSuccess caches and shows them.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.example.nick.jiujiang_culture.Presenter.KechengPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBannerListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KCListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerItemClickListener;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.VolunteerPostListener;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KCTitleTwoAdapter;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KechengHomeAdapter;
import com.example.nick.jiujiang_culture.ui.home.kecheng.adapter.KechengTitleAdapter;

import java.util.ArrayList;
import java.util.List;

public class KechengHomeAty extends BaseMvpActivity implements IkechengView {
    private static final String TAG ="KechengHomeAty" ;
    @BindView(R.id.rv_content)
    RecyclerView    rv_content;
    @BindView(R.id.rv_title_one)
    RecyclerView    rv_title_one;
    @BindView(R.id.rv_title_two)
    RecyclerView    rv_title_two;

    KechengHomeAdapter mAdapter;
    KechengTitleAdapter titleAdapter_one;
    KCTitleTwoAdapter titleAdapter_two;
    KechengPresenter presenter;

    /**
     * Selected index in the first category row; it starts at 0 to match the parts shown after the
     * categories load.
     */
    private int posOne = 0;
    /**
     * Selected index in the second row; -1 means no part is selected, and it is reset to -1
     * whenever the first-row choice changes.
     */
    private int posTwo = -1;
    /**
     * Full category tree from the last KechengParts reply, kept so it can be passed whole to
     * KechengRootAty.
     */
    KechengParts bean;
    /**
     * Caches for the newest (markPos 0) and hot (markPos 1) course lists; null or empty means not
     * yet loaded, which makes postItem request them.
     */
    List<KCBean> listNew;
    List<KCBean> listHot;

    /**
     * Top-level categories from bean, and the parts of the category currently selected; second-row
     * clicks index partsBeanList, so it is replaced whenever the first-row selection changes.
     */
    List<KechengParts.DataBean> DataBeanList;
    List<KechengParts.DataBean.PartsBean> partsBeanList;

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
        //主内容页
        mAdapter = new KechengHomeAdapter(this);
        rv_content.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rv_content.setAdapter(mAdapter);
        //类别一
        titleAdapter_one = new KechengTitleAdapter(rv_title_one,R.layout.item_kecheng_title_one);
        rv_title_one.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rv_title_one.setAdapter(titleAdapter_one);
        //类别二
        titleAdapter_two = new KCTitleTwoAdapter(rv_title_one,R.layout.item_kecheng_title_two);
        rv_title_two.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rv_title_two.setAdapter(titleAdapter_two);

        data = new ArrayList<>();
    }

    @Override
    protected void initVariable() {

    }

    List<Object> data;
    @Override
    protected void setListener() {
        titleAdapter_one.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()){
                    case R.id.tv_item_title:
                        titleAdapter_one.setSelect(position);
                        posOne=position;
                        // The second-row selection is cleared before its data is swapped, so an
                        // old index does not highlight a part of the new category.
                        posTwo = -1;
                        titleAdapter_two.setSelect(posTwo);
                        // DataBeanList is only filled by onSuccess(Object), so these clicks depend
                        // on the category reply having arrived.
                        partsBeanList = DataBeanList.get(position).getParts();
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
                        // position indexes partsBeanList, which holds the parts of the category at
                        // posOne, so the part and both positions sent below agree.
                        KechengParts.DataBean.PartsBean partsBean = partsBeanList.get(position);
                        Intent intent = new Intent(KechengHomeAty.this,KechengRootAty.class);
                        // These extra keys must match the ones KechengRootAty reads (partsBean,
                        // KechengParts, posOne, posTwo); it rebuilds its category rows from the
                        // passed tree.
                        intent.putExtra("partsBean",partsBean);
                        intent.putExtra("KechengParts",bean);
                        intent.putExtra("posOne",posOne);
                        intent.putExtra("posTwo",position);
                        startActivity(intent);
                        break;
                }
            }
        });

        mAdapter.setClickListener(new VolunteerItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int pos,Object data) {
               switch (view.getId()){
                   case R.id.ll_item_kecheng:
                      // data is the tapped course, cast to KCBean and sent under the KCbean key; a
                      // null item opens nothing.
                      if(data!=null){
                          KCBean bean = (KCBean) data;
                          Intent intent = new Intent(KechengHomeAty.this, KechengDetailAty.class);
                          intent.putExtra("KCbean",bean);
                          startActivity(intent);
                      }
                       break;
                   case R.id.tv_menu:
                       switch (position){
                           case 0:
                               break;
                       }
                       break;
               }
            }
        });
        // The content adapter calls postItem when a section needs its list; markPos 0 is the
        // newest section and 1 the hot one, and list and mAdapter belong to that section.
        mAdapter.setOnPostListener(new VolunteerPostListener() {
            @Override
            public void postItem(RecyclerView mRec, List list, BGARecyclerViewAdapter mAdapter, int markPos) {
                switch (markPos){
                    case 0:
                        // On first use an empty cache list is created before the request, because
                        // the three-argument onSuccess only fills caches that are non-null; page 1
                        // is requested.
                        if(listNew ==null || listNew.size()==0){
                            Log.e(TAG, "postItem: 最新课程"+markPos);
                            listNew =new ArrayList<>();
                            presenter.doSiteCodePostFromScan(mRec,list,mAdapter,markPos,1);
                        }else {
                            list.addAll(listNew);
                            mAdapter.setData(list);
                        }
                        break;
                    case 1:
                        if(listHot ==null || listHot.size()==0){
                            Log.e(TAG, "postItem: 最新课程"+markPos);
                            listHot =new ArrayList<>();
                            presenter.doSiteCodePostFromScan(mRec,list,mAdapter,markPos,1);
                        }else {
                            list.addAll(listHot);
                            mAdapter.setData(list);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Both requests go out together; their replies both arrive in onSuccess(Object) and are
        // told apart by type.
        presenter.getKechengTitle("YOUR_APP_ID",null);
        presenter.getNetBanner("YOUR_APP_ID","eb0288b6-f58b-4cb9-9f1a-d9cf19e38664","Home_A_B");
    }


    @Override
    public void onSuccess(Object object) {
        // A KechengParts reply fills both category rows; the second row shows the parts of the
        // first category to match posOne = 0, so the list must hold at least one entry.
        if(object!=null && object instanceof KechengParts){
            bean = (KechengParts) object;
            DataBeanList = bean.getData();
            partsBeanList = DataBeanList.get(0).getParts();
            titleAdapter_two.setData(partsBeanList);
            titleAdapter_one.setData(DataBeanList);
        }else if(object!=null && object instanceof KCBannerListBean){
            KCBannerListBean bean = (KCBannerListBean) object;
            mAdapter.setData(bean);
        }
    }

    @Override
    public void onSuccess(Object objectBean, BGARecyclerViewAdapter mAdapter,int pos) {
        // Handles the reply to a postItem request, with that section's adapter and markPos carried
        // back as mAdapter and pos. The cache is cleared and then refilled, so a repeated reply
        // replaces the list instead of appending to it. Nothing is shown if postItem never created
        // the cache.
        if(objectBean!=null && objectBean instanceof KCListBean){
            KCListBean bean =(KCListBean) objectBean;
            switch (pos){
                case 0:
                    if(listNew!=null){
                        listNew.clear();
                        listNew.addAll(bean.getListBean());
                        mAdapter.setData(listNew);
                    }
                    break;
                case 1:
                    if(listHot!=null){
                        listHot.clear();
                        listHot.addAll(bean.getListBean());
                        mAdapter.setData(listHot);
                    }
                    break;
            }
        }
    }

}
