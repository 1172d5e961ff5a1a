package app.options;

import android.graphics.drawable.Drawable;

/**
 * One drawer row: icon, title, whether it is selected, and the colours it is drawn in.
 */
public final class DrawerItem {

    public final Drawable icon;
    public final String title;
    public boolean selected;
    public int normalColor;
    public int selectedTextColor;
    public int iconTintSelectedColor;

    public DrawerItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
