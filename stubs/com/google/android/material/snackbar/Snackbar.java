/*
 * Stand-in for Material's Snackbar: view, the bar holding the content; duration in ms, or
 * LENGTH_INDEFINITE. Minified names: r, the style attributes that pick the layout; q, has an action.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import com.google.android.material.R;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int[] r = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final FrameLayout view;
    public int duration;
    public boolean q;
    private final ViewGroup parent;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM));
        if (duration > 0) view.postDelayed(this::dismiss, duration);
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
