package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import admanager.AdManager;

/**
 * Puts a banner of the given ad unit into the ad strip that AdManager keeps, and loads it.
 */
public final class BannerLoader {

    public static void load(Activity activity, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
        AdManager.adStrip.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
