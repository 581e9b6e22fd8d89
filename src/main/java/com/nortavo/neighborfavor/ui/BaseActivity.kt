/*
 * Base for activities that inflates a subclass layout into a debug view container, styles the
 * system bars and reports screen-shown analytics on resume or when a dialog appears. An exit
 * animation code travels in the launching intent or the saved state and is replayed in finish, so
 * the start helpers and finish must agree on the codes 1 to 4. A two-finger long press opens the
 * debug panel, and on Android 13 and later an OnBackInvokedCallback routes back events through
 * handleOnBackPressed. Subclasses fill the lateinit fields in inject, which onCreate calls before
 * anything reads them.
 */
package com.nortavo.neighborfavor.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.tools.activity.isUsingGestureMode
import com.brivodor.delivery.shared.tools.activity.overrideThemeNavBarColors
import com.brivodor.delivery.shared.tools.activity.setStatusBarContentColor
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.ITrackable
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer
import com.nortavo.neighborfavor.base.activity.isMinimumAndroid13
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.ab.ABManager
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.log.FavorLog
import rx.subscriptions.CompositeSubscription

abstract class BaseActivity : AppCompatActivity(), ITrackable {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs only if no up or cancel event removed it within the long-press timeout, and even then
     * opens the panel only when enableDebugPanel returns true.
     */
    private val longPress = Runnable {
        if (enableDebugPanel()) {
            viewContainer.showDebugPanel(this)
        }
    }

    /**
     * Expected to be filled by a subclass's inject override; reading one that was never assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewContainer: ViewContainer
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var analyticsEventManager: AnalyticsEventManager
    lateinit var sessionRepository: SessionRepository
    lateinit var abManager: ABManager

    /**
     * Id of the dialog on screen, or null; while set, screen-shown events carry it as warning_id
     * instead of the screen's own attributes.
     */
    protected var visibleDialog: String? = null
        private set
    /**
     * Exit animation code read in finish: 1 none, 2 slide down, 3 slide right, 4 fade out; any
     * other value only logs a warning.
     */
    private var exitAnimation: Int = 0

    // Store composite subscription for disposing any subscriptions made
    private val compositeSubscription = CompositeSubscription()

    /**
     * Created only on Android 13 and later, where the platform back dispatcher exists; null on
     * older versions, where nothing is registered.
     */
    private val onBackInvokedCallback =
        if (isMinimumAndroid13()) OnBackInvokedCallback { handleOnBackPressed() } else null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FavorLog.v("onCreate: '%s'", this.javaClass.simpleName)
        // Injection must come first because viewContainer is read on the next line.
        inject(FavorApp.sessionComponent(this))

        // Inflating with a root returns that root, so the container, with the layout attached,
        // becomes the content view and is what the bar setup below receives.
        val container = viewContainer.forActivity(this)
        with(layoutInflater.inflate(layoutId(), container)) {
            setContentView(this)
            configureStatusBar(this)
            configureNavBar(this)
        }
        // Saved state wins over the intent, so a recreated activity keeps its launch code; with
        // neither present the code is 1. Example: started by startActivitySlideRight, the intent
        // holds 3, and after rotation the bundle holds 3 too.
        exitAnimation = savedInstanceState?.getInt("exit_animation", 1)
            ?: intent.getIntExtra("exit_animation", 1)

        setupBackInvokedCallback()
    }

    private fun setupBackInvokedCallback() {
        // Registration is decided once here: an activity whose fragment back stack is empty at
        // creation does not register, even if entries are added later.
        if (isMinimumAndroid13() && needsCustomBackHandling() && onBackInvokedCallback != null) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                onBackInvokedCallback,
            )
        }
    }

    protected open fun needsCustomBackHandling(): Boolean {
        return supportFragmentManager.backStackEntryCount > 0
    }

    protected open fun handleOnBackPressed() {
        // Order matters: the subclass hook may claim the event first, then one fragment entry is
        // popped synchronously, and only with an empty stack does the activity finish.
        when {
            handleDeprecatedOnBack() -> return
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStackImmediate()
            }

            else -> finish()
        }
    }

    /**
     * @return `true` if the [BaseActivity] handled the back event
     */
    open fun handleDeprecatedOnBack(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Tracking does not consume the event, so views still receive every touch.
        detectTwoFingerLongPress(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun detectTwoFingerLongPress(event: MotionEvent) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // A second finger arrives as ACTION_POINTER_DOWN with a pointer count of 2, which
                // starts the timer; a lone first ACTION_DOWN returns here.
                if (event.pointerCount < 2) return
                val timeout = ViewConfiguration.getLongPressTimeout().toLong()
                handler.postDelayed(longPress, timeout)
            }

            // The final ACTION_UP only carries a single pointer, so it is handled regardless of pointer count
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPress)
            }
        }
    }

    override fun onDestroy() {
        if (isMinimumAndroid13()) {
            if (onBackInvokedCallback != null) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback)
            }
        }
        // Unsubscribes every tracked subscription before the activity is torn down.
        compositeSubscription.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reports the screen, including returns from other activities.
        onScreenShown()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the code so onCreate can restore it after recreation.
        outState.putInt("exit_animation", exitAnimation)
    }

    override fun onPause() {
        super.onPause()
        analyticsEventManager.onActivityPaused()
    }

    override fun finish() {
        // The override follows super.finish so it applies to this closing transition; R.anim.hold
        // keeps the revealed activity still while this one leaves.
        super.finish()
        when (exitAnimation) {
            2 -> {
                overridePendingTransition(R.anim.hold, R.anim.slide_out_down)
            }

            3 -> {
                overridePendingTransition(R.anim.hold, R.anim.slide_out_right)
            }

            4 -> {
                overridePendingTransition(R.anim.hold, R.anim.fade_out)
            }

            // Case 1 will do nothing
            1 -> {
                // Do nothing
            }

            else -> {
                FavorLog.w("Cannot handle animation type")
            }
        }
    }

    /**
     * Each start helper pairs an enter animation with the code the launched BaseActivity reads in
     * onCreate and replays in finish, so an activity that slid up later slides back down.
     */
    fun startActivitySlideUp(intent: Intent) {
        val options: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up_in, R.anim.hold)
                .toBundle()
        intent.putExtra("exit_animation", 2)
        startActivity(intent, options)
    }

    protected fun startActivitySlideUpForResult(intent: Intent, requestCode: Int) {
        val options: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up_in, R.anim.hold)
                .toBundle()
        intent.putExtra("exit_animation", 2)
        startActivityForResult(intent, requestCode, options)
    }

    fun startActivitySlideRight(intent: Intent) {
        val options: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.hold)
                .toBundle()
        intent.putExtra("exit_animation", 3)
        startActivity(intent, options)
    }

    protected fun startActivityForResultSlideRight(intent: Intent, requestCode: Int) {
        val options: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.hold)
                .toBundle()
        intent.putExtra("exit_animation", 3)
        startActivityForResult(intent, requestCode, options)
    }

    @SuppressLint("RestrictedApi")
    protected fun startActivityForResultSlideUp(intent: Intent, requestCode: Int) {
        val options: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up_in, R.anim.hold)
                .toBundle()
        intent.putExtra("exit_animation", 2)
        startActivityForResult(intent, requestCode, options)
    }

    /**
     * Fade in pairs with code 4, so the launched activity fades out on finish.
     */
    protected fun startActivityFadeIn(intent: Intent) {
        val options: Bundle? =
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.fade_in, R.anim.hold).toBundle()
        intent.putExtra("exit_animation", 4)
        startActivity(intent, options)
    }

    /**
     * Storing the id before onScreenShown makes this event report the dialog as warning_id.
     */
    protected fun onDialogShown(id: String?) {
        visibleDialog = id
        onScreenShown()
    }

    fun onDialogDismiss() {
        // Sends no event; the next resume or dialog reports attributes again.
        visibleDialog = null
    }

    protected fun onScreenShown() {
        // An empty id, including the default when analyticsScreenId is null, skips analytics
        // entirely.
        val screenId = screenId.takeIf { it.isNotEmpty() } ?: return
        // Set custom screen name for analytics within firebase

        with(CoroutineScopeX) {
            // getScreenAttributes suspends, so the attributes are gathered inside a coroutine
            // launched on lifecycleScope.
            lifecycleScope.launch {
                firebaseAnalytics.setCurrentScreen(this@BaseActivity, screenId, null)

                // A null result becomes an empty Bundle, so the event always carries attributes.
                val attributes = getAttributes() ?: Bundle()
                analyticsEventManager.sendEvent(ScreenShownAnalyticsEvent(screenId, attributes))
            }
        }
    }

    private suspend fun getAttributes(): Bundle? {
        // A visible dialog takes precedence: its id is the only attribute and getScreenAttributes
        // is not called.
        return if (visibleDialog != null) {
            Bundle().also {
                it.putString("warning_id", visibleDialog)
            }
        } else {
            getScreenAttributes()
        }
    }

    /**
     * An activity may have attributes available for logging when Analytics:screenShown is logged
     */
    protected abstract suspend fun getScreenAttributes(): Bundle?

    override val analyticsScreenId: AnalyticsScreenId?
        get() = null

    /**
     * Empty when analyticsScreenId is null, the default here, which onScreenShown treats as
     * nothing to track.
     */
    override val screenId: String
        get() = analyticsScreenId?.screenId ?: ""

    @LayoutRes
    protected abstract fun layoutId(): Int

    /**
     * Screens of the legacy graph inject their members from the session component here.
     */
    protected open fun inject(sessionComponent: SessionComponent) {}

    protected open fun configureStatusBar(view: View) {
        setStatusBarContentColor(view)
    }

    protected open fun configureNavBar(view: View) {
        // With gesture navigation the theme's bar colours stay as they are; only button navigation
        // gets the override.
        if (!isUsingGestureMode()) {
            overrideThemeNavBarColors(view)
        }
    }

    /**
     * Sets a window insets listener that pads [view] by the system bar, display cutout and IME insets
     * and consumes them.
     *
     * @param view
     */
    protected fun setSystemInsetsPadding(view: View) {
        // The combined mask yields the largest inset per side: a 24 top status bar with a 32 top
        // cutout pads 32, and an open keyboard's 300 bottom beats a 48 nav bar. Returning CONSUMED
        // stops child views from receiving these insets.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout() or
                        WindowInsetsCompat.Type.ime(),
            )
            v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * On by default; subclasses return false to keep the two-finger gesture from opening the debug
     * panel.
     */
    open fun enableDebugPanel(): Boolean = true

    open fun getContainer(): Activity {
        return this
    }
}
