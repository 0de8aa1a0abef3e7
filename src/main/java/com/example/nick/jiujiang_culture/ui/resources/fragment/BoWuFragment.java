/*
 * Placeholder resource screen: it inflates the layout shared with the other two resource fragments
 * and only sets a fixed label in tv_aaa. It loads no data and registers no listeners.
 * initPresenter hands the base class a plain BasePresenter that this class does not keep.
 */
package com.example.nick.jiujiang_culture.ui.resources.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;

public class BoWuFragment extends BaseMvpFragment {
    @BindView(R.id.tv_aaa)
    TextView tv_aaa;

    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter();
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent view; the same layout serves FeiYiFragment and MinSuFragment.
        return inflater.inflate(R.layout.fragment_bowu_minsu_feiyi, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        tv_aaa.setText("博物馆");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }
}
