package com.example.nick.jiujiang_culture.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base fragment: creates and attaches its presenter with the hosting Activity, binds the views of
 * the layout from initXml, then runs the setup hooks.
 */
public abstract class BaseMvpFragment<V, P extends BasePresenter<V>> extends Fragment {

    protected P mPresenter;
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host is not an Activity. onAttach runs before
        // onCreateView, so mActivity is set there.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made each time the view is recreated and is detached in
        // onDestroyView. Hiding the fragment does neither.
        mPresenter = initPresenter();
        // BaseModel casts the context to Activity, so the presenter gets the hosting Activity.
        if (mPresenter != null) mPresenter.attach((V) this, mActivity);
        View view = initXml(inflater, container, savedInstanceState);
        // Binding must follow initXml, since the views exist only in the returned layout.
        ButterKnife.bind(this, view);
        initView(view, savedInstanceState);
        initListener();
        // processLogic runs after views and listeners are ready.
        processLogic(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detach follows super, after the view hierarchy is gone, so the presenter must not touch
        // views then.
        if (mPresenter != null) mPresenter.detach();
    }

    protected abstract View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected abstract void initListener();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract P initPresenter();
}
