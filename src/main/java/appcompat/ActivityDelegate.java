package appcompat;

import android.view.View;

import com.lanvalin.walljson.MainActivity;

/**
 * A click action of MainActivity, by code: 4, the RESTART action, completes the downloaded update.
 */
public class ActivityDelegate implements View.OnClickListener {

    private final int code;
    private final MainActivity activity;

    public ActivityDelegate(int code, MainActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (code == 4) activity.appUpdateManager.completeUpdate();
    }
}
