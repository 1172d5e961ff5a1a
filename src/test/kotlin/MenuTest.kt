/*
 * Robolectric tests of the sliding menu: the toolbar's navigation button opens and closes it, slow
 * drags settle at the nearer end, a tap on open content closes it, and a locked menu ignores
 * drags.
 */
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @Test
    fun hamburgerOpensAndClosesTheMenu() {
        val activity = start()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The navigation button is the toolbar's first ImageButton child.
        val hamburger = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        val root = activity.findViewById<View>(R.id.activity_main)
        val density = activity.resources.displayMetrics.density
        hamburger.performClick(); idle()
        assertTrue(activity.slidingRootLayout.isMenuOpened)
        // At full progress the scale step reaches its value 0.65, elevation reaches 8 dp, and left
        // equals the 180 dp default distance.
        assertEquals(0.65f, root.scaleX, 0.001f)
        assertEquals(8 * density, root.elevation, 0.01f)
        assertEquals(180 * density, root.left.toFloat(), 1f)
        assertEquals(1f, (toolbar.navigationIcon as DrawerArrowDrawable).progress, 0.001f)
        assertEquals("Close menu", toolbar.navigationContentDescription)
        hamburger.performClick(); idle()
        assertFalse(activity.slidingRootLayout.isMenuOpened)
        assertEquals(1f, root.scaleX, 0.001f)
        assertEquals(0, root.left)
        assertEquals("Open menu", toolbar.navigationContentDescription)
    }

    @Test
    fun dragSettlesToTheNearerEndAndTapOnOpenContentCloses() {
        val activity = start()
        val layout = activity.slidingRootLayout
        val max = activity.resources.displayMetrics.density * 180
        // Released after the finger holds still, 0.3 of the distance is a slow drag, so the
        // halfway rule closes it; 0.7 opens it.
        drag(layout, 0.3f * max)
        assertFalse(layout.isMenuOpened)
        drag(layout, 0.7f * max)
        assertTrue(layout.isMenuOpened)
        // No movement at 1.2 times the distance, a point on the shifted content, is a tap on open
        // content.
        drag(layout, 0f, x = 1.2f * max)
        assertFalse(layout.isMenuOpened)
        // While locked, the root can't be captured, so the same 0.7 drag leaves the menu closed.
        layout.setMenuLocked(true)
        drag(layout, 0.7f * max)
        assertFalse(layout.isMenuOpened)
    }

    /** A slow drag by dx from x, held still before the finger lifts. */
    private fun drag(view: View, dx: Float, x: Float = 40f) {
        val down = SystemClock.uptimeMillis()
        var time = down
        fun send(action: Int, at: Float) = MotionEvent.obtain(down, time, action, at, 300f, 0).let {
            view.dispatchTouchEvent(it); it.recycle(); time += 100
        }
        send(MotionEvent.ACTION_DOWN, x)
        // Moves reach dx at step 10 and repeat it three times, 100 ms apart, so the release
        // velocity is near zero.
        for (step in 1..13) send(MotionEvent.ACTION_MOVE, x + dx * minOf(step, 10) / 10)
        send(MotionEvent.ACTION_UP, x + dx)
        idle()
    }
}
