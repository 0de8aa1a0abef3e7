/*
 * A loading dialog that shows a spinner and one line of text. The static show() builds it, sets
 * the message and cancel behavior, and displays it in one call, then returns it so the caller can
 * dismiss it later.
 */
package com.example.nick.jiujiang_culture.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.nick.jiujiang_culture.R;

/**
 * 加载中对话框：转圈加一行文字
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context, R.style.CustomProgressDialogStyle);
        // The content view is set in the constructor, so setMessage can find its text view right
        // after construction, even before show().
        setContentView(R.layout.dialog_custom_progress);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.tv_progress_msg)).setText(message);
    }

    /**
     * 新建并显示对话框；cancelListener 为 null 时只是不回调
     */
    public static CustomProgressDialog show(Context context, String message, boolean cancelable,
                                            OnCancelListener cancelListener) {
        CustomProgressDialog dialog = new CustomProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // A tap outside never cancels the dialog. Whether the back key cancels it depends only on
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}
