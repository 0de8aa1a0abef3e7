/*
 * Holds one view and one context. attach() sets both. destroy() clears the view's presenter link,
 * then the view, and repeated calls do nothing. It keeps the context.
 */
package com.example.nick.jiujiang_culture.base;

import android.content.Context;

import com.example.nick.jiujiang_culture.contract.BaseContract;

/**
 * 用于放置公共方法
 * 用于储存View对象，进行绑定和解绑定
 */

public class BasePresenter2<V extends BaseContract.View> implements BaseContract.Presenter{
    private V mView;
    private Context mContext;

    public V getView() {
        return mView;
    }

    public Context getmContext() {
        return mContext;
    }

    @Override
    public void attach(BaseContract.View view, Context context) {
        // Unchecked cast; a view that is not a V fails only where getView() is used as V.
        mView = (V) view;
        mContext = context;
    }

    @Override
    public void destroy() {
        if (mView != null) {
            mView.setPresenter(null);
            mView = null;
        }
    }
}
