package drawerlayout;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer queries on a drawer view.
 */
public final class DrawerLayoutHelper {

    /** Whether the drawer view is open in its DrawerLayout. */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getParent() instanceof DrawerLayout && ((DrawerLayout) drawer.getParent()).isDrawerOpen(drawer);
    }
}
