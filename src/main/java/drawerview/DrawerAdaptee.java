package drawerview;

import android.content.Context;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import slidingroot.SlidingRootLayout;

/**
 * The DrawerLayout that a DrawerToggle drives: opening, closing and "is it open" go to the
 * sliding root.
 */
public class DrawerAdaptee extends DrawerLayout {

    private SlidingRootLayout adaptee;

    public DrawerAdaptee(Context context) {
        super(context);
    }

    public void setAdaptee(SlidingRootLayout adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.setDragProgress(1, true);
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.closeMenu();
    }

    @Override
    public boolean isDrawerOpen(int gravity) {
        return adaptee.isMenuOpened();
    }

    /** Returns the drawer child laid out at that gravity, or null. */
    public View findDrawerWithGravity(int gravity) {
        int direction = ViewCompat.getLayoutDirection(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (GravityCompat.getAbsoluteGravity(childGravity, direction) == GravityCompat.getAbsoluteGravity(gravity, direction)) return child;
        }
        return null;
    }
}
