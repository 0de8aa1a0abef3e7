package com.example.nick.jiujiang_culture.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Base activity that creates its presenter, binds views, then runs the subclass setup hooks in a
 * fixed order.
 */
public abstract class BaseFragmentActivity<V, P extends BasePresenter<V>>
        extends FragmentActivity {

    protected P mPresenter;
    protected Context context = this;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate and before the layout exists, so it must
        // not touch views in attach.
        mPresenter = initPresenter();
        // Unchecked cast: the subclass must implement V or later calls on the view fail.
        mPresenter.attach((V) this, this);
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        // Binding must follow setContentView, because the views only exist after the layout is
        // inflated.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initVariable();
        processLogic(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling into a view that is
        // being torn down.
        mPresenter.detach();
        super.onDestroy();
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
