/*
 * Loads an image from a URL or a drawable resource into an ImageView through Glide, tying each
 * request to the lifecycle of the view's context.
 */
package com.example.nick.jiujiang_culture.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoadManager {

    public static void into(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void into(int resId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
