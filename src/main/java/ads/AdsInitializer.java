package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Logs that the ads SDK is initialised.
 */
public class AdsInitializer implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete(Object status) {
        Log.d("Ads", "Ads SDK initialised");
    }
}
