/*
 * Template activity: onCreate builds the presenter through initPresenter(), attaches it, inflates
 * getContentViewId(), binds ButterKnife views and then calls the hooks in a fixed order. onDestroy
 * detaches the presenter. It also provides helpers for the title bar's title and back button.
 */
package com.example.nick.jiujiang_culture.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.example.nick.jiujiang_culture.R;

import butterknife.ButterKnife;

public abstract class BaseMvpActivity<V, P extends BasePresenter<V>>
        extends FragmentActivity {

    /**
     * May be null if initPresenter() returns null, so every use here is null-checked.
     */
    protected P mPresenter;
    protected Context context = this;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = initPresenter();
        // Attached before super.onCreate and before any hook runs, so initView through
        // processLogic can already use the presenter's view and context.
        if (mPresenter != null) mPresenter.attach((V) this, this);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Must follow setContentView, because binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        // Order: views, then variables, then listeners, then logic. A subclass's processLogic can
        // therefore rely on everything set up earlier.
        initView(savedInstanceState);
        initVariable();
        setListener();
        processLogic(savedInstanceState);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Attached again when back in front, so the presenter holds this screen as view and
        // context.
        if (mPresenter != null) mPresenter.attach((V) this, this);
    }
    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the presenter drops the view while the activity is still
        // alive.
        if (mPresenter != null) mPresenter.detach();
        super.onDestroy();
    }

    /**
     * 标题栏（layout_title）的标题
     */
    public void setTitle(String title) {
        // Takes a String and so overloads Activity.setTitle(CharSequence). It does nothing if the
        // layout has no view with id title.
        TextView tv = (TextView) findViewById(R.id.title);
        if (tv != null) tv.setText(title);
    }

    /**
     * 标题栏的返回键关闭页面
     */
    public void setBack() {
        View back = findViewById(R.id.iv_back);
        // Without an iv_back view, no listener is set and the call does nothing.
        if (back != null) back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 获取布局的id
     * @return
     */
    public abstract int getContentViewId();

    /**
     * 初始化View
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化变量
     */
    protected abstract void initVariable();

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * 初始化presenter
     * @return
     */
    protected abstract P initPresenter();

    /**
     * 处理逻辑
     * @param savedInstanceState
     */
    protected abstract void processLogic(Bundle savedInstanceState);
}
