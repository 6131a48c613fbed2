/*
 * Fetches, through ImageLoader, the icon of each locally stored FAQ category or channel when the
 * network is available. The request's icon type chooses which of the two. execute casts the
 * generic request to PrefetchRequest and hands it to prefetchIcons, which checks isReady and then
 * runs one of the two loops. The result is a StatusResult of true on every path, so callers cannot
 * tell whether anything was fetched.
 */
package com.freshchat.consumer.sdk.service.task;

import android.webkit.URLUtil;

import com.freshchat.consumer.sdk.beans.Category;
import com.freshchat.consumer.sdk.beans.Channel;
import com.freshchat.consumer.sdk.store.CategoryStore;
import com.freshchat.consumer.sdk.store.ChannelStore;
import com.freshchat.consumer.sdk.util.ErrorReporter;
import com.freshchat.consumer.sdk.util.ImageLoader;
import com.freshchat.consumer.sdk.util.NetworkUtils;
import com.freshchat.consumer.sdk.util.TaskDispatcher;
import com.freshchat.consumer.sdk.service.model.PrefetchRequest;
import com.freshchat.consumer.sdk.service.model.StatusResult;
import com.freshchat.consumer.sdk.service.model.TaskRequest;
import com.freshchat.consumer.sdk.service.model.TaskResult;

import java.util.List;

public class IconPrefetchTask extends BaseTask {

    // Download FAQ icons
    private void prefetchFaqIcons() {
        List<Category> categories =
            new CategoryStore(getContext()).getCategories();

        TaskDispatcher.prepare();

        for (Category category : categories) {

            // Skips null URLs and any URL that URLUtil does not treat as a network URL, so a
            // relative path or a content URI is passed over.
            if (category.getIconUrl() == null ||
                !URLUtil.isNetworkUrl(category.getIconUrl())) {
                continue;
            }

            // Each fetch has its own try, so one failing icon is reported and the loop goes on to
            // the remaining categories.
            try {
                ImageLoader.getInstance(getContext())
                    .load(category.getIconUrl()).fetch();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    // Download Channel icons
    private void prefetchChannelIcons() {
        List<Channel> channels =
            new ChannelStore(getContext()).getChannels();

        TaskDispatcher.prepare();

        for (Channel channel : channels) {

            // Uses the same skip rule as the FAQ loop: no URL, or a URL that is not a network URL,
            // means no fetch.
            if (channel.getIconUrl() == null ||
                !URLUtil.isNetworkUrl(channel.getIconUrl())) {
                continue;
            }

            try {
                ImageLoader.getInstance(getContext())
                    .load(channel.getIconUrl()).fetch();
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }

    public TaskResult prefetchIcons(PrefetchRequest request) {

        StatusResult result = new StatusResult(true);
        if (!isReady(request)) {
            return result;
        }

        // Any other icon type, or a null one, falls through both checks and does nothing, but the
        // result is still true.
        if (request.getIconType() == PrefetchRequest.IconType.FAQ_ICONS) {
            prefetchFaqIcons();
        } else if (request.getIconType() == PrefetchRequest.IconType.CHANNEL_ICONS) {
            prefetchChannelIcons();
        }

        return result;
    }

    @Override
    public TaskResult execute(TaskRequest request) {
        // A request that is not a PrefetchRequest throws ClassCastException here.
        return prefetchIcons((PrefetchRequest) request);
    }

    /**
     * Network availability is the only gate; unlike the version and user tasks, registration is
     * not checked.
     */
    protected boolean isReady(PrefetchRequest request) {

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return false;
        }

        return true;
    }

}
