/* Stand-in for the Mobile Ads initialisation listener; the status is opaque here. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(Object status);
}
