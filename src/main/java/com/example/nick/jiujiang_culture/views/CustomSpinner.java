/*
 * A Spinner that also reports a selection when setSelection is called with the position that is
 * already selected. Both setSelection overloads record whether the position is unchanged before
 * delegating. For an unchanged position they then call the item-selected listener directly.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * 再次选中同一项时也回调 onItemSelected（系统 Spinner 只在选项变化时回调）
 */
public class CustomSpinner extends Spinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelection(int position) {
        // The comparison must happen before super.setSelection, because after the call the
        // selected position already equals the new one and every call would look like a repeat.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            notifySameSelected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            notifySameSelected(position);
        }
    }

    private void notifySameSelected(int position) {
        if (getOnItemSelectedListener() != null) {
            // This runs synchronously with the current selected view and item id. When no listener
            // is set, nothing happens.
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
