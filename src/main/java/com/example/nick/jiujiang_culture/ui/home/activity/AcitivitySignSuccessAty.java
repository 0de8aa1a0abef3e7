/*
 * Shows the sign-up success layout as a static screen. It uses a plain BasePresenter and leaves
 * every setup hook empty, so it loads no data and handles no input.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.os.Bundle;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;

public class AcitivitySignSuccessAty extends BaseMvpActivity {


    @Override
    protected BasePresenter initPresenter() {
        return new BasePresenter();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initVariable() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }
}
