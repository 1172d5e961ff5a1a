/* Stand-in for Material's snackbar action click (minified name): runs the action, then dismisses. */
package com.google.android.material.snackbar;

import android.view.View;

public final class a_2 implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener action;

    public a_2(int kind, Snackbar snackbar, View.OnClickListener action) {
        this.snackbar = snackbar;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.onClick(view);
        snackbar.dismiss();
    }
}
