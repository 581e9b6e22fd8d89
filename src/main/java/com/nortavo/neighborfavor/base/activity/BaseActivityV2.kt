/*
 * Base activity that wires analytics, a debug panel, back handling, custom screen transitions and
 * system bar styling into every subclass. In onCreate it binds the subclass's analyticsView to the
 * injected observer, registers the debug callbacks and decides which exit transition finish() will
 * play. That choice comes from the launching activity's "exit_animation" extra, or from the saved
 * state after recreation. The startActivity and launch helpers write that extra for the child they
 * open. Debug and back callbacks registered in onCreate are removed in onDestroy, so both sides
 * must change together.
 */
package com.nortavo.neighborfavor.base.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import com.brivodor.delivery.shared.tools.activity.isUsingGestureMode
import com.brivodor.delivery.shared.tools.activity.overrideThemeNavBarColors
import com.brivodor.delivery.shared.tools.activity.setStatusBarContentColor
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsLifecycleObserver
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.base.activity.debug.BaseDebugPanelLifecycleCallbacks
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import javax.inject.Inject

abstract class BaseActivityV2 : Hilt_BaseActivityV2() {
  @Inject
  lateinit var debugPanelLifecycleCallbacks: BaseDebugPanelLifecycleCallbacks
  @Inject
  lateinit var analyticsLifecycleObserver: AnalyticsLifecycleObserver

  /**
   * Built only on Android 13+, where the platform back dispatcher exists. It stays null on older
   * versions, and the later register and unregister calls then do nothing.
   */
  private val onBackInvokedCallback: OnBackInvokedCallback? = if (isMinimumAndroid13()) {
    OnBackInvokedCallback {
      handleOnBackPressed()
    }
  } else {
    null
  }

  /**
   * Defaults to true; subclasses call setDebugPanelEnabled to stop touches from reaching the
   * two-finger long-press detector.
   */
  private var isDebugPanelEnabled: Boolean = true

  // 1 = no exit animation, 2 = down, 3 = right, 4 = fade
  private var exitAnimation = 0

  protected fun setDebugPanelEnabled(isDebugPanelEnabled: Boolean) {
    this.isDebugPanelEnabled = isDebugPanelEnabled
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // analyticsView is read once here, so whatever the override returns at this moment is what the
    // observer reports on every resume.
    analyticsView?.let { analyticsLifecycleObserver.bind(it) }
    lifecycle.addObserver(analyticsLifecycleObserver)

    // From Q on, the callbacks attach to this activity only. Older versions attach them to the
    // whole application, and onDestroy mirrors this branch to detach them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      registerActivityLifecycleCallbacks(debugPanelLifecycleCallbacks)
    } else {
      application.registerActivityLifecycleCallbacks(
        debugPanelLifecycleCallbacks
      )
    }

    // Saved state takes priority over the intent, so a recreated activity keeps its value. Missing
    // keys fall back to 1, which plays no exit transition.
    exitAnimation = if (savedInstanceState != null) {
      savedInstanceState.getInt(
        "exit_animation",
        1
      )
    } else {
      intent.getIntExtra("exit_animation", 1)
    }
    // On Android 13+ the value is always reset to 1. finish() then applies none of the 2, 3 or 4
    // transitions.
    if (isMinimumAndroid13()) {
      exitAnimation = 1
    }
    setupBackInvokedCallback()
  }

  /**
   * Pops one fragment immediately when the back stack has entries. Otherwise it finishes, and
   * finish() plays the chosen exit transition.
   */
  protected open fun handleOnBackPressed() {
    if (supportFragmentManager.backStackEntryCount > 0) {
      supportFragmentManager.popBackStackImmediate()
    } else {
      finish()
    }
  }

  private fun setupBackInvokedCallback() {
    // needsCustomBackHandling is checked only once, during onCreate. Changes to the back stack
    // after that do not register the callback.
    if (isMinimumAndroid13() && needsCustomBackHandling()) {
      onBackInvokedCallback?.let {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(
          OnBackInvokedDispatcher.PRIORITY_DEFAULT,
          it
        )
      }
    }
  }

  protected open fun needsCustomBackHandling() = supportFragmentManager.backStackEntryCount > 0

  override fun setContentView(layoutResID: Int) {
    super.setContentView(layoutResID)
    // The layout-id overload has no view reference, so the framework's content container is styled
    // instead.
    configureView(findViewById(android.R.id.content))
  }

  override fun setContentView(view: View?) {
    super.setContentView(view)
    // A null view is passed to super, but system bar styling is skipped.
    view?.let { configureView(it) }
  }

  override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
    super.setContentView(view, params)
    view?.let { configureView(it) }
  }

  override fun onDestroy() {
    // Unregistered before super.onDestroy, while the dispatcher still holds the callback
    // registered in setupBackInvokedCallback.
    if (isMinimumAndroid13()) {
      onBackInvokedCallback?.let { onBackInvokedDispatcher.unregisterOnBackInvokedCallback(it) }
    }
    super.onDestroy()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      unregisterActivityLifecycleCallbacks(debugPanelLifecycleCallbacks)
    } else {
      application.unregisterActivityLifecycleCallbacks(debugPanelLifecycleCallbacks)
    }
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Every touch is first offered to the detector, whose result is ignored. Normal dispatch
    // always continues.
    if (isDebugPanelEnabled) debugPanelLifecycleCallbacks.detectTwoFingerLongPress(ev)
    return super.dispatchTouchEvent(ev)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Persists the value read in onCreate, so rotation or process recreation does not fall back to
    // the intent default.
    outState.putInt(
      "exit_animation",
      exitAnimation
    )
  }

  override fun onPause() {
    super.onPause()
    // Forwards the pause directly to the observer, in addition to its lifecycle registration from
    // onCreate.
    analyticsLifecycleObserver.onPause(this)
  }

  override fun finish() {
    super.finish()
    // Values 0 and 1, and any other value, leave the default transition in place.
    when (exitAnimation) {
      2 -> overridePendingTransition(ActivityTransitionData.exitDown)
      3 -> overridePendingTransition(ActivityTransitionData.exitRight)
      4 -> overridePendingTransition(ActivityTransitionData.exitFade)
    }
  }

  private fun overridePendingTransition(transitionData: ActivityTransitionData) {
    this.overridePendingTransition(transitionData.enterResId, transitionData.exitResId)
  }

  /**
   *
   * Starts an Activity with the custom animation of [transitionData]. Launches for results have
   * to use [launchForResults].
   *
   * @param intent         Destination [Intent].
   * @param transitionData Data about the transition to be used to get back in behind case.
   */
  fun startActivity(
    intent: Intent,
    transitionData: ActivityTransitionData
  ) {
    // The enter and exit resources animate this launch. The extra tells the child which close
    // transition to use. For example, exitAnimation 3 makes the child's finish() play exitRight on
    // pre-13 devices.
    val options = ActivityOptionsCompat.makeCustomAnimation(
      this,
      transitionData.enterResId,
      transitionData.exitResId
    ).toBundle()
    intent.putExtra("exit_animation", transitionData.exitAnimation)
    startActivity(intent, options)
  }

  /**
   *
   * Launches [intent] through this [androidx.activity.result.ActivityResultLauncher]
   * with the custom animation of [transitionData].
   *
   * @receiver Results receiving launcher.
   * @param intent         Destination [Intent].
   * @param transitionData Data about the transition to be used to get back in behind case.
   */
  protected fun ActivityResultLauncher<Intent>.launch(
    intent: Intent,
    transitionData: ActivityTransitionData
  ) {
    // Inside this extension, this refers to the launcher, so the activity is named explicitly as
    // the Context. ActivityOptionsCompat is passed unbundled because the launcher's launch takes
    // it directly.
    val options = ActivityOptionsCompat.makeCustomAnimation(
      this@BaseActivityV2,
      transitionData.enterResId,
      transitionData.exitResId
    )
    intent.putExtra(
      "exit_animation",
      transitionData.exitAnimation
    )
    // Resolves to the launcher's own launch(Intent, ActivityOptionsCompat) member, not to this
    // extension.
    launch(intent, options)
  }

  /**
   *
   * Launches [intent] through [resultLauncher] with the custom animation of [transitionData].
   *
   * @param resultLauncher Intent launcher to start a new Activity.
   * @param intent         Destination [Intent].
   * @param transitionData Data about the transition to be used to get back in behind case.
   */
  fun launchForResults(
    resultLauncher: ActivityResultLauncher<Intent>,
    intent: Intent,
    transitionData: ActivityTransitionData
  ) {
    // Public entry point for the protected extension above.
    resultLauncher.launch(intent, transitionData)
  }

  private fun configureView(view: View) {
    configureStatusBar(view)
    configureNavBar(view)
  }

  protected open fun configureStatusBar(view: View) {
    setStatusBarContentColor(view)
  }

  protected open fun configureNavBar(view: View) {
    // Nav bar colors are overridden only when isUsingGestureMode() returns false.
    if (!isUsingGestureMode()) {
      overrideThemeNavBarColors(view)
    }
  }

  /**
   * Defaults to null, which leaves the observer unbound so no screen-shown events are sent.
   */
  open val analyticsView: AnalyticsView?
    get() = null
}
