/*
 * Tries ad unit ids one at a time through a chain of load callbacks, each failure callback
 * starting the next request from its own index; a success overwrites the one static slot.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads an interstitial from the first ad unit; when a load fails, from the next non-empty one.
 * The loaded ad is kept in interstitialAd.
 */
public final class InterstitialLoader {

    public static InterstitialAd interstitialAd;

    public static void load(Activity activity, String... adUnitIds) {
        // At least one id is needed, and the first is requested even when empty; only the later
        // ids are screened.
        load(activity, adUnitIds, 0);
    }

    private static void load(Activity activity, String[] adUnitIds, int index) {
        InterstitialAd.load(activity, adUnitIds[index], new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.w("Ads", "Interstitial " + index + ": " + error.getMessage());
                // With ids ("a", "", "c"), a failure at 0 goes straight to 2; past the last id the
                // chain stops and the stored ad stays as it was.
                for (int next = index + 1; next < adUnitIds.length; next++) {
                    if (!TextUtils.isEmpty(adUnitIds[next])) {
                        load(activity, adUnitIds, next);
                        return;
                    }
                }
            }
        });
    }
}
