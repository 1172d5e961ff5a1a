/*
 * Stand-in for Material's Snackbar (minified names): r, the style attributes that pick the layout;
 * c, the bar holding the content; e, duration (-2 indefinite, else ms); q, has an action; h(), show.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class Snackbar {

    public static final int[] r = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final FrameLayout c;
    public int e;
    public boolean q;
    private final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public void h() {
        parent.addView(c, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (e > 0) c.postDelayed(this::dismiss, e);
    }

    public void dismiss() {
        parent.removeView(c);
    }
}
