/*
 * Success callbacks: one for a loaded object, one also carrying an adapter and position.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

public interface IkechengView {
    void onSuccess(Object object);
    void onSuccess(Object objectBean, BGARecyclerViewAdapter mAdapter,int pos);
}
