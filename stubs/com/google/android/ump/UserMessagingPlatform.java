/*
 * Stand-in for the User Messaging Platform's consent form: when consent is required the form is
 * "shown" (nothing is drawn), which obtains consent; the listener then hears the form dismissed.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation information = new ConsentInformation(activity);
        if (information.getConsentStatus() == ConsentInformation.REQUIRED) {
            information.preferences.edit().putBoolean("formShown", true).apply();
        }
        listener.onConsentFormDismissed(null);
    }
}
