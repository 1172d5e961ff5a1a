/*
 * Sets up the main screen: it chooses a pictures directory once storage permission is granted,
 * logs SHA digests of the app's signing certificates, wraps the activity content in a sliding root
 * layout with a drawer menu, and fills the drawer list from icon and title arrays chosen by
 * AppSettings.menuVariant. It then registers the in-app update listener, starts a review request,
 * and runs consent and ad loading when AppSettings.adNetwork is "ADMOB". Companion fields hold menu
 * positions and the pictures directory, and other code can read them as static fields. onCreate
 * must assign screenIcons and screenTitles before createMenuItem runs, because every drawer item
 * reads both arrays by position.
 * showUpdateSnackbar builds an indefinite snackbar with a RESTART action by hand.
 */
package com.lanvalin.walljson

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import compat.PermissionCompat

import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.universalwallpaper.makkahwallpaper.meccabackgrounds.wallpaper.islamicwallpaper.R

import appcompat.ActivityDelegate
import appcompat.BaseAppCompatActivity
import appcompat.DrawerToggle

import ads.AdsInitializer
import ads.BannerLoader
import ads.ConsentErrorListener
import ads.ConsentFormListener
import ads.ConsentState
import ads.InterstitialLoader

import java.io.File
import java.security.MessageDigest

import transform.RootTransformation
import transform.TransformationStep
import transform.TransformationStepBase
import drawerview.DrawerAdaptee
import drawerview.DrawerListener
import drawerview.MenuHostView
import drawables.DrawableLoader
import listeners.InstallStateListener
import listeners.TaskListener
import admanager.AdManager
import drawerlayout.DrawerLayoutHelper
import slidingroot.SlidingRootLayout
import slidingroot.SlidingRootNavBuilder
import app.options.DrawerItem
import app.options.DrawerItemCallback
import app.options.OptionsAdapter

/**
 * Each OptionsAdapter built in onCreate gets this activity as its listener, so drawer item events
 * come back here through DrawerItemCallback.
 */
class MainActivity : BaseAppCompatActivity(), DrawerItemCallback {

    /**
     * The listener is created with the activity at construction time. onCreate registers it with
     * appUpdateManager before the update task is queried, and onDestroy unregisters it.
     */
    @JvmField
    val installStateListener: InstallStateListener = InstallStateListener(this)
    /**
     * Entries are null where the resource array holds no drawable reference. createMenuItem
     * indexes this array and screenTitles in parallel, so both must be at least as long as the
     * highest menu index used.
     */
    lateinit var screenIcons: Array<Drawable?>
    lateinit var screenTitles: Array<String>
    lateinit var slidingRootLayout: SlidingRootLayout
    /**
     * Assigned in onCreate, which attaches TaskListener instances with codes 3 and 2 to the task
     * returned by requestReviewFlow().
     */
    lateinit var reviewManager: ReviewManager
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var drawerAdapter: OptionsAdapter


    /**
     * Only request code 17326 is handled here. On RESULT_OK it keeps a persistable grant for the
     * returned URI, if there is one, so the grant outlives this activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 17326) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_OK  :", "" + resultCode)
                    }
                }
                Activity.RESULT_CANCELED  -> {
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_CANCELED  :", "" + resultCode)
                    }
                }
                1 -> {
                    if (resultCode != 1) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED$resultCode", Toast.LENGTH_LONG).show()
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode)
                    }
                }
            }

            if (resultCode == Activity.RESULT_OK) {
                val uri: Uri? = intent?.data
                // Only the read and write grant bits of the result intent survive the mask. For
                // example, flags 0x43 (read, write and persistable) become 0x3, and an intent with
                // no flags gives 0.
                val takeFlags: Int = (intent?.flags ?: 0) and
                        (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                Log.i("TAG", "takePersistableUriPermission: $uri")
                uri?.let { contentResolver.takePersistableUriPermission(it, takeFlags) }
            }
        }
    }

    /**
     * Order matters here. setContentView must come first, because the sliding root expects the
     * content frame to hold exactly one child. The icon and title arrays are filled before
     * createMenuItem reads them, and drawerAdapter is assigned before the RecyclerView uses it.
     */
    @SuppressLint("RestrictedApi", "UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Request code 114 is matched in onRequestPermissionsResult. While the permission is
        // pending or refused, picturesDir keeps whatever value it had, which is null on a fresh
        // process.
        if (PermissionCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(this, arrayOf(permission.WRITE_EXTERNAL_STORAGE), 114)
        } else {
            // Up to Android 12 (S) the public Pictures directory is used; on newer versions it is
            // the external storage root.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                picturesDir =
                    File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
                        .toString() + "/")
            } else {
                picturesDir =
                    File((Environment.getExternalStorageDirectory()).toString() + "/")
            }
            // mkdirs also creates missing parent directories; its boolean result is not checked.
            if (!picturesDir!!.exists()) {
                picturesDir!!.mkdirs()
            }
        }

        val signaturesList = arrayListOf<String>()
        // On Android P and later the signing info API is used. With several signers the current
        // APK signers are returned; otherwise the certificate history, which includes any
        // rotated-out certificates. Any exception yields an empty array, so nothing is logged.
        val signatures: Array<Signature> = try {
            val packageInfo: PackageInfo =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageManager.getPackageInfo(
                        packageName,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    )
                } else {
                    packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                }
            //check signatures
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                    if (packageInfo.signingInfo.hasMultipleSigners()) {
                        packageInfo.signingInfo.apkContentsSigners
                    } else {
                        packageInfo.signingInfo.signingCertificateHistory

                    }
                else -> packageInfo.signatures
            }
        } catch (e: Exception) {
            arrayOf<Signature>()
        }

        signatures.forEach { signature: Signature ->
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA")
            messageDigest.update(signature.toByteArray())
            val signatureHash = try {
                Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT).trim()

            } catch (e: Exception) {
                null
            }
            signatureHash?.let {
                signaturesList.add(it)
            }
        }


        // Only non-blank hashes are logged, each as a separate error-level entry tagged
        // "Signature".
        signaturesList.filter { s -> s.isNotEmpty() && s.isNotBlank() }.toTypedArray().let { t ->
            t.forEach { sign ->
                Log.e("Signature", sign)
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)



        // Reads the "id" key from the private "Settings" preferences. The current
        // AppSettings.settingsId value is the default, so it stays unchanged when the key is absent.
        AppSettings.settingsId = getSharedPreferences(
            "Settings", Context.MODE_PRIVATE
        ).getInt("id", AppSettings.settingsId)


        // Wrap the current content view into a sliding root layout that holds the drawer menu
        val builder = SlidingRootNavBuilder(this)
        builder.toolbar = toolbar
        builder.menuOpened = false
        builder.contentClickableWhenMenuOpened = false
        builder.savedState = savedInstanceState
        builder.menuLayoutRes = R.layout.menu_left_drawer
        // Without an explicit content view, the activity's android.R.id.content frame is used.
        if (builder.contentView == null) {
            builder.contentView = findViewById<ViewGroup>(android.R.id.content)
        }
        // The frame must hold exactly the one root inflated by setContentView. Otherwise
        // srn_ex_bad_content_view is thrown, for example if this code runs twice or before
        // setContentView.
        if (builder.contentView.childCount != 1) {
            throw IllegalStateException(getString(R.string.srn_ex_bad_content_view))
        }
        val contentView = builder.contentView
        // The old root is detached here and added back later inside the sliding root, so its views
        // and ids survive the rewrap.
        val oldRoot = contentView.getChildAt(0)
        contentView.removeAllViews()
        val slidingRoot = SlidingRootLayout(this)
        slidingRoot.id = R.id.srn_root_layout
        // With no custom transformations, two steps are used: TransformationStep(1, 0.65f) and
        // TransformationStep(0, 8dp rounded to pixels). For example, density 2.75 gives 22 px and
        // density 3.0 gives 24 px.
        val transformation = if (builder.transformations.isEmpty()) {
            RootTransformation(
                listOf<TransformationStepBase>(
                    TransformationStep(1, 0.65f),
                    TransformationStep(0, Math.round(resources.displayMetrics.density * 8).toFloat())
                )
            )
        } else {
            RootTransformation(builder.transformations)
        }
        slidingRoot.setRootTransformation(transformation)
        slidingRoot.setMaxDragDistance(builder.maxDragDistance)
        slidingRoot.setGravity(builder.gravity)
        slidingRoot.setRootView(oldRoot)
        slidingRoot.setContentClickableWhenMenuOpened(builder.contentClickableWhenMenuOpened)
        for (listener in builder.dragListeners) {
            slidingRoot.dragListeners.add(listener)
        }
        for (listener in builder.dragStateListeners) {
            slidingRoot.dragStateListeners.add(listener)
        }
        // The menu is inflated against slidingRoot only for layout params; attachToRoot is false,
        // so the addView call below decides its position.
        if (builder.menuView == null) {
            if (builder.menuLayoutRes == 0) {
                throw IllegalStateException(getString(R.string.srn_ex_no_menu_view))
            }
            builder.menuView = LayoutInflater.from(this).inflate(builder.menuLayoutRes, slidingRoot, false)
        }
        val menuView = builder.menuView
        // Runs when the toolbar was found. It links a DrawerToggle to the sliding root through
        // DrawerAdaptee, so the hamburger icon tracks menu drag progress.
        if (builder.toolbar != null) {
            val adaptee = DrawerAdaptee(this)
            adaptee.setAdaptee(slidingRoot)
            val toggle = DrawerToggle(builder.activity, adaptee, builder.toolbar)
            val drawerLayout = toggle.drawerLayout
            // The toggle starts at position 1.0 if a start-gravity drawer is already open,
            // otherwise 0.0. The accessibility description is chosen the same way: an open drawer
            // gets the close text.
            val startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START)
            if (startDrawer != null && DrawerLayoutHelper.isDrawerOpen(startDrawer)) {
                toggle.setPosition(1.0f)
            } else {
                toggle.setPosition(0.0f)
            }
            val currentDrawer = drawerLayout.findDrawerWithGravity(Gravity.START)
            val descriptionRes = if (currentDrawer != null && DrawerLayoutHelper.isDrawerOpen(currentDrawer)) {
                toggle.closeDescRes
            } else {
                toggle.openDescRes
            }
            val delegate = toggle.delegate
            // The warnedForDisplayHomeAsUp flag limits this warning to once per toggle.
            if (!toggle.warnedForDisplayHomeAsUp && !delegate.isNavigationVisible()) {
                Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);"
                )
                toggle.warnedForDisplayHomeAsUp = true
            }
            delegate.setActionBarUpIndicator(toggle.slider, descriptionRes)
            // One DrawerListener is added to both lists, so the toggle follows both drag progress
            // and drag state changes.
            val drawerListener = DrawerListener(toggle, menuView)
            slidingRoot.dragListeners.add(drawerListener)
            slidingRoot.dragStateListeners.add(drawerListener)
        }
        val menuHost = MenuHostView(this)
        menuHost.setMenuHost(slidingRoot)
        // Later children draw on top, so the menu sits at the bottom, then menuHost, and the old
        // content root is drawn above both.
        slidingRoot.addView(menuView)
        slidingRoot.addView(menuHost)
        slidingRoot.addView(oldRoot)
        contentView.addView(slidingRoot)
        // menuOpened is set false above, so this does not run. Starting with the menu open would
        // need menuOpened set to true.
        if (builder.savedState == null && builder.menuOpened) {
            slidingRoot.setDragProgress(1.0f, false)
        }
        slidingRoot.setMenuLocked(false)
        slidingRootLayout = slidingRoot

        // AppSettings.menuVariant picks one of three icon arrays: "2", "3" or default. In each case
        // a resource id of 0 becomes a null icon, and the TypedArray is recycled only after all
        // drawables have been loaded.
        screenIcons = if (AppSettings.menuVariant.equals("2")) {
            val newArray: TypedArray = resources.obtainTypedArray(R.array.ld_activityScreenIconscat)
            Array(newArray.length()) { i ->
                newArray.getResourceId(i, 0).takeIf { it != 0 }?.let { resourceId ->
                    DrawableLoader.load(this, resourceId)
                }
            }.also {
                newArray.recycle()
            }

        } else if (AppSettings.menuVariant.equals("3")) {
            val newArray: TypedArray =
                resources.obtainTypedArray(R.array.ld_activityScreenIconscatmore)
            Array(newArray.length()) { i ->
                newArray.getResourceId(i, 0).takeIf { it != 0 }?.let { resourceId ->
                    DrawableLoader.load(this, resourceId)
                }
            }.also {
                newArray.recycle()
            }
        } else {
            val newArray = resources.obtainTypedArray(R.array.ld_activityScreenIcons)
            Array(newArray.length()) { i ->
                newArray.getResourceId(i, 0).takeIf { it != 0 }?.let { resourceId ->
                    DrawableLoader.load(this, resourceId)
                }
            }.also {
                newArray.recycle()
            }
        }

        // The titles use the AppSettings.menuVariant choice of the icons, so matching arrays must
        // have matching order and length.
        screenTitles = if (AppSettings.menuVariant.equals("2")) {
            resources.getStringArray(R.array.ld_activityScreenTitlescate)
        } else if (AppSettings.menuVariant.equals("3")) {
            resources.getStringArray(R.array.ld_activityScreenTitlescatemore)
        } else {
            resources.getStringArray(R.array.ld_activityScreenTitles)
        }

        when {
            // With "2", seven items map to array positions 0 to 6. menuIndexOne is not assigned,
            // so it keeps its earlier static value.
            AppSettings.menuVariant.equals("2") -> {
                menuIndexTwo = 1
                menuIndexThree = 2
                menuIndexFour = 3
                menuIndexFive = 4
                menuIndexSix = 5
                menuIndexSeven = 6
                val optionsDrawerItems = listOf(
                    createMenuItem(0).apply { selected = true },
                    createMenuItem(menuIndexTwo),
                    createMenuItem(menuIndexThree),
                    createMenuItem(menuIndexFour),
                    createMenuItem(menuIndexFive),
                    createMenuItem(menuIndexSix),
                    createMenuItem(menuIndexSeven),
                )
                drawerAdapter = OptionsAdapter(optionsDrawerItems).apply {
                    listener = this@MainActivity
                }

            }
            // With "3", six items are built and menuIndexFour is skipped. For example,
            // menuIndexFive = 3 selects the fourth entry of the "more" arrays, and menuIndexFour
            // keeps its earlier value.
            AppSettings.menuVariant.equals("3") -> {
                menuIndexTwo = 1
                menuIndexThree = 2
                menuIndexFive = 3
                menuIndexSix = 4
                menuIndexSeven = 5
                val optionsDrawerItems = listOf(
                    createMenuItem(0).apply { selected = true },
                    createMenuItem(menuIndexTwo),
                    createMenuItem(menuIndexThree),
                    createMenuItem(menuIndexFive),
                    createMenuItem(menuIndexSix),
                    createMenuItem(menuIndexSeven)
                )
                drawerAdapter = OptionsAdapter(optionsDrawerItems).apply {
                    listener = this@MainActivity
                }

            }
            else -> {
                menuIndexOne = 1
                menuIndexTwo = 2
                menuIndexThree = 3
                menuIndexFour = 4
                menuIndexFive = 5
                menuIndexSix = 6
                menuIndexSeven = 7
                val optionsDrawerItems = listOf(
                    createMenuItem(0).apply { selected = true },
                    createMenuItem(menuIndexOne),
                    createMenuItem(menuIndexTwo),
                    createMenuItem(menuIndexThree),
                    createMenuItem(menuIndexFour),
                    createMenuItem(menuIndexFive),
                    createMenuItem(menuIndexSix),
                    createMenuItem(menuIndexSeven)
                )
                drawerAdapter = OptionsAdapter(optionsDrawerItems).apply {
                    listener = this@MainActivity
                }

            }
        }

        // Nested scrolling is turned off so the list scrolls on its own inside the menu layout.
        // onOptionSelected(0) runs after the adapter is attached, matching the first item, which is
        // built already checked.
        findViewById<RecyclerView>(R.id.list).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@MainActivity)
            adapter = drawerAdapter
        }
        drawerAdapter.onOptionSelected(0)

        // installStateListener is registered before the info request; TaskListener code 0 handles
        // that call's result.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.registerListener(installStateListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskListener(this, 0))

        // Falls back to the activity itself if applicationContext is null.
        val context: Context = this.applicationContext
            ?: this
        reviewManager = ReviewManagerFactory.create(context)
        val reviewTask = reviewManager.requestReviewFlow()
        reviewTask.addOnCompleteListener(TaskListener(this, 3))
        reviewTask.addOnFailureListener(TaskListener(this, 2))

        // When AppSettings.redirect is "1", AppSettings.redirectUrl is opened and the activity
        // finishes. onCreate then returns, so the consent and ad setup below is skipped.
        if (AppSettings.redirect == "1") {
            val url = Uri.parse(AppSettings.redirectUrl)
            startActivity(Intent(Intent.ACTION_VIEW, url))
            finish()
            return
        }
        when (AppSettings.adNetwork) {
            "ADMOB" -> {
                // The parameters and consent information are stored in ConsentState fields before
                // the request. This makes them reachable outside this method after the callbacks
                // fire.
                val consentRequestParameters: ConsentRequestParameters = ConsentRequestParameters.Builder().apply {
                    setTagForUnderAgeOfConsent(true)
                }.build()
                ConsentState.requestParameters = consentRequestParameters
                val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(this)
                ConsentState.consentInformation = consentInformation
                consentInformation.requestConsentInfoUpdate(
                    this,
                    consentRequestParameters,
                    ConsentFormListener(this),
                    ConsentErrorListener()
                )
            }
        }
        if (AppSettings.adNetwork == "ADMOB") {
            MobileAds.initialize(this, AdsInitializer())
        }
        // AdManager.show is called whatever AppSettings.adNetwork holds, while the interstitial and
        // banner loaders run only for "ADMOB".
        AdManager.show(this, findViewById<RelativeLayout>(R.id.layAds))
        if (AppSettings.adNetwork == "ADMOB") {
            InterstitialLoader.load(
                this,
                AppSettings.interstitialUnit1,
                AppSettings.interstitialUnit2,
                AppSettings.interstitialUnit3,
                AppSettings.interstitialUnit4,
                AppSettings.interstitialUnit5,
                AppSettings.interstitialUnit6
            )
        }
        if (AppSettings.adNetwork == "ADMOB") {
            BannerLoader.load(
                this,
                AppSettings.bannerUnit
            )
        }
    }


    /**
     * Handles only request code 114. Only the first result is checked, because a single permission
     * is requested. A refusal leaves picturesDir unchanged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 114) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // As in onCreate, Android 12 (S) is the cutoff between the public Pictures
                // directory and the storage root.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
                    picturesDir =
                        File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES))
                            .toString() + "/")
                } else {
                    picturesDir =
                        File((Environment.getExternalStorageDirectory()).toString() + "/")
                }
                if (!picturesDir!!.exists()) {
                    picturesDir!!.mkdirs()
                }
            }
        }
    }


    /**
     * Reads the icon and title at the same position. The icon may be null, and an index past
     * either array throws. Selected items get a textColorPrimary icon tint and colorAccent text.
     */
    fun createMenuItem(position: Int): DrawerItem {
        val item = DrawerItem(
            screenIcons[position],
            screenTitles[position]
        )
        item.normalColor = PermissionCompat.getColor(this, R.color.textColorSecondary)
        item.iconTintSelectedColor = PermissionCompat.getColor(this, R.color.textColorPrimary)
        item.selectedTextColor = PermissionCompat.getColor(this, R.color.colorAccent)
        return item
    }

    /**
     * Swaps whatever fragment is in R.id.container. commit() schedules the transaction rather than
     * running it at once, and nothing is added to the back stack.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }
    override fun onDestroy() {
        appUpdateManager.unregisterListener(installStateListener)
        super.onDestroy()
    }

    /**
     * The override neither calls super nor does anything else, so the back key never closes this
     * activity.
     */
    override fun onBackPressed() {
    }


    companion object {
        @JvmField
        var menuIndexOne = 0
        @JvmField
        var menuIndexTwo = 0
        @JvmField
        var menuIndexThree = 0
        @JvmField
        var menuIndexFour = 0
        @JvmField
        var menuIndexFive = 0
        @JvmField
        var menuIndexSix = 0
        @JvmField
        var menuIndexSeven = 0
        /**
         * Null until storage permission is granted in onCreate or onRequestPermissionsResult.
         */
        @JvmField
        var picturesDir: File? = null
        @JvmField
        var selectedIndex = 0

        // Shows an indefinite snackbar that offers to restart once an update has been downloaded
        @JvmStatic
        fun showUpdateSnackbar(activity: MainActivity) {
            // Walks up from R.id.activity_main. The first CoordinatorLayout wins, then the
            // android.R.id.content frame. Failing both, the highest other FrameLayout passed on
            // the way up is used. For example, with activity_main inside a FrameLayout inside
            // content, the content frame is chosen when reached.
            var view: View? = activity.findViewById(R.id.activity_main)
            var container: ViewGroup? = null
            do {
                if (view is CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it
                    container = view
                    break
                }
                if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        // If we've hit the decor content view, then we didn't find a CoL in the
                        // hierarchy, so use it.
                        container = view
                        break
                    }
                    // It's not the content view but we'll use it as our fallback
                    container = view
                }

                if (view != null) {
                    // Else, we will loop and crawl up the view hierarchy and try to find a parent
                    val parent = view.parent
                    view = if (parent is View) parent else null
                }
            } while (view != null)

            // If we reach here then we didn't find a CoL or a suitable layout
            requireNotNull(container) { "No suitable parent found from the given view. Please provide a valid view." }

            val context: Context = container.context

            val layoutInflater = LayoutInflater.from(context)
            // When both of the first two styled attributes resolve (neither is -1), the mtrl
            // snackbar layout is inflated; otherwise the design layout is used.
            val styledAttributes: TypedArray = context.obtainStyledAttributes(Snackbar.r)
            val snackbarLayoutResId = styledAttributes.getResourceId(0, -1)
            val snackbarButtonStyleResId = styledAttributes.getResourceId(1, -1)
            styledAttributes.recycle()

            val snackbarLayout =
                layoutInflater.inflate(
                    if (snackbarLayoutResId != -1 && snackbarButtonStyleResId != -1) {
                        R.layout.mtrl_layout_snackbar_include
                    } else {
                        R.layout.design_layout_snackbar_include
                    },
                    container,
                    false
                ) as SnackbarContentLayout
            // The same inflated layout is passed both as the content view and as the content view
            // callback.
            val snackbar: Snackbar = Snackbar(context, container, snackbarLayout, snackbarLayout)

            // The first child of the snackbar's view is the inflated SnackbarContentLayout, so its
            // message and action views can be reached directly.
            val contentLayout = snackbar.view.getChildAt(0) as SnackbarContentLayout

            contentLayout.messageView.text = "An update has just been downloaded."

            val text = "RESTART"

            val color = activity.getResources().getColor(R.color.colorPrimary)

            snackbar.duration = Snackbar.LENGTH_INDEFINITE

            val action = ActivityDelegate(4, activity)

            val actionView = contentLayout.actionView

            // text is the constant "RESTART", so the action is always shown and the else branch is
            // not reached.
            val hasAction = !TextUtils.isEmpty(text)
            if (hasAction) {
                snackbar.q = true
                actionView.visibility = View.VISIBLE
                actionView.text = text
                // The click listener wraps the ActivityDelegate created with code 4 together with
                // this snackbar.
                actionView.setOnClickListener(com.google.android.material.snackbar.a_2(0, snackbar, action))
            } else {
                actionView.visibility = View.GONE
                actionView.setOnClickListener(null)
                snackbar.q = false
            }

            // The action text gets colorPrimary only after the action view has been configured
            // above.
            actionView.setTextColor(color)

            snackbar.show()
        }
    }
}
