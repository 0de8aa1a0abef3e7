/*
 * Shows the current user's sign-up records in a vertical list. The presenter is asked for page 1
 * using the stored user id, and its success callback hands the records to the adapter. Tapping an
 * item whose payload is a Bitmap opens an image dialog built from that bitmap.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.MySignBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.my.adapter.MySignAdapter;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.views.CustomImageDailog;

public class ConductFragment extends BaseMvpFragment implements Iview {
    @BindView(R.id.rv_bga)
    RecyclerView rv_bga;
    @BindView(R.id.bga_refresh)
    BGARefreshLayout bga_refresh;
    /**
     * Created in initView; initListener dereferences it, so initView must run before initListener.
     */
    MySignAdapter mAdapter;
    /**
     * Set to 1 and never advanced in this class, so only the first page is ever requested.
     */
    int currentPage;
    /**
     * Kept from initPresenter so that processLogic can issue the request through it.
     */
    MyPresenter present;

    @Override
    protected BasePresenter initPresenter() {
        return present=new MyPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the view is returned unattached for the base fragment to
        // use.
        return inflater.inflate(R.layout.fragment_conduct,null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        currentPage=1;
        mAdapter = new MySignAdapter(rv_bga, R.layout.item_my_sign);
        rv_bga.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv_bga.setAdapter(mAdapter);

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The user id is read from the preferences helper, and the page number is sent as a
        // string.
        String userID = SPUtils.getInstance().loadUserID();
        present.getMySign(userID,String.valueOf(currentPage));
    }

    @Override
    protected void initListener() {
        mAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, Object o) {
                // Only a Bitmap payload opens a dialog; a click carrying any other object does
                // nothing.
                if(o instanceof Bitmap){
                    Bitmap bitmap=(Bitmap)o;
                    CustomImageDailog.Builder customBuilder = new CustomImageDailog.Builder(getActivity());
                    customBuilder.setBitmapCode(bitmap);
                    customBuilder.create().show();
                }
            }
        });

    }


    @Override
    public void onSucceed(Object o, int type) {
        // The type argument is not used. Any MySignBean replaces the whole list with its
        // registration records, while null or any other result leaves the list unchanged.
        if(o!=null&&o instanceof MySignBean){
            MySignBean mySignBean = (MySignBean) o;
            mAdapter.setData(mySignBean.getRegistrationVos());
        }
    }

}
