/*
 * Stand-in for the Play in-app update service, as a plain store: an update is offered only when the
 * system property store.updateVersionCode is above the app's version code. Starting the flow
 * reports DOWNLOADED to the registered listeners; completing it reports INSTALLED.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public Task getAppUpdateInfo() {
        Task task = new Task();
        try {
            long own = PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
            task.setResult(new AppUpdateInfo(Long.getLong("store.updateVersionCode", 0) > own));
        } catch (PackageManager.NameNotFoundException e) {
            task.setException(e);
        }
        return task;
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        if (info.updateAvailability() != AppUpdateInfo.UPDATE_AVAILABLE) return false;
        report(InstallState.DOWNLOADED);
        return true;
    }

    public void completeUpdate() {
        report(InstallState.INSTALLED);
    }

    private void report(int status) {
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) listener.onStateUpdate(new InstallState(status));
    }
}
