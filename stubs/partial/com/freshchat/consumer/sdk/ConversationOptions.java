// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

public class ConversationOptions {

    private List<String> tags = new ArrayList<>();
    private String filteredViewTitle;

    /** Shows only the conversations with these tags, under the given title. */
    public ConversationOptions filterByTags(List<String> tags, String filteredViewTitle) {
        this.tags = tags;
        this.filteredViewTitle = filteredViewTitle;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }
}
