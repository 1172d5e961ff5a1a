import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import ads.ConsentState
import ads.InterstitialLoader
import com.bumptech.glide.c_2
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.lanvalin.walljson.MainActivity
import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val n = c_2.n

    @After
    fun restore() {
        c_2.l = "ADMOB"; c_2.n = n; c_2.w = ""; c_2.B = "0"
        InterstitialLoader.interstitialAd = null
    }

    private fun adStrip(activity: MainActivity) = activity.findViewById<RelativeLayout>(R.id.layAds)

    @Test
    fun admobAsksConsentOnceAndLoadsBannerAndInterstitial() {
        val activity = start()
        assertTrue(ConsentState.requestParameters.tagForUnderAgeOfConsent)
        assertEquals(ConsentInformation.OBTAINED, ConsentState.consentInformation.consentStatus)
        assertEquals(c_2.p, (adStrip(activity).getChildAt(0) as AdView).adUnitId)
        assertEquals(View.VISIBLE, adStrip(activity).visibility)
        assertEquals(c_2.n, InterstitialLoader.interstitialAd.adUnitId)
        c_2.n = ""; c_2.w = "unit-w"
        start()
        assertEquals("unit-w", InterstitialLoader.interstitialAd.adUnitId)
    }

    @Test
    fun anotherNetworkHidesTheStripAndLoadsNothing() {
        c_2.l = "NONE"
        val activity = start()
        assertEquals(View.GONE, adStrip(activity).visibility)
        assertEquals(0, adStrip(activity).childCount)
        assertNull(InterstitialLoader.interstitialAd)
    }

    @Test
    fun redirectOpensTheUrlAndFinishes() {
        c_2.B = "1"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(c_2.C), opened.data)
        assertTrue(activity.isFinishing)
    }
}
