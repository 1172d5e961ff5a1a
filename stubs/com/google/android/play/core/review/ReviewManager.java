/*
 * Stand-in for the Play review manager: a review request is answered with review info for the
 * app; launching a flow records it in launchedFlow and draws nothing.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {

    private final Context context;
    public Object launchedFlow;

    ReviewManager(Context context) {
        this.context = context;
    }

    public Task requestReviewFlow() {
        Task task = new Task();
        task.setResult("review:" + context.getPackageName());
        return task;
    }

    public Task launchReviewFlow(Activity activity, Object reviewInfo) {
        launchedFlow = reviewInfo;
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
