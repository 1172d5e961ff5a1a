package drawerview;

import android.view.View;

import appcompat.DrawerToggle;
import slidingroot.SlidingRootLayout;

/**
 * Keeps a DrawerToggle in step with the sliding menu: the arrow follows the drag, and when a drag
 * ends the toggle shows the open or closed state and its description.
 */
public class DrawerListener implements SlidingRootLayout.DragListener, SlidingRootLayout.DragStateListener {

    private final DrawerToggle toggle;

    /** The menu view is the drawer that the toggle stands for; nothing of it is needed here. */
    public DrawerListener(DrawerToggle toggle, View menu) {
        this.toggle = toggle;
    }

    @Override
    public void onDrag(float progress) {
        toggle.setPosition(progress);
    }

    @Override
    public void onDragStart() {
    }

    @Override
    public void onDragEnd(boolean isMenuOpened) {
        toggle.setPosition(isMenuOpened ? 1 : 0);
        toggle.delegate.setActionBarUpIndicator(toggle.slider, isMenuOpened ? toggle.closeDescRes : toggle.openDescRes);
    }
}
