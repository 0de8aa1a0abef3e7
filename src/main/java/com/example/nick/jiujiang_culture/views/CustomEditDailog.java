/*
 * A Dialog subclass with no added behavior; both constructors pass their arguments straight to
 * Dialog.
 */
package com.example.nick.jiujiang_culture.views;

import android.app.Dialog;
import android.content.Context;

public class CustomEditDailog extends Dialog {

    public CustomEditDailog(Context context) {
        super(context);
    }

    /**
     * The theme resource ID styles this dialog instead of the context's default dialog theme.
     */
    public CustomEditDailog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
