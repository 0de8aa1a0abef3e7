/*
 * Callbacks a view implements to receive a loaded object, a result tied to an adapter position, or
 * failure.
 */
package com.example.nick.jiujiang_culture.ui.home.interfaces;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

public interface IHomeFragmentView {
    public void onSucceed(Object object);
    void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter,int pos);
    public void onFailed();
}
