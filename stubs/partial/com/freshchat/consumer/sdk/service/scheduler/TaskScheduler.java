// Stand-in for the Freshchat chat SDK (com.freshchat.consumer.sdk): chat support is a service that
// can't be had here.
package com.freshchat.consumer.sdk.service.scheduler;

import android.content.Context;

import com.freshchat.consumer.sdk.service.model.ClientVersionRequest;
import com.freshchat.consumer.sdk.service.model.PrefetchRequest;
import com.freshchat.consumer.sdk.service.model.TaskRequest;
import com.freshchat.consumer.sdk.service.model.UserUpdateRequest;
import com.freshchat.consumer.sdk.service.task.BaseTask;
import com.freshchat.consumer.sdk.service.task.ClientVersionTask;
import com.freshchat.consumer.sdk.service.task.IconPrefetchTask;
import com.freshchat.consumer.sdk.service.task.UserUpdateTask;
import com.freshchat.consumer.sdk.util.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the task of each request, one at a time, off the main thread. */
public class TaskScheduler {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    @SuppressWarnings("unchecked")
    public static void schedule(Context context, final TaskRequest request) {
        final BaseTask task;
        if (request instanceof UserUpdateRequest) {
            task = new UserUpdateTask();
        } else if (request instanceof ClientVersionRequest) {
            task = new ClientVersionTask();
        } else if (request instanceof PrefetchRequest) {
            task = new IconPrefetchTask();
        } else {
            Logger.info("FRESHCHAT", "No task for " + request.getClass().getSimpleName());
            return;
        }
        task.setContext(context.getApplicationContext());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                task.execute(request);
            }
        });
    }
}
