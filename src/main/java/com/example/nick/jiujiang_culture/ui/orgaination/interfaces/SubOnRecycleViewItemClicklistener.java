/*
 * Callback that reports a tapped row's view, adapter position and bound data item.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.interfaces;

import android.view.View;

public interface SubOnRecycleViewItemClicklistener {
    void OnItemClick(View view, int position, Object data);

}
