// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.model;

public class PrefetchRequest implements TaskRequest {

    public enum IconType {
        FAQ_ICONS,
        CHANNEL_ICONS
    }

    private final IconType iconType;

    public PrefetchRequest(IconType iconType) {
        this.iconType = iconType;
    }

    public IconType getIconType() {
        return iconType;
    }
}
