/*
 * Click callback passing the clicked view, its position and an associated object.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position, Object object);
}
