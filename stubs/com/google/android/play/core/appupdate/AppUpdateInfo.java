/* Stand-in for the Play in-app update info: whether the store offers an update. */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, FLEXIBLE = 0;
    private final boolean available;

    AppUpdateInfo(boolean available) {
        this.available = available;
    }

    public int updateAvailability() {
        return available ? UPDATE_AVAILABLE : UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int updateType) {
        return available;
    }
}
