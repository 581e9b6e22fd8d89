/*
 * Base for the app's fragments: it fills the injected members once the fragment is attached,
 * reports a screen-shown analytics event whenever the fragment becomes the one the user sees, and
 * launches activities with custom slide animations. Injection runs from onAttach through the
 * inject hook, so the lateinit fields are set before onResume or onHiddenChanged can read them.
 * The hook does nothing by default, so a subclass that reports a non-empty screenId needs an
 * inject override that sets analyticsEventManager. Both visibility callbacks lead to the same
 * private method that builds and sends the event.
 */
package com.nortavo.neighborfavor.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.ITrackable
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.ab.ABManager
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent
import javax.inject.Inject

/** Fragment class which would handle base app logic */
abstract class BaseFragment : Fragment(), ITrackable {
    /**
     * These stay unset unless a subclass's inject override fills them; reading one before that
     * throws.
     */
    @Inject lateinit var sessionRepository: SessionRepository
    @Inject lateinit var analyticsEventManager: AnalyticsEventManager
    @Inject lateinit var abManager: ABManager
    @Inject lateinit var featureFlagInteractor: FeatureFlagInteractor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(FavorApp.sessionComponent(context))
    }

    /**
     * Screens of the legacy graph inject their members from the session component here.
     */
    protected open fun inject(sessionComponent: SessionComponent) {}

    override fun onResume() {
        super.onResume()
        // This makes sure that when user is switching between fragments we will send event only for active one
        if (isVisible) {
            onScreenShown()
        }
    }

    private fun onScreenShown(){
        // An empty screenId means the screen is not tracked, so no event is sent.
        val screenId = screenId.takeIf { s -> s.isNotEmpty() } ?: return
        // A null screenAttributes is sent as an empty Bundle, so the event always carries a
        // bundle.
        analyticsEventManager.sendEvent(
            ScreenShownAnalyticsEvent(
                screenId,
                screenAttributes ?: Bundle(),
            )
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the switch to shown reports; hiding sends nothing.
        if(!hidden){
            onScreenShown()
        }
    }

    /**
     * requireActivity throws if the fragment is not attached; the new activity enters with
     * slide_up_in while this one holds still.
     */
    protected fun startActivitySlideUp(intent: Intent) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            requireActivity(),
            R.anim.slide_up_in,
            R.anim.hold
        ).toBundle()
        // The slide-up launcher writes 2 under this key and both slide-right launchers write 3.
        intent.putExtra("exit_animation", 2)
        startActivity(intent, options)
    }

    protected fun startActivitySlideRight(intent: Intent) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            requireActivity(),
            R.anim.slide_in_right,
            R.anim.hold
        ).toBundle()
        intent.putExtra("exit_animation", 3)
        startActivity(intent, options)
    }

    protected fun startActivitySlideRightForResult(intent: Intent, requestCode : Int) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            requireActivity(),
            R.anim.slide_in_right,
            R.anim.hold
        ).toBundle()
        intent.putExtra("exit_animation", 3)
        // The fragment's own startActivityForResult is used so that the result comes back to this
        // fragment.
        startActivityForResult(intent, requestCode, options)
    }

    /**
     * The default null becomes an empty Bundle when the event is sent.
     */
    open val screenAttributes: Bundle?
        get() = null
}
