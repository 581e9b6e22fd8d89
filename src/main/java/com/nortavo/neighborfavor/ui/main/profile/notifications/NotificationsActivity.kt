/*
 * Notification preferences screen with two toggle cells, marketing first and order updates second.
 * onStart chooses the path: when areNotificationsOn is false the list is built locally, otherwise
 * the view model fetches the Braze user and each ViewSuccess stores its pushSubscribe string and
 * rebuilds the list. The marketing toggle is on only when notifications are on and that string
 * counts as subscribed. Flipping a toggle sends an analytics event and subscribes or unsubscribes
 * Braze push. onPause asks Braze to flush its queued data.
 */
package com.nortavo.neighborfavor.ui.main.profile.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivodor.delivery.shared.favor.cell.FavorCellAdapter
import com.brivodor.delivery.shared.favor.cell.FavorCellListenerAdapter
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityNotificationsBinding
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NotificationsActivity : Hilt_NotificationsActivity(), FavorCellListenerAdapter {

    /**
     * Shared with favorCellAdapter, which is built on this same list. buildFavorCellList refills
     * it in place before it is passed to setNewItems.
     */
    private val favorCellList = mutableListOf<FavorCell>()
    private val favorCellAdapter = FavorCellAdapter(favorCellList, this)

    /**
     * pushSubscribe from the latest ViewSuccess. It is read only by isMarketingToggleSwitchOn, so
     * it must be stored before the list is rebuilt.
     */
    private var brazePushSubscribe = ""
    /**
     * Read from the "customer_id" extra in onCreate and used for every fetch.
     */
    private lateinit var customerId: String

    private val viewModel: NotificationsViewModel by viewModels()
    private lateinit var binding: ActivityNotificationsBinding

    override val analyticsScreenId: AnalyticsScreenId
        get() = AnalyticsScreenId.NOTIFICATION_PREFERENCES

    override fun getContentLayout() = R.layout.activity_notifications

    companion object {
        /**
         * The "customer_id" key must match the key onCreate reads.
         */
        fun create(
            context: Context,
            customerId: String
        ) = Intent(context, NotificationsActivity::class.java)
            .putExtra("customer_id", customerId)
    }

    /**
     * binding is lateinit, so any binding access before this assignment throws.
     */
    override fun inject(childView: View) {
        binding = ActivityNotificationsBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no customer_id extra, onCreate returns right after super, and observers, toolbar,
        // list and click listeners are not set up.
        intent.extras?.getString("customer_id")?.let {
            customerId = it
        } ?: return

        // The view-state observer is attached before any fetch can start, since fetches come only
        // from onStart or the try-again button.
        initObservers()
        setupToolbar()
        initFavorCellRecyclerView()
        setupOpenSettings()
        setupTryAgain()
    }

    private fun setupOpenSettings() {
        binding.openSettings.setOnClickListener {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = AnalyticsElementId.GO_TO_SETTINGS_BUTTON.elementId,
                    eventId = AnalyticsEventId.GO_TO_SETTINGS_PRESS.eventId
                )
            )
            viewModel.goToAppSettings()
        }
    }

    private fun setupTryAgain() {
        // Retries the fetch with the same customerId; the result arrives through handleViewState.
        setTryAgainOnClickListener {
            viewModel.fetchBrazeUser(customerId)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the activity becomes visible. With notifications off the UI is built
        // without a network call; with them on, the UI is rebuilt when ViewSuccess arrives.
        if (viewModel.areNotificationsOn().not()) {
            refreshUI()
        } else {
            viewModel.fetchBrazeUser(customerId)
        }
    }

    override fun onPause() {
        super.onPause()

        // Sends subscription changes made by the toggle before the screen leaves the foreground.
        viewModel.requestImmediateDataFlushBraze()
    }

    private fun setupToolbar() {
        setToolbarTitleCenter(getString(R.string.notifications))
    }

    private fun initFavorCellRecyclerView() {
        binding.favorCellRecyclerView.run {
            layoutManager = LinearLayoutManager(this@NotificationsActivity)
            adapter = favorCellAdapter
        }
    }

    /**
     * Also hides the loading overlay, which covers the local path in onStart where no ViewSuccess
     * is emitted.
     */
    private fun refreshUI() {
        showNotificationsPermissionMessage()
        setFavorCellList()
        showLoadingOverlay(false)
    }

    private fun setFavorCellList() {
        buildFavorCellList()
        favorCellAdapter.setNewItems(favorCellList)
    }

    private fun buildFavorCellList() {
        // Clearing first keeps repeated refreshes from duplicating cells. The add order fixes
        // marketing at index 0 and order updates at index 1.
        favorCellList.clear()
        addMarketing()
        addOrderUpdates()
    }

    private fun showNotificationsPermissionMessage() {
        // areNotificationsOn is checked first, so the banner is hidden whenever it holds, even if
        // areNotificationsEnabled is also true.
        when {
            viewModel.areNotificationsOn() -> {
                binding.topMessage.visibility = View.GONE
            }
            viewModel.areNotificationsEnabled() -> {
                binding.notificationsMessage.text =
                    getString(R.string.please_update_notifications_permissions)
                binding.topMessage.visibility = View.VISIBLE
            }
            else -> {
                binding.notificationsMessage.text =
                    getString(R.string.please_enable_notifications_permissions)
                binding.topMessage.visibility = View.VISIBLE
            }
        }
    }

    private fun addMarketing() {
        val title = getString(R.string.marketing_title)
        val body = getString(R.string.marketing_body)

        // toggleSwitchEnabled follows areNotificationsOn, while toggleSwitchOn also needs the
        // Braze subscription.
        val rightOption = RightOption(
            isToggleSwitch = true,
            toggleSwitchOn = isMarketingToggleSwitchOn(),
            toggleSwitchEnabled = viewModel.areNotificationsOn()
        )

        val favorCell = FavorCell(
            body = body,
            title = title,
            rightOption = rightOption
        )

        favorCellList.add(favorCell)
    }

    private fun isMarketingToggleSwitchOn(): Boolean {
        // Both must hold. For example, notifications on with "OPTED_IN" gives on, while
        // notifications off gives off whatever the string is.
        return viewModel.areNotificationsOn() && viewModel.isSubscribedToBrazePush(brazePushSubscribe)
    }

    private fun addOrderUpdates() {
        val title = getString(R.string.order_updates_title)
        val titleIcon = getTitleIcon()
        val body = getString(R.string.order_updates_body)

        // Mirrors areNotificationsOn alone and passes no toggleSwitchEnabled, so the adapter's
        // default applies.
        val rightOption = RightOption(
            isToggleSwitch = true,
            toggleSwitchOn = viewModel.areNotificationsOn()
        )

        val favorCell = FavorCell(
            body = body,
            title = title,
            rightOption = rightOption,
            titleIcon = titleIcon,
            titleIconClickable = true
        )

        favorCellList.add(favorCell)
    }

    @DrawableRes
    private fun getTitleIcon() = if (viewModel.areNotificationsOn()) {
        R.drawable.ic_info
    } else {
        null
    }

    /**
     * The callback carries only the new checked state, not which cell changed, and always acts on
     * the Braze push subscription.
     */
    override fun onRightToggleSwitchChanged(isNowChecked: Boolean) {
        // The analytics parameter is the string "true" or "false".
        val extra = Bundle().also { it.putString("is_now_checked", isNowChecked.toString()) }
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId,
                elementId = AnalyticsElementId.MARKETING_NOTIFICATIONS_TOGGLE.elementId,
                eventId = AnalyticsEventId.MARKETING_NOTIFICATIONS_TOGGLE_PRESS.eventId,
                params = extra
            )
        )
        if (isNowChecked) {
            viewModel.subscribeBraze()
        } else {
            viewModel.unsubscribeBraze()
        }
    }

    override fun onTitleIconClicked() {
        showOrderUpdatesWarning()
    }

    private fun showOrderUpdatesWarning() {
        FavorDialog.Builder(
            context = this@NotificationsActivity,
            title = getString(R.string.order_updates_required),
            description = getString(R.string.order_communications)
        )
            .setAction(FavorDialog.DialogAction(getString(R.string.dialog_ok)))
            .build().show()
    }

    private fun initObservers() {
        // Collected in lifecycleScope, so view states are handled for the activity's whole
        // lifetime.
        viewModel.viewState
            .onEach { handleViewState(it) }
            .launchIn(lifecycleScope)
    }

    private fun handleViewState(viewState: NotificationsViewState) {
        when (viewState) {
            is ViewSuccess -> {
                showLoadingOverlay(false)
                hideErrorScreen()
                // Stored before refreshUI, because the marketing toggle's state is computed from
                // this value during the rebuild.
                brazePushSubscribe = viewState.pushSubscribe
                refreshUI()
            }
            is ViewError -> {
                showLoadingOverlay(false)
                // The error screen stays until a later ViewSuccess hides it, for example after
                // try-again.
                showErrorScreen(viewState.throwable)
            }
            is ViewLoading -> showLoadingOverlay(true)
        }
    }

    private fun showLoadingOverlay(isLoading: Boolean) {
        super.showProgress(isLoading)
    }
}
