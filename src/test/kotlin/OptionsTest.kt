/*
 * Robolectric tests of MainActivity's sliding menu. Rows are clicked through their view holders.
 * Each result is read either as the action of the activity a row started or as the class name of
 * the fragment left in the container. One test walks menu variant "1", and the other walks the "2"
 * and "3" variants, whose row counts differ.
 */
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.options.OptionViewHolder
import com.lanvalin.walljson.AppSettings
import com.lanvalin.walljson.MainActivity
import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class OptionsTest {
    /**
     * AppSettings is one object for the whole JVM, so the variant set by the loop test would
     * otherwise carry into later tests, which expect variant "1".
     */
    @After
    fun restore() {
        AppSettings.menuVariant = "1"
    }

    /**
     * If the row is not bound, findViewHolderForAdapterPosition gives null and the cast fails the
     * test.
     */
    private fun row(activity: MainActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(position) as OptionViewHolder

    /** Taps a row; returns the action of the activity it started, else the screen in the container. */
    private fun tap(activity: MainActivity, position: Int): String {
        // idle() comes after the click so that work the click posted has run before anything is
        // read.
        row(activity, position).itemView.performClick(); idle()
        // nextStartedActivity removes the intent it returns, so each tap sees only the activity
        // its own click started. If nothing was started, the fragment in the container is named
        // instead, and the !! fails when the container is empty.
        return shadowOf(activity).nextStartedActivity?.action
            ?: activity.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass.simpleName
    }

    @Test
    fun rowsShowScreensRateShareAndExit() {
        val activity = start()
        assertEquals("PrimaryScreen", activity.supportFragmentManager.findFragmentById(R.id.container)!!.javaClass.simpleName)
        // Opens the menu fully without animation, so the next check can show that choosing a
        // screen closes it.
        activity.slidingRootLayout.setDragProgress(1f, false)
        assertEquals("SecondaryScreen", tap(activity, 2))
        assertFalse(activity.slidingRootLayout.isMenuOpened)
        // The chosen row turns accent-coloured while the others stay secondary.
        assertEquals(activity.getColor(R.color.colorAccent), row(activity, 2).title.currentTextColor)
        assertEquals(activity.getColor(R.color.textColorSecondary), row(activity, 0).title.currentTextColor)
        assertEquals(Intent.ACTION_VIEW, tap(activity, 5))
        // Clicked directly rather than through tap, because the whole intent is needed to check
        // its type and text.
        row(activity, 6).itemView.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(activity.getString(R.string.shareit) + " https://"))
        // Turns System.exit into a SecurityException that carries the status. The empty
        // checkPermission lets every other check pass, including the reset to null in the finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        // exit stays null if the click never called System.exit.
        val exit = try { row(activity, 7).itemView.performClick(); null } catch (e: SecurityException) { e.message }
        finally { System.setSecurityManager(null) }
        assertEquals("exit 0", exit)
        // The exit row also finishes the activity.
        assertTrue(activity.isFinishing)
    }

    /** Each row of the "2" and "3" menus leads to the screen its title names, then Rate, Share, Exit. */
    @Test
    fun menuVariantsMapRowsToTheirDestinations() {
        for (variant in listOf("2", "3")) {
            AppSettings.menuVariant = variant
            // These indices are static, so the previous variant or test would otherwise leave them
            // set.
            MainActivity.menuIndexOne = 0; MainActivity.menuIndexFour = 0 // as in a fresh process
            val activity = start()
            val count = activity.drawerAdapter.itemCount
            assertEquals(if (variant == "2") 7 else 6, count)
            // Every row but the last three opens a screen named after its title, e.g. a row titled
            // "Secondary" gives SecondaryScreen.
            for (position in 0 until count - 3) assertEquals("${row(activity, position).title.text}Screen", tap(activity, position))
            assertEquals(Intent.ACTION_VIEW, tap(activity, count - 3))
            assertEquals(Intent.ACTION_SEND, tap(activity, count - 2))
            // The exit row is never clicked here, since it would call System.exit. Only its stored
            // index is checked: 6 for variant "2" and 5 for variant "3".
            assertEquals(count - 1, MainActivity.menuIndexSeven)
        }
    }
}
