package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Once the consent information is up to date, loads and shows the consent form if it is required.
 */
public class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

    private final Activity activity;

    public ConsentFormListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, error -> {
            if (error != null) Log.w("Consent", error.getMessage());
        });
    }
}
