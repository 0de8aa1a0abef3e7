/*
 * Two callbacks that receive a result object; the second also gets a list adapter and a position.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.interfaces;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

public interface IVolunteerView {
    void onSuccess(Object objectBean);
    void onSucceed(Object objectBean, BGARecyclerViewAdapter adapter, int pos);
}
