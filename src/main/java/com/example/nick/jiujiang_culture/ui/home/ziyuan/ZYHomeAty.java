/*
 * Shows a paged list of resource items that can be filtered by three dropdowns whose choices come
 * from the server. processLogic asks the presenter for the category tree and the first page, and
 * the presenter answers through onSuccess, which either fills the spinner lists from a
 * KechengParts or shows a KCListBean page. Spinner picks, pull-to-refresh and load-more all call
 * getKCroot with the three selected guids joined into one filter string. They share currentPage,
 * pageSize and the isRefreshing/isSpinner flags, which tell onSuccess whether to replace the list
 * or append to it. Tapping an item opens it in a web view for a logged-in user, and otherwise
 * opens the login screen.
 */
package com.example.nick.jiujiang_culture.ui.home.ziyuan;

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

import com.example.nick.jiujiang_culture.Presenter.KechengPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.appliction.MyAppliction;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.kecheng.KCListBean;
import com.example.nick.jiujiang_culture.entity.kecheng.KechengParts;
import com.example.nick.jiujiang_culture.ui.home.activity.WebviewActivity;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
import com.example.nick.jiujiang_culture.ui.home.kecheng.IkechengView;
import com.example.nick.jiujiang_culture.ui.home.ziyuan.adapter.ZYHomeAdapter;
import com.example.nick.jiujiang_culture.ui.my.login.LoginActivity;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ZYHomeAty extends BaseMvpActivity implements IkechengView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.rv_bga)
    RecyclerView recyclerview;
    @BindView(R.id.spinner1)
    Spinner spinner1;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.spinner3)
    Spinner spinner3;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;

    /**
     * Holds the rows shown; onSuccess hands it the whole accumulated list after every list
     * response.
     */
    ZYHomeAdapter mAdapter;

    //1.定义Spinner Adapter
    MySpinnerAdapter mSpinnerAdapter;
    MySpinnerAdapter mSpinnerAdapter2;
    MySpinnerAdapter mSpinnerAdapter3;

    //2.定义Spinner Data List
    List<Object> mSpData1;
    List<Object> mSpData2;
    List<Object> mSpData3;

    /**
     * Guid for each spinner entry, kept parallel by index to the matching mSpData list; index 0
     * holds "" for the header entry, so picking the header gives an empty key.
     */
    List<String> mSpData1Guid;
    List<String> mSpData2Guid;
    List<String> mSpData3Guid;

    /**
     * Guid currently selected in each spinner; the three are concatenated into the filter argument
     * of every filtered getKCroot call.
     */
    private String sp1Key;
    private String sp2Key;
    private String sp3Key;

    /**
     * Set once a spinner has seen a non-empty key, so that a later return to its header entry
     * reloads the list, while a header selection before any real choice sends no request.
     */
    private boolean autoSpinner=false;
    private boolean autoSpinner2=false;
    private boolean autoSpinner3=false;

    KechengParts parts;
    KechengPresenter presenter;

    /**
     * List accumulated across loaded pages; null means the next KCListBean response starts a new
     * list.
     */
    KCListBean kcListBean;

    /**
     * Page number sent with each list request; it is reset to 1 for a refresh or a filter change
     * and incremented for load-more.
     */
    int currentPage;
    int pageSize;
    boolean isRefreshing;//是否在刷新
    boolean isSpinner;//是否在筛选

    /**
     * Keeps the KechengPresenter in a field for direct calls and also returns it to the base
     * class.
     */
    @Override
    protected BasePresenter initPresenter() {
        presenter = new KechengPresenter(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ziyuan_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("精品资源");
        // Makes this activity the refresh delegate, so pull-down and load-more reach the two
        // callbacks at the end of the class.
        bga_refresh.setDelegate(this);
        bga_refresh.setRefreshViewHolder(new BGANormalRefreshViewHolder(MyAppliction.getInstance(), true));
        currentPage = 1;
        // Each request asks for six items, so page 2 covers items 7 to 12.
        pageSize = 6;

        //4.初始化Data List, Spinner Adapter
        mSpData1 = new ArrayList<>();
        mSpData2 = new ArrayList<>();
        mSpData3 = new ArrayList<>();

        mSpData1Guid = new ArrayList<>();
        mSpData2Guid = new ArrayList<>();
        mSpData3Guid = new ArrayList<>();

        // The adapters start without data; setmDatas supplies the lists once the category response
        // arrives.
        mSpinnerAdapter = new MySpinnerAdapter(this, null);
        mSpinnerAdapter2 = new MySpinnerAdapter(this, null);
        mSpinnerAdapter3 = new MySpinnerAdapter(this, null);

        mAdapter = new ZYHomeAdapter(recyclerview, R.layout.item_ziyuan_home);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void initVariable() {
        //5.設定給Spinner Adapter
        spinner1.setAdapter(mSpinnerAdapter);
        spinner2.setAdapter(mSpinnerAdapter2);
        spinner3.setAdapter(mSpinnerAdapter3);

        //一開始,預設選擇第1個項目
        spinner1.setSelection(0, true);
        spinner2.setSelection(0, true);
        spinner3.setSelection(0, true);
    }

    @Override
    protected void setListener() {
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//添加事件Spinner事件监听


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the guid list directly, which relies on mSpData1Guid
                // staying aligned with the spinner entries.
                sp1Key = mSpData1Guid.get(position);
                TextView txtSelected = (TextView) view;

                doSetTextDraw(txtSelected);
                String selectedText = (String) spinner1.getItemAtPosition(position);
                // A non-empty key means a real category; the extra check against the header text
                // skips the request while the shown text is still the header.
                if(!sp1Key.equals("")){
                    if(!selectedText.equals(mSpData1.get(0))){
                        isSpinner=true;
                        currentPage=1;
                        // A filter change restarts at page 1 and sets isSpinner, so onSuccess
                        // replaces the current list instead of appending to it.
                        presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),""+currentPage,""+pageSize,"1");
                    }
                   autoSpinner=true;
                }else if(autoSpinner){
                    isSpinner=true;
                    currentPage=1;
                    presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),""+currentPage,""+pageSize,"1");


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//添加事件Spinner事件监听


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the first spinner, for the second filter key.
                sp2Key = mSpData2Guid.get(position);

                TextView txtSelected = (TextView) view;
                doSetTextDraw(txtSelected);
                String  selectedText= (String)spinner2.getItemAtPosition(position);
                if(!sp2Key.equals("")){

                    if(!selectedText.equals(mSpData2.get(0))){


                    isSpinner=true;
                    currentPage=1;
                    presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),""+currentPage,""+pageSize,"1");

                }
                autoSpinner2=true;
                }else if(autoSpinner2){
                    isSpinner=true;
                    currentPage=1;
                    presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),""+currentPage,""+pageSize,"1");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//添加事件Spinner事件监听


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same flow for the third key; each listener sends the joined keys of all three
                // spinners, not only its own.
                sp3Key = mSpData3Guid.get(position);
                TextView txtSelected = (TextView) view;

                doSetTextDraw(txtSelected);
                String selectedText = (String) spinner3.getItemAtPosition(position);

                if(!sp3Key.equals("")){


                    if(!selectedText.equals(mSpData3.get(0))){


                    isSpinner=true;
                    currentPage=1;
                    presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),""+currentPage,""+pageSize,"1");
                }
                autoSpinner3=true;
                }else if(autoSpinner3){
                    isSpinner=true;
                    currentPage=1;
                    presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),""+currentPage,""+pageSize,"1");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                Intent intent;
                switch (childView.getId()) {

                    case R.id.ll_ziyuan_top:
                        // A stored user decides between opening the item and sending the user to
                        // log in first.
                        if (SPUtils.getInstance().loadUserVo() != null) {
                            intent = new Intent(ZYHomeAty.this, WebviewActivity.class);
                            String url = mAdapter.getUrl(position);
                            // The web view gets the item url with the stored token added as a
                            // token query parameter, plus flag 2.
                            intent.putExtra("url", url + "?token=" + SPUtils.getInstance().loadToken());
                            LogUtils.i("url=",url);
                            intent.putExtra("flag", 2);
                        } else {
                            intent = new Intent(ZYHomeAty.this, LoginActivity.class);
                        }
                        ZYHomeAty.this.startActivity(intent);
                        break;


                    default:


                        break;
                }
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Loads the category tree first, then page 1 with a null filter, because no spinner key
        // exists yet.
        presenter.getKechengTitle("099ba624-fcbc-439b-a46c-62b9c9ddb857","aid");
        presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857","2b192c6b-20f1-4876-99cc-aec35dcaf316",null,""+currentPage,""+pageSize,"1");

    }


    /**
     * Puts the down-arrow drawable to the right of the selected spinner text. setCompoundDrawables
     * draws with the drawable's own bounds, so they are set from its minimum size first; without
     * that step the arrow would not show.
     */
    private void doSetTextDraw(TextView txtSelected) {
        //获取向下的箭头图片
        Drawable rightDrawable = getResources().getDrawable(
                R.drawable.down);
        //按图片自身大小设置边界
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(),
                rightDrawable.getMinimumHeight());
        //用CompoundDrawable为TextView设置图片，
        //setCompoundDrawables(Drawable left, Drawable top, Drawable
        //right, Drawable bottom)为TextView设置上下左右的图片
        //这里只要设置右侧图片即可
        txtSelected.setCompoundDrawables(null,
                null, rightDrawable, null);
    }

    @Override
    public void onSuccess(Object object) {


        // Category response: each group whose name matches one of the three labels fills that
        // spinner's names and guids, with the label placed at index 0 and paired with a "" guid.
        if (object != null && object instanceof KechengParts) {
            parts = (KechengParts) object;
            mSpData1.clear();
            for (int i = 0; i < parts.getData().size(); i++) {
                switch (parts.getData().get(i).getName()){
                    case "语言分类":
                        mSpData1Guid.add("");
                        mSpData1.add("语言分类");
                        for (int j = 0; j < parts.getData().get(i).getParts().size(); j++) {
                            mSpData1.add(parts.getData().get(i).getParts().get(j).getName());
                            mSpData1Guid.add(parts.getData().get(i).getParts().get(j).getGuid());
                        }
                        mSpinnerAdapter.setmDatas(mSpData1);
                        break;

                    case "性质分类":
                        mSpData2Guid.add("");
                        mSpData2.add("性质分类");
                        for (int j = 0; j < parts.getData().get(i).getParts().size(); j++) {
                            mSpData2.add(parts.getData().get(i).getParts().get(j).getName());
                            mSpData2Guid.add(parts.getData().get(i).getParts().get(j).getGuid());
                        }
                        mSpinnerAdapter2.setmDatas(mSpData2);
                        break;

                    case "类型分类":
                        mSpData3.add("类型分类");
                        mSpData3Guid.add("");
                        for (int j = 0; j < parts.getData().get(i).getParts().size(); j++) {
                            mSpData3.add(parts.getData().get(i).getParts().get(j).getName());
                            mSpData3Guid.add(parts.getData().get(i).getParts().get(j).getGuid());
                        }
                        mSpinnerAdapter3.setmDatas(mSpData3);
                        break;

                }


            }
        }
         else if (object instanceof KCListBean) {
            LogUtils.iLoger(isRefreshing+"---"+isSpinner);
            // A refresh or filter change discards the accumulated list so this page replaces it;
            // isSpinner is cleared here, and isRefreshing is cleared below.
            if (isRefreshing||isSpinner) {
                kcListBean = null;
                isSpinner = false;
            }
            // Load-more appends the new page to the accumulated list; for example, page 1 gives 6
            // items, page 2 gives another 6, and the adapter then shows 12.
            if (kcListBean != null) {
                KCListBean kclb = (KCListBean) object;
                kcListBean.getListBean().addAll(kclb.getListBean());
                LogUtils.iLoger(kcListBean.getListBean().size() + "");

            } else {
                kcListBean = (KCListBean) object;
            }
            // In this branch the adapter gets the full accumulated list, not just the new page.
            mAdapter.setData(kcListBean.getListBean());
        }
        // Ends the pull-down animation on the first response that arrives while refreshing, even
        // if it is a category response.
        if (isRefreshing) {
            bga_refresh.endRefreshing();
            isRefreshing = false;
        }
    }

    /**
     * The three-argument callback is left empty; this screen acts only on the single-argument
     * form.
     */
    @Override
    public void onSuccess(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down reloads page 1 with the current filter; isRefreshing makes onSuccess replace
        // the list and stop the animation.
        currentPage = 1;
        presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857", "2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),"" + currentPage, "" + pageSize, "1");
        isRefreshing = true;
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Asks for the next page with the same filter; onSuccess appends it because neither flag
        // is set.
        currentPage++;
        presenter.getKCroot("099ba624-fcbc-439b-a46c-62b9c9ddb857", "2b192c6b-20f1-4876-99cc-aec35dcaf316",(sp1Key+sp2Key+sp3Key),"" + currentPage, "" + pageSize, "1");
        return false;
    }
}
