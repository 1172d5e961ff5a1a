/*
 * Robolectric tests of the update and review flows that MainActivity runs at start-up. The update
 * test makes the app update stub offer an update through a system property and follows the
 * snackbar to a completed install. The review test shows that a failed task logs its error instead
 * of launching a review.
 */
import android.view.ViewGroup
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.tasks.Task
import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R
import listeners.TaskListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UpdateReviewTest {
    @Test
    fun downloadedUpdateOffersRestartWhichCompletesIt() {
        // The content frame holds only the activity layout, so a snackbar would be a second child.
        assertEquals(1, start().findViewById<ViewGroup>(android.R.id.content).childCount) // no update, no snackbar
        System.setProperty("store.updateVersionCode", "2")
        // The property is cleared in finally so that no later start sees an update.
        val activity = try { start() } finally { System.clearProperty("store.updateVersionCode") }
        val statuses = mutableListOf<Int>()
        // Registered after start, so only statuses caused by the click below are recorded.
        activity.appUpdateManager.registerListener { statuses += it.installStatus() }
        val frame = activity.findViewById<ViewGroup>(android.R.id.content)
        val bar = (frame.getChildAt(1) as ViewGroup).getChildAt(0) as SnackbarContentLayout
        assertEquals("An update has just been downloaded.", bar.messageView.text)
        assertEquals("RESTART", bar.actionView.text)
        assertEquals(activity.getColor(R.color.colorPrimary), bar.actionView.currentTextColor)
        // Clicking the action completes the update, which yields INSTALLED, and then removes the
        // snackbar.
        bar.actionView.performClick()
        assertEquals(listOf(InstallState.INSTALLED), statuses)
        assertEquals(1, frame.childCount)
    }

    @Test
    fun reviewFlowLaunchesOnSuccessAndFailureIsLogged() {
        val activity = start()
        assertNotNull(activity.reviewManager.launchedFlow)
        // Cleared so that the failing task below can be shown not to launch a flow.
        activity.reviewManager.launchedFlow = null
        // Listeners are added before the failure arrives. idle() then runs them, since the task
        // posts them to the main looper.
        Task().addOnCompleteListener(TaskListener(activity, 3)).addOnFailureListener(TaskListener(activity, 2)).setException(IllegalStateException("no store"))
        idle()
        assertNull(activity.reviewManager.launchedFlow)
        assertEquals("no store", ShadowLog.getLogsForTag("TaskListener").single().throwable.message)
    }
}
