/*
 * Shows one Warning as a list screen and lets the user continue, dismiss it, add an address or
 * pick a suggested merchant instead. The warning and the continue flag are read from the launching
 * intent, from saved state after recreation, or from a new intent, and present() rebuilds the
 * adapter and menu each time they change. Map warnings get a map-header adapter that is forwarded
 * resume, pause and cleanup; other warnings get a plain adapter with an add-address action.
 * Picking a merchant sends analytics, creates an order on an IO thread, and opens home with the
 * merchant screen on top.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.databinding.ActivityNewWarningBinding
import com.nortavo.neighborfavor.extensions.isMapWarning
import com.nortavo.neighborfavor.extensions.preventsOrder
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.promo.data.api.analytics.InterstitialContinuePressAnalyticsEvent
import com.nortavo.neighborfavor.features.promo.data.api.analytics.InterstitialDismissedAnalyticsEvent
import com.nortavo.neighborfavor.features.promo.data.api.analytics.InterstitialMerchantPressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@AndroidEntryPoint
class NewWarningActivity : Hilt_NewWarningActivity() {

    @Inject
    lateinit var homeNavigation: HomeNavigation

    @Inject
    lateinit var menuNavigationRouter: MenuNavigationRouter

    private lateinit var binding: ActivityNewWarningBinding
    private lateinit var warning: Warning
    /**
     * Only a starting value; the intent reads default to true, so an intent from create() allows
     * continuing.
     */
    private var continueAllowed = false
    /**
     * Kept so onDestroy can unsubscribe from an order creation still in flight.
     */
    private var orderSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh launch reads the intent, and recreation reads what onSaveInstanceState wrote;
        // the cast throws if no warning was supplied, so callers must launch through create or
        // createNoContinue.
        if (savedInstanceState == null) {
            warning = intent.getSerializableExtra(EXTRA_WARNING) as Warning
            continueAllowed = intent.getBooleanExtra(KEY_CONTINUE_ALLOWED, true)
        } else {
            warning = savedInstanceState.getSerializable(EXTRA_WARNING) as Warning
            continueAllowed = savedInstanceState.getBoolean(KEY_CONTINUE_ALLOWED)
        }

        initializeToolbar()

        // Relies on inject() having assigned binding before this point.
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        present(warning)
    }

    private fun initializeToolbar() {
        setTitleEnabled(false)
    }

    /**
     * Receives the inflated content view and binds it, so every later binding access depends on
     * this having run.
     */
    override fun inject(childView: View) {
        binding = ActivityNewWarningBinding.bind(childView)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_new_warning
    }

    /**
     * bundleOf builds a new Bundle on every call, so onSuggestionClicked can add the merchant id
     * without touching the attributes of other events.
     */
    override suspend fun getScreenAttributes(): Bundle {
        return bundleOf(
            WARNING_ID to warning.id,
        )
    }

    override val screenId: String get() {
        return SCREEN_ID
    }

    /**
     * An existing instance is reused, so both fields are replaced from the new intent; a missing
     * flag extra makes continuing allowed again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        warning = intent.getSerializableExtra(EXTRA_WARNING) as Warning
        continueAllowed = intent.getBooleanExtra(KEY_CONTINUE_ALLOWED, true)

        present(warning)
    }

    /**
     * Replaces the whole adapter, so a new warning never mixes rows with the previous one.
     */
    private fun present(warning: Warning) {
        val mapWarning = warning.isMapWarning()
        if (mapWarning) {
            binding.recyclerview.adapter = WarningMapHeaderAdapter(warning) {
                onSuggestionClicked(it)
            }
        } else {
            binding.recyclerview.adapter = WarningAdapter(
                warning,
                {
                    // The address screen's result is handled in onActivityResult, which closes
                    // this screen.
                    startActivityForResultSlideRight(SavedAddressActivity.create(this, false), REQUEST_ADD_ADDRESS)
                },
                {
                    onSuggestionClicked(it)
                }
            )
        }

        // Re-runs onCreateOptionsMenu so the Continue item follows the new flag and warning.
        supportInvalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Continue appears only if both checks pass; for example, createNoContinue sets the flag
        // to false, so no item is inflated even if the warning allows ordering.
        if (continueAllowed && !warning.preventsOrder()) {
            menuInflater.inflate(R.menu.warning, menu)
        }

        // Returning true displays the menu even when nothing was inflated.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up button goes through back handling so the dismissed event is sent
                // as well.
                handleOnBackPressed()
                return true
            }

            R.id.warning_continue -> {
                // The event is launched in a coroutine because getScreenAttributes is suspend, and
                // finishing does not wait for it.
                CoroutineScopeX.launch(lifecycleScope) {
                    analyticsEventManager.sendEvent(InterstitialContinuePressAnalyticsEvent(SCREEN_ID, getScreenAttributes()))
                }

                // RESULT_OK tells the caller the user chose to go on despite the warning.
                setResult(RESULT_OK)
                finish()

                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun handleOnBackPressed() {
        CoroutineScopeX.launch(lifecycleScope) {
            analyticsEventManager.sendEvent(InterstitialDismissedAnalyticsEvent(SCREEN_ID, getScreenAttributes()))
        }

        super.handleOnBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(EXTRA_WARNING, warning)
        // The boolean is stored as a Serializable and read back in onCreate with getBoolean.
        outState.putSerializable(KEY_CONTINUE_ALLOWED, continueAllowed)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The screen closes after returning from the address screen, whatever its result code.
        if (requestCode == REQUEST_ADD_ADDRESS) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        (binding.recyclerview.adapter as? WarningMapHeaderAdapter)?.onResume()
    }

    override fun onPause() {
        super.onPause()

        (binding.recyclerview.adapter as? WarningMapHeaderAdapter)?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        (binding.recyclerview.adapter as? WarningMapHeaderAdapter)?.cleanUp()
        // Stops order callbacks from reaching an activity that has been destroyed.
        orderSubscription?.unsubscribe()
    }

    /**
     * Sends two events for the same click: the interstitial event carries the warning id plus the
     * merchant id, while the press event is sent under the long-distance screen id with only the
     * merchant id.
     */
    private fun onSuggestionClicked(merchantId: String) {
        CoroutineScopeX.launch(lifecycleScope) {
            val attributes = getScreenAttributes()
            attributes.putString(MERCHANT_ID, merchantId)
            analyticsEventManager.sendEvent(InterstitialMerchantPressAnalyticsEvent(SCREEN_ID, attributes))
        }

        val eventAttributes = bundleOf(MERCHANT_ID to merchantId)
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.LONG_DISTANCE_WARNING.screenId,
                elementId = "long_distance_merchant_suggestion",
                eventId = "long_distance_suggestion__press",
                params = eventAttributes,
            )
        )
        // The progress indicator is hidden again in the success and the error callback.
        showProgress(true)

        // map runs on the IO thread chosen by subscribeOn, so building the intent happens off the
        // main thread, and only the callbacks run on the main thread.
        orderSubscription = menuNavigationRouter.createOrderForMerchant(merchantId, OTHER_SOURCE)
            .map {
                it.buildIntent(this)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Home goes under the merchant screen so back returns there
                TaskStackBuilder.create(this)
                    .addNextIntent(homeIntent)
                    .addNextIntent(it)
                    .apply {
                        // Progress is hidden before home and the merchant screen are started as
                        // one back stack.
                        showProgress(false)
                        startActivities()
                    }
            }, {
                showProgress(false)
                // Errors go to the shared handler after the progress indicator is hidden.
                AuthorizedErrorHandler(this).call(it)
            })
    }

    /**
     * Built again on every access from the home navigation's deferred intent.
     */
    private val homeIntent: Intent
        get() = homeNavigation.getHomeDeferredIntent(bundleOf("key_destination" to 0)).build().buildIntent(this)

    companion object {
        private const val SCREEN_ID = "announcement_interstitial"
        private const val KEY_CONTINUE_ALLOWED = "key_continue_allowed"
        private const val EXTRA_WARNING = "warning"
        private const val WARNING_ID = "warning_id"
        private const val MERCHANT_ID = "merchant_id"
        private const val OTHER_SOURCE = "other_source"
        private const val REQUEST_ADD_ADDRESS = 200

        // Leaves the continue flag out, so the screen reads it as true.
        fun create(context: Context, warning: Warning): Intent {
            return Intent(context, NewWarningActivity::class.java).apply {
                putExtra(EXTRA_WARNING, warning)
            }
        }

        // Sets the flag to false, so the Continue item is never shown, whatever the warning
        // allows.
        fun createNoContinue(context: Context, warning: Warning): Intent {
            return Intent(context, NewWarningActivity::class.java).apply {
                putExtra(EXTRA_WARNING, warning)
                putExtra(KEY_CONTINUE_ALLOWED, false)
            }
        }
    }
}
