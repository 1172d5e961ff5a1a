/* Stand-in for the Play install state; its statuses as in the Play API. */
package com.google.android.play.core.install;

public class InstallState {

    public static final int INSTALLED = 4, DOWNLOADED = 11;
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
