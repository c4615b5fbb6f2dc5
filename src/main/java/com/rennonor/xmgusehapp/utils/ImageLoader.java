/*
 * Loads a remote URL or a drawable resource into an ImageView through Glide, center-cropping to
 * fill the view; Glide.with ties the request to the given context.
 */
package com.rennonor.xmgusehapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void centerCropUrl(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    public static void centerCropRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).centerCrop().into(imageView);
    }
}
