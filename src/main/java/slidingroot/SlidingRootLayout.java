/*
 * Slides a content view sideways over a menu, by touch through ViewDragHelper or by
 * setDragProgress. Each horizontal move becomes a progress, the absolute offset over
 * maxDragDistance, which goes to the root transformation and then to each DragListener; when the
 * helper returns to idle, opened is recomputed and each DragStateListener hears the end. The
 * setters must run before touches or moves use rootView, transformation and maxDragDistance.
 */
package slidingroot;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

import transform.RootTransformation;

/**
 * Holds the menu, a MenuHostView and the content root, and slides the root aside by a drag or by
 * code to uncover the menu. Progress, 0 (closed) to 1 (root moved by maxDragDistance), drives the
 * root transformation and the listeners.
 */
public class SlidingRootLayout extends FrameLayout {

    public interface DragListener {
        void onDrag(float progress);
    }

    public interface DragStateListener {
        void onDragStart();

        void onDragEnd(boolean isMenuOpened);
    }

    public final List<DragListener> dragListeners = new ArrayList<>();
    public final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private final Rect hitRect = new Rect();
    /**
     * Runs one frame of a settle and reposts itself while the helper has more to do; without it an
     * animated slide would stop after its first step.
     */
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (dragHelper.continueSettling(false)) ViewCompat.postOnAnimation(SlidingRootLayout.this, this);
        }
    };
    private RootTransformation transformation;
    private View rootView;
    private int maxDragDistance, direction = 1, capturedLeft, state;
    private boolean contentClickable, locked, opened;
    private float progress;

    public SlidingRootLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !locked && child == rootView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return child == rootView ? maxDragDistance : 0;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Multiplies by direction so the clamp works on a positive distance: with
                // direction -1 and maxDragDistance 360, left -400 becomes 400, clamps to 360 and
                // returns -360, while a move the wrong way clamps to 0.
                return Math.max(0, Math.min(left * direction, maxDragDistance)) * direction;
            }

            @Override
            public void onViewCaptured(View child, int pointerId) {
                capturedLeft = child.getLeft();
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                onProgress(left);
            }

            // Past the tap case, speed decides first: above the minimum velocity, moving toward
            // the menu side opens. A slow release opens only past halfway, so 0.3 closes and 0.7
            // opens. The target is 0 or the full distance on the menu's side.
            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // A tap leaves the menu as it was, unless it hit open content that isn't clickable.
                boolean open = Math.abs(child.getLeft() - capturedLeft) < dragHelper.getTouchSlop()
                        ? opened && contentClickable
                        : Math.abs(xvel) > dragHelper.getMinVelocity() ? xvel * direction > 0 : progress > 0.5f;
                if (dragHelper.settleCapturedViewAt(open ? maxDragDistance * direction : 0, child.getTop())) {
                    ViewCompat.postOnAnimation(SlidingRootLayout.this, settle);
                }
            }

            @Override
            public void onViewDragStateChanged(int newState) {
                onDragState(newState);
            }
        });
    }

    public void setRootTransformation(RootTransformation transformation) {
        this.transformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(int gravity) {
        direction = gravity == Gravity.RIGHT ? -1 : 1;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean contentClickable) {
        this.contentClickable = contentClickable;
    }

    public void setMenuLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isMenuOpened() {
        return opened;
    }

    /** Moves the root to the given progress, sliding there when animated. */
    public void setDragProgress(float progress, boolean animated) {
        int left = Math.round(progress * maxDragDistance) * direction;
        // Without animation it jumps by the difference from the current left, reports the
        // progress, then reports idle so that opened and the end listeners update at once.
        if (!animated) {
            rootView.offsetLeftAndRight(left - rootView.getLeft());
            onProgress(left);
            onDragState(ViewDragHelper.STATE_IDLE);
        } else if (dragHelper.smoothSlideViewTo(rootView, left, rootView.getTop())) {
            // Posted only when smoothSlideViewTo says there is distance to cover; the helper's
            // later return to idle ends the move.
            ViewCompat.postOnAnimation(this, settle);
        }
    }

    /** Closes the menu, animated. */
    public void closeMenu() {
        setDragProgress(0, true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        rootView.getHitRect(hitRect);
        // Also takes the gesture when the menu is open, the content isn't clickable and the touch
        // falls on the root, so the content's own children don't receive it.
        return dragHelper.shouldInterceptTouchEvent(ev)
                || opened && !contentClickable && hitRect.contains((int) ev.getX(), (int) ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A layout pass puts each child back at its laid-out position, so the root is shifted
        // again to the current progress; otherwise a relayout would snap an open menu shut.
        if (rootView != null) rootView.offsetLeftAndRight(Math.round(progress * maxDragDistance) * direction);
    }

    private void onProgress(int left) {
        // The absolute value gives 0 to 1 on either side: left -270 with maxDragDistance 360 gives
        // 0.75.
        progress = Math.abs(left) / (float) maxDragDistance;
        transformation.transform(progress, rootView);
        for (DragListener listener : dragListeners) listener.onDrag(progress);
    }

    private void onDragState(int newState) {
        if (state == ViewDragHelper.STATE_IDLE && newState != ViewDragHelper.STATE_IDLE) {
            for (DragStateListener listener : dragStateListeners) listener.onDragStart();
        } else if (newState == ViewDragHelper.STATE_IDLE) {
            // Only a full open counts, so a root resting at 0.99 reports closed;
            // setDragProgress(1, …) lands on exactly 1 because the offset is the rounded distance
            // itself.
            opened = progress == 1;
            for (DragStateListener listener : dragStateListeners) listener.onDragEnd(opened);
        }
        state = newState;
    }
}
