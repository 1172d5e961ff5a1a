/*
 * Watches in-app update install states and asks MainActivity to show its update snackbar when a
 * state reports DOWNLOADED; other statuses are ignored.
 */
package listeners;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.lanvalin.walljson.MainActivity;

/**
 * Offers the restart once an update has been downloaded.
 */
public class InstallStateListener implements InstallStateUpdatedListener {

    private final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Each DOWNLOADED report shows the snackbar again.
        if (state.installStatus() == InstallState.DOWNLOADED) MainActivity.showUpdateSnackbar(activity);
    }
}
