package admanager;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvalin.walljson.AppSettings;

/**
 * Keeps the activity's ad strip for the banner, and hides it when AppSettings.adNetwork names no
 * ad network.
 */
public final class AdManager {

    public static RelativeLayout adStrip;

    public static void show(Activity activity, RelativeLayout adStrip) {
        AdManager.adStrip = adStrip;
        adStrip.setVisibility("ADMOB".equals(AppSettings.adNetwork) ? View.VISIBLE : View.GONE);
    }
}
