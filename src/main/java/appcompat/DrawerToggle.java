package appcompat;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R;

import drawerview.DrawerAdaptee;

/**
 * The toolbar's hamburger: its arrow follows the menu position, and a tap opens the menu when it
 * is closed and closes it when it is open.
 */
public class DrawerToggle {

    public final DrawerAdaptee drawerLayout;
    public final DrawerArrowDrawable slider;
    public final int openDescRes = R.string.srn_drawer_open;
    public final int closeDescRes = R.string.srn_drawer_close;
    public boolean warnedForDisplayHomeAsUp;
    public final Delegate delegate;

    public DrawerToggle(Activity activity, DrawerAdaptee drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        slider = new DrawerArrowDrawable(toolbar.getContext());
        delegate = new Delegate(toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    /** Moves the arrow: 0 is the hamburger, 1 the arrow. */
    public void setPosition(float position) {
        slider.setProgress(position);
    }

    /** Shows the toggle's icon and description on the toolbar. */
    public static class Delegate {

        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int descriptionRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(descriptionRes);
        }
    }
}
