/* Stand-in for the Play in-app review service client (minified name): the app it reviews. */
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {

    final Context context;

    public zzi(Context context) {
        this.context = context;
    }
}
