package listeners;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.Task;
import com.lanvalin.walljson.MainActivity;

/**
 * MainActivity's task callbacks, by code: 0, update info (starts a flexible update when allowed);
 * 3, review request done (launches the review flow on success); 2, review request failed (logged).
 */
public class TaskListener implements Task.OnSuccessListener, Task.OnCompleteListener, Task.OnFailureListener {

    private final MainActivity activity;
    private final int code;

    public TaskListener(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onSuccess(Object result) {
        if (code != 0) return;
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == AppUpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateInfo.FLEXIBLE)) {
            activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateInfo.FLEXIBLE, activity, 17326);
        }
    }

    @Override
    public void onComplete(Task task) {
        if (code == 3 && task.isSuccessful()) activity.reviewManager.launchReviewFlow(activity, task.getResult());
    }

    @Override
    public void onFailure(Exception e) {
        if (code == 2) Log.e("TaskListener", "Review request failed", e);
    }
}
