/*
 * Stand-in for the Play review manager (minified names): b() answers a review request with review
 * info for the client's app; launching a flow records it in launchedFlow and draws nothing.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class zzd {

    private final zzi client;
    public Object launchedFlow;

    public zzd(zzi client) {
        this.client = client;
    }

    public Task b() {
        Task task = new Task();
        task.setResult("review:" + client.context.getPackageName());
        return task;
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        launchedFlow = reviewInfo;
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
