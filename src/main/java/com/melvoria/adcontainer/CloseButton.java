/*
 * Image button that shows a close icon on a transparent background; the one-argument constructor
 * uses the platform close/clear icon.
 */
package com.melvoria.adcontainer;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatImageButton;

public class CloseButton extends AppCompatImageButton {

    public CloseButton(Context context, @DrawableRes int iconId) {
        super(context);
        setImageDrawable(getResources().getDrawable(iconId));
        setBackgroundColor(Color.TRANSPARENT);
    }

    public CloseButton(Context context) {
        this(context, android.R.drawable.ic_menu_close_clear_cancel);
    }
}
