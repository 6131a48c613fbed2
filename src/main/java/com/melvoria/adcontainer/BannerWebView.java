/*
 * Web view for banner ads; its settings come from a plain WebSettingsConfigurator.
 */
package com.melvoria.adcontainer;

import android.content.Context;

import com.melvoria.adcontainer.listener.AdLoadListener;

class BannerWebView<T extends AdLoadListener> extends ContainerWebView<T> {
    public BannerWebView(Context context) {
        // The public constructors chain through byte and char overloads to the parent's byte
        // constructor, and the marker arguments are ignored.
        this(context, (byte) 0);
    }

    public BannerWebView(Context context, byte unused) {
        this(context, '\0');
    }

    private BannerWebView(Context context, char unused) {
        super(context, (byte) 0);
    }

    @Override
    WebSettingsConfigurator createSettings() {
        return new WebSettingsConfigurator();
    }
}
