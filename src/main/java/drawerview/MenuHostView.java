package drawerview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import slidingroot.SlidingRootLayout;

/**
 * Lies between the menu and the content and eats touches while the menu is closed, so that the
 * hidden menu can't be hit.
 */
public class MenuHostView extends View {

    private SlidingRootLayout menuHost;

    public MenuHostView(Context context) {
        super(context);
    }

    public void setMenuHost(SlidingRootLayout menuHost) {
        this.menuHost = menuHost;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !menuHost.isMenuOpened();
    }
}
