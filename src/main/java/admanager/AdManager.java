package admanager;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.c_2;

/**
 * Keeps the activity's ad strip for the banner, and hides it when c_2.l names no ad network.
 */
public final class AdManager {

    public static RelativeLayout adStrip;

    public static void show(Activity activity, RelativeLayout adStrip) {
        AdManager.adStrip = adStrip;
        adStrip.setVisibility("ADMOB".equals(c_2.l) ? View.VISIBLE : View.GONE);
    }
}
