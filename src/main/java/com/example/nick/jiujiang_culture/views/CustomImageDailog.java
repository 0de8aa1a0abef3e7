/*
 * A dialog whose title, bitmap, custom content view and two text buttons are all optional. A
 * Builder gathers them first and then creates the dialog. Each setter only stores a value.
 * create() inflates the layout and hides every part that was never set, then sizes the dialog. The
 * Builder must therefore be fully configured before create() is called; changes made afterwards do
 * not reach a dialog that was already created.
 */
package com.example.nick.jiujiang_culture.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.nick.jiujiang_culture.R;

/**
 * 通用对话框：可放标题、一张大图（如二维码）、自定义内容和确定/取消按钮，用 Builder 组装
 */
public class CustomImageDailog extends Dialog {

    public CustomImageDailog(Context context) {
        super(context, R.style.CustomImageDailogStyle);
    }

    /**
     * The setters return this so calls can be chained. All fields start as null, which means the
     * matching part is hidden.
     */
    public static class Builder {
        private Context context;
        private String title;
        private Bitmap bitmap;
        private View contentView;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBitmapCode(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and inflates a new layout. The same contentView, however,
         * is added to every dialog created, so a second create() would give that view a second
         * parent.
         */
        public CustomImageDailog create() {
            final CustomImageDailog dialog = new CustomImageDailog(context);
            // The layout is inflated with no parent, so its root layout params are not applied.
            // The size is instead passed to setContentView below.
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_custom_image, null);
            TextView tvTitle = (TextView) layout.findViewById(R.id.tv_dialog_title);
            ImageView ivImage = (ImageView) layout.findViewById(R.id.iv_dialog_image);
            FrameLayout flContent = (FrameLayout) layout.findViewById(R.id.fl_dialog_content);
            TextView tvPositive = (TextView) layout.findViewById(R.id.tv_dialog_positive);
            TextView tvNegative = (TextView) layout.findViewById(R.id.tv_dialog_negative);

            // Every part is either filled in or set to GONE, so an unset part takes up no space in
            // the layout.
            if (title != null) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (bitmap != null) {
                ivImage.setImageBitmap(bitmap);
                // 只有图片时点图片关闭
                ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                ivImage.setVisibility(View.GONE);
            }
            if (contentView != null) {
                flContent.addView(contentView);
            } else {
                flContent.setVisibility(View.GONE);
            }
            if (positiveText != null) {
                tvPositive.setText(positiveText);
                // Button taps only forward to the listener with the dialog and the matching
                // BUTTON_ constant. The dialog is not dismissed here, so the listener must call
                // dismiss itself. With text but a null listener, the button is shown and does
                // nothing.
                tvPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                tvPositive.setVisibility(View.GONE);
            }
            if (negativeText != null) {
                tvNegative.setText(negativeText);
                tvNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                tvNegative.setVisibility(View.GONE);
            }
            // When neither button text is set, the whole button row is hidden, not just the two
            // text views.
            if (positiveText == null && negativeText == null) {
                layout.findViewById(R.id.ll_dialog_buttons).setVisibility(View.GONE);
            }
            // The width comes from a dimension resource and the height wraps the content, so tall
            // content makes the dialog taller.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(
                    context.getResources().getDimensionPixelSize(R.dimen.views_dialog_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // A tap outside the dialog cancels it.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }
    }
}
