/*
 * Robolectric tests of MainActivity's ad settings: with ads on it asks consent and loads a banner
 * and an interstitial, with another network it hides the strip and loads nothing, and the redirect
 * setting opens a URL and finishes. The tests change static AppSettings fields, so restore resets
 * them and the stored interstitial after each test.
 */
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import ads.ConsentState
import ads.InterstitialLoader
import com.lanvalin.walljson.AppSettings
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
    /**
     * Remembers the first interstitial unit so restore can put it back after a test empties it.
     */
    private val n = AppSettings.interstitialUnit1

    @After
    fun restore() {
        AppSettings.adNetwork = "ADMOB"; AppSettings.redirect = "0"
        AppSettings.interstitialUnit1 = n; AppSettings.interstitialUnit2 = ""
        InterstitialLoader.interstitialAd = null
    }

    private fun adStrip(activity: MainActivity) = activity.findViewById<RelativeLayout>(R.id.layAds)

    @Test
    fun admobAsksConsentOnceAndLoadsBannerAndInterstitial() {
        val activity = start()
        assertTrue(ConsentState.requestParameters.tagForUnderAgeOfConsent)
        assertEquals(ConsentInformation.OBTAINED, ConsentState.consentInformation.consentStatus)
        assertEquals(AppSettings.bannerUnit, (adStrip(activity).getChildAt(0) as AdView).adUnitId)
        assertEquals(View.VISIBLE, adStrip(activity).visibility)
        assertEquals(AppSettings.interstitialUnit1, InterstitialLoader.interstitialAd.adUnitId)
        // A second launch with only the second unit set shows the loader moving past an empty
        // first unit to the next one.
        AppSettings.interstitialUnit1 = ""; AppSettings.interstitialUnit2 = "unit-w"
        start()
        assertEquals("unit-w", InterstitialLoader.interstitialAd.adUnitId)
    }

    @Test
    fun anotherNetworkHidesTheStripAndLoadsNothing() {
        AppSettings.adNetwork = "NONE"
        val activity = start()
        assertEquals(View.GONE, adStrip(activity).visibility)
        // No children means no banner view was added to the strip.
        assertEquals(0, adStrip(activity).childCount)
        assertNull(InterstitialLoader.interstitialAd)
    }

    @Test
    fun redirectOpensTheUrlAndFinishes() {
        AppSettings.redirect = "1"
        // Builds the activity directly instead of through start(), which clears the started
        // activities and would drop the redirect intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(AppSettings.redirectUrl), opened.data)
        assertTrue(activity.isFinishing)
    }
}
