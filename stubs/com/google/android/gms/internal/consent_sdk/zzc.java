/* Stand-in for the consent SDK's entry point (minified names as the app calls them): a(context).b() gives the consent information. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zzc {

    private final Context context;

    private zzc(Context context) {
        this.context = context;
    }

    public static zzc a(Context context) {
        return new zzc(context);
    }

    public ConsentInformation b() {
        return new ConsentInformation(context);
    }
}
