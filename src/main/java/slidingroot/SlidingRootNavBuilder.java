/*
 * Holds menu options in public fields for other code to read; only the constructor computes
 * anything.
 */
package slidingroot;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import transform.TransformationStepBase;

/**
 * The settings from which MainActivity builds its SlidingRootLayout.
 */
public class SlidingRootNavBuilder {

    public final Activity activity;
    public Toolbar toolbar;
    public boolean menuOpened;
    public boolean contentClickableWhenMenuOpened = true;
    public Bundle savedState;
    public int menuLayoutRes;
    public View menuView;
    public ViewGroup contentView;
    public final List<TransformationStepBase> transformations = new ArrayList<>();
    public int maxDragDistance;
    /**
     * SlidingRootLayout.setGravity treats only Gravity.RIGHT as a right-hand menu; any other value
     * slides to the right.
     */
    public int gravity = Gravity.LEFT;
    public final List<SlidingRootLayout.DragListener> dragListeners = new ArrayList<>();
    public final List<SlidingRootLayout.DragStateListener> dragStateListeners = new ArrayList<>();

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
        // The default drag distance is 180 dp in pixels: at density 2 that is 360, and at density
        // 1.75 it is 315.
        maxDragDistance = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}
