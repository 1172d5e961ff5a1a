/*
 * Robolectric tests of MainActivity's start-up work. They cover the storage permission request and
 * the pictures folder, logging of the signing certificate digests, handling of result code 17326,
 * loading of the settings id from the "Settings" preferences, and the back key. picturesDir and
 * settingsId are static, so each test resets them afterwards.
 */
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.util.Base64
import android.view.KeyEvent
import com.lanvalin.walljson.AppSettings
import com.lanvalin.walljson.MainActivity
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun restore() {
        MainActivity.picturesDir = null
        AppSettings.settingsId = 0
    }

    @Test
    fun storagePermissionSetsPicturesDirOnlyWhenGranted() {
        val activity = start()
        // single() also fails if start-up asks for any permission other than this one.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // 114 is the request code the activity answers. A denial leaves picturesDir unset.
        activity.onRequestPermissionsResult(114, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertNull(MainActivity.picturesDir)
        activity.onRequestPermissionsResult(114, arrayOf(WRITE_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(MainActivity.picturesDir!!.isDirectory)
        // Cleared so that the next check shows the folder being set again.
        MainActivity.picturesDir = null
        // With the permission already granted before start-up, picturesDir is set without any
        // permission result being delivered.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE)
        start()
        assertTrue(MainActivity.picturesDir!!.isDirectory)
    }

    @Test
    fun signingCertificateDigestsAreLogged() {
        val signature = Signature("0102030405")
        // Installs a signature into the package info that start-up reads.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(signature)) }
        start()
        // The expected line is Base64 of the SHA digest of the signature bytes. Base64.DEFAULT
        // ends with a newline, hence the trim before comparing with the single "Signature" log
        // entry.
        val sha = Base64.encodeToString(MessageDigest.getInstance("SHA").digest(signature.toByteArray()), Base64.DEFAULT)
        assertEquals(listOf(sha.trim()), ShadowLog.getLogsForTag("Signature").map { it.msg })
    }

    @Test
    fun updateResultKeepsReadWriteGrantOnTheUri() {
        val activity = start()
        // Because single() follows, this call with no data must persist no grant.
        shadowOf(activity).callOnActivityResult(17326, Activity.RESULT_OK, null) // an accepted update brings no URI
        val uri = Uri.parse("content://media/external/images/1")
        // The persistable flag is what allows the activity to keep the read and write grant beyond
        // the result.
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        shadowOf(activity).callOnActivityResult(17326, Activity.RESULT_OK, Intent().setData(uri).addFlags(flags))
        val grant = activity.contentResolver.persistedUriPermissions.single()
        assertEquals(uri, grant.uri)
        assertTrue(grant.isReadPermission && grant.isWritePermission)
    }

    @Test
    fun settingsIdOverridesTheDefault() {
        // With no "id" stored in preferences, start-up leaves the preset value as it is.
        AppSettings.settingsId = 5
        start()
        assertEquals(5, AppSettings.settingsId)
        // commit() writes synchronously, so the next start already reads 42.
        app.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putInt("id", 42).commit()
        start()
        assertEquals(42, AppSettings.settingsId)
    }

    @Test
    fun backKeyKeepsTheActivity() {
        val activity = start()
        // A full down and up pair is sent, as the system does for a back press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.isFinishing)
    }
}
