/*
 * Callback that the home adapter fires with the clicked view, row, child index and payload.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.view.View;

public interface HomeItemClickListener {

    void onItemClick(View v, int positon,int childPos,Object model);
}
