// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here. Images are loaded with Picasso.
package com.freshchat.consumer.sdk.util;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ImageLoader {

    public static Picasso getInstance(Context context) {
        return Picasso.with(context);
    }
}
