/*
 * Item-click callback that passes the clicked view, a position, a sub-position and an item object.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.interfaces;

import android.view.View;

public interface VolunteerItemClickListener {
    void onItemClick(View view, int position, int subpos, Object object);
}
