/*
 * Loads the discover screen's session and warnings, then builds the banner state and queues
 * dialogs for announcements, in-app messages and immediate warnings. fetchWarnings fills
 * dialogQueue on the io dispatcher, publishes DiscoverWarningUiState.Content and shows the first
 * queued dialog through the actions flow. Each dialog's listeners call consumeAction and then
 * either advance the queue with iterateDialogs or route a deeplink, so dialogs are shown one at a
 * time. The seen, acknowledged and reward-shown flags are written as items are queued, so an item
 * is not queued again on a later fetch while its flag is set.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl

import android.os.Bundle
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.nortavo.neighborfavor.data.favor.api.models.warning.Banner
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.exceptions.NullMarketException
import com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction.Idle
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction.NavigateTo
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction.ShowDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningAction.ShowError
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUiState
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase
import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel
import com.nortavo.neighborfavor.features.discover.warnings.api.content.BannerContent
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog.AnnouncementDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog.ClaimOfferDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog.ContactDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog.FullScreenDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog.ModalDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog.RewardDialog
import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage.ClaimModalBottomSheet
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage.InAppMessageData
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage.InAppMessageFullData
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage.PunchCardClaimRewardData
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.Queue
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class WarningUiModelImpl private constructor(
    private val warningUseCase: DiscoverWarningUseCase,
    private val warningAnalyticsService: WarningAnalyticsService,
    private val favorRouter: FavorRouter,
    private val coroutineScope: CoroutineScope,
    private val warningConverter: WarningConverter,
    private val dispatchers: DispatcherProvider,
    private val modalRepository: ModalRepository,
    private val brazeInAppMessageListener: BrazeInAppMessageListener,
) : WarningUiModel {

    /**
     * Starts as Idle and is replaced only when a fetch succeeds; a failed fetch leaves the
     * previous state in place.
     */
    private val _uiState = MutableStateFlow<DiscoverWarningUiState>(
        DiscoverWarningUiState.Idle,
    )
    override val uiState: StateFlow<DiscoverWarningUiState> = _uiState.asStateFlow()

    /**
     * Holds the one pending action for the screen, which stays until consumeAction resets it to
     * Idle or another action replaces it.
     */
    private val _actions = MutableStateFlow<DiscoverWarningAction>(
        DiscoverWarningAction.Idle,
    )
    override val actions: StateFlow<DiscoverWarningAction> = _actions.asStateFlow()

    /**
     * Filled from the io coroutine and polled from dialog callbacks, hence a concurrent queue;
     * dialogs are shown in insertion order.
     */
    private val dialogQueue: Queue<DiscoverDialog> = ConcurrentLinkedQueue()

    /**
     * Logs the click and shows the announcement at once instead of queuing it; only its action
     * listener moves on to the next queued dialog.
     */
    override fun onBannerClicked(warning: Warning, market: Market?) {
        warningAnalyticsService.sendBannerClickedEvent(
            warningConverter.domainToDto(warning),
        )
        _actions.update {
            ShowDialog(
                AnnouncementDialog(
                    warning = warning,
                    market = market,
                    onActionListener = ::onBundleActionClicked,
                    onDismissListener = ::consumeAction,
                ),
            )
        }
    }

    /**
     * Clears the current action before advancing, so the next ShowDialog replaces Idle rather than
     * the dialog that was just closed.
     */
    private fun onBundleActionClicked(attributes: Bundle) {
        consumeAction()
        warningAnalyticsService.sendDialogDismissedEvent(attributes)
        iterateDialogs()
    }

    override fun fetchWarnings() {
        coroutineScope.launch(context = dispatchers.io) {
            // Cancellation is rethrown so the coroutine can stop; other failures are logged.
            val result: Result<Pair<Market, AlertsResponse>> = try {
                val session = warningUseCase.getSession()
                val market = session.market ?: throw DiscoverException(cause = NullMarketException())
                val warnings = warningUseCase.getWarnings()
                // Clearing only after both fetches succeed keeps the old queue if the session or
                // warnings call throws.
                dialogQueue.clear()
                // Contact announcements and in-app messages enter the queue here, ahead of the
                // immediate warnings that bannerContent adds afterwards.
                showAnnouncements(
                    announcements = market.announcements.filterNotNull(),
                    inAppMessages = warnings.inAppMessages,
                )
                Result.success(market to warnings)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // bannerContent is evaluated before the state is set, so any immediate warnings are
            // queued before iterateDialogs polls the first dialog.
            result.onSuccess { (market, warnings) ->
                _uiState.value = DiscoverWarningUiState.Content(
                    banner = bannerContent(
                        alertResponse = warnings,
                        market = market,
                    ),
                )

                iterateDialogs()
            }.onFailure {
                // A missing market reaches this branch as a DiscoverException and is logged. No
                // error state is emitted.
                FavorLog.e(it)
            }
        }
    }

    /**
     * Re-enables in-app messages from the listener and returns the action flow to Idle. Every
     * dialog listener calls this before doing anything else.
     */
    override fun consumeAction() {
        brazeInAppMessageListener.setShouldAllowInAppMessage(true)
        _actions.update { Idle }
    }

    /**
     * Runs the router on the io dispatcher and brackets it with the repository loading flag, which
     * is cleared on success and on failure.
     */
    private fun routeDeeplink(url: String) {
        coroutineScope.launch(context = dispatchers.io) {
            modalRepository.setLoading(true)

            val result: Result<DeferredIntent> = try {
                Result.success(favorRouter.route(url = url))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess { intent ->
                modalRepository.setLoading(false)
                _actions.update {
                    NavigateTo(deferredIntent = intent)
                }
            }.onFailure {
                // When the throwable has no message, an empty string is logged.
                Madera.e("WarningUIModel", it.localizedMessage ?: "")
                modalRepository.setLoading(false)
                _actions.update {
                    ShowError(error = "Failed to open deeplink")
                }
            }
        }
    }

    /**
     * An announcement is queued only if it is not a runner announcement and not yet seen. It is
     * marked seen as it is queued, before the user sees the dialog.
     */
    private suspend fun showAnnouncements(
        announcements: List<ContactAlert>,
        inAppMessages: ImmutableList<InAppMessage?>,
    ) {
        announcements.forEach {
            val isRunnerAnnouncement = isRunnerAnnouncement(contactAlert = it)
            val isAnnouncementSeen = warningUseCase.isAnnouncementSeen(announcementId = it.id)
            if (isRunnerAnnouncement.not() && isAnnouncementSeen.not()) {
                warningUseCase.setAnnouncementSeen(announcementId = it.id)

                dialogQueue.add(
                    ContactDialog(
                        contactAlert = it,
                        onActionListener = { url: String ->
                            consumeAction()
                            routeDeeplink(url = url)
                        },
                        onDismissListener = {
                            consumeAction()
                            iterateDialogs()
                        },
                    ),
                )
            }
        }

        // Null messages and unknown message types are skipped by the else branch.
        inAppMessages.forEach { inAppMessage ->
            addInAppMessageToQueue(inAppMessage = inAppMessage)
        }
    }

    /**
     * Picks the dialog type from the message's subtype. Only the punch-card reward is guarded by a
     * stored flag, so it is queued at most once while that flag stays set.
     */
    private suspend fun addInAppMessageToQueue(inAppMessage: InAppMessage?) {
        when (inAppMessage) {
            is InAppMessageData -> {
                dialogQueue.add(mapInAppMessageToModalDialog(inAppMessage))
            }
            is InAppMessageFullData -> {
                dialogQueue.add(mapInAppMessageToFullScreenDialog(inAppMessage))
            }
            is PunchCardClaimRewardData -> {
                if (warningUseCase.isLpcRewardShown().not()) {
                    dialogQueue.add(RewardDialog)
                    warningUseCase.setLpcRewardShown(isRewardShown = true)
                }
            }
            is ClaimModalBottomSheet -> {
                dialogQueue.add(mapInAppMessageToBottomSheet(inAppMessage))
            }
            else -> {}
        }
    }

    /**
     * Like the other in-app dialogs, an action closes the current action and opens the URL without
     * advancing the queue, while a dismiss advances to the next dialog.
     */
    private fun mapInAppMessageToBottomSheet(data: ClaimModalBottomSheet): ClaimOfferDialog =
        ClaimOfferDialog(
            onActionListener = { url: String ->
                consumeAction()
                routeDeeplink(url = url)
            },
            onDismissListener = {
                consumeAction()
                iterateDialogs()
            },
            modalData = data.modalData,
        )

    /**
     * The cast throws for any type other than InAppMessageData; the only caller passes that
     * subtype.
     */
    private fun mapInAppMessageToModalDialog(message: InAppMessage?): ModalDialog =
        ModalDialog(
            inAppMessageData = message as InAppMessageData,
            onActionListener = { url: String ->
                consumeAction()
                routeDeeplink(url = url)
            },
            onDismissListener = {
                consumeAction()
                iterateDialogs()
            },
        )

    /**
     * The cast throws for any type other than InAppMessageFullData; the only caller passes that
     * subtype.
     */
    private fun mapInAppMessageToFullScreenDialog(message: InAppMessage?): FullScreenDialog =
        FullScreenDialog(
            inAppMessageData = message as InAppMessageFullData,
            onActionListener = { url: String ->
                consumeAction()
                routeDeeplink(url = url)
            },
            onDismissListener = {
                consumeAction()
                iterateDialogs()
            },
        )

    /**
     * Shows at most one dialog per call. On an empty queue the current action stays unchanged.
     */
    private fun iterateDialogs() {
        dialogQueue.poll()?.let { dialog ->
            _actions.update { ShowDialog(dialog = dialog) }
        }
    }

    /**
     * True only when the runners field equals the string "1".
     */
    private fun isRunnerAnnouncement(contactAlert: ContactAlert): Boolean {
        return contactAlert.runners.equals("1", ignoreCase = true)
    }

    /**
     * Caps the response at one priority alert and three warnings. It queues the immediate ones and
     * builds a banner row for each alert that has a title.
     */
    private fun bannerContent(
        alertResponse: AlertsResponse,
        market: Market?,
    ): BannerContent {
        val priorityAlert = getPriority(alertResponse)
        val warnings = getWarnings(alertResponse)

        // Warnings are queued before the priority alert, so the priority alert's dialog comes
        // last.
        queueImmediate(warnings, market)
        queueImmediate(priorityAlert, market)

        // mapNotNull drops alerts without a banner or title. For example, three warnings with one
        // untitled give three warnings but two warningAlerts, so the lists need not line up by
        // index.
        val priorityBannerContents = priorityAlert.mapNotNull { warning ->
            buildAlertContent(
                warningConverter.domainToDto(warning).banner,
                R.drawable.ic_exclamation_circle_blue,
            )
        }

        val warningsBannerContents = warnings.mapNotNull { warning ->
            buildAlertContent(
                warningConverter.domainToDto(warning).banner,
                R.drawable.ic_warning_triangle,
            )
        }

        return BannerContent(
            priorities = priorityAlert.toImmutableList(),
            warnings = warnings.toImmutableList(),
            priorityAlerts = priorityBannerContents.toImmutableList(),
            warningAlerts = warningsBannerContents.toImmutableList(),
            market = market,
        )
    }

    /**
     * A response with five warnings yields the first three. A response with fewer yields all of
     * them.
     */
    private fun getWarnings(alertsResponse: AlertsResponse) = alertsResponse.warningsList.take(3)

    /**
     * Only the first priority alert is kept, and an empty list yields none.
     */
    private fun getPriority(alertsResponse: AlertsResponse) = alertsResponse.priority.take(1)

    /**
     * A shown event is sent for every listed warning, whether or not it is queued.
     */
    private fun queueImmediate(warnings: List<Warning>, market: Market?) {
        warnings.forEach { warning ->
            val warningDto = warningConverter.domainToDto(warning)
            warningAnalyticsService.sendWarningShownEvent(warningDto)

            // A null announcement or behaviors object counts as not immediate.
            val isShowImmediate = warningDto.announcement?.behaviors?.showImmediate == true
            // A warning is queued only when it is immediate, the market is known and it is not yet
            // acknowledged. It is marked acknowledged at queue time, so a refetch does not queue
            // it again.
            if (isShowImmediate && market != null && warningUseCase.isWarningAcknowledged(warning).not()) {
                warningUseCase.setWarningAcknowledged(warning = warning)

                dialogQueue.add(
                    AnnouncementDialog(
                        warning = warning,
                        market = market,
                        onActionListener = ::onBundleActionClicked,
                        onDismissListener = ::consumeAction,
                    ),
                )
            }
        }
    }

    /**
     * Returns null when the banner or its title is missing. Callers rely on this null to leave the
     * alert out of the banner rows.
     */
    private fun buildAlertContent(
        banner: Banner?,
        fallbackAsset: Int,
    ): AlertContent? {
        if (banner == null) return null

        val title = banner.title ?: return null
        val icon = buildAlertIcon(iconUrl = banner.iconUrl, fallbackAsset = fallbackAsset)
        return AlertContent(
            text = title,
            leadingIcon = icon,
            trailingIcon = AlertIcon(
                AlertIconType.Vector(R.drawable.ic_caret_right_blue),
            ),
        )
    }

    /**
     * A remote icon URL takes precedence over the bundled fallback drawable.
     */
    private fun buildAlertIcon(iconUrl: String?, fallbackAsset: Int): AlertIcon =
        if (iconUrl != null) {
            AlertIcon(AlertIconType.Url(iconUrl))
        } else {
            AlertIcon(AlertIconType.Vector(fallbackAsset))
        }

    /**
     * The same collaborators are handed to every model this factory creates. Only the use case,
     * screen id and scope vary per call.
     */
    class FactoryImpl(
        private val warningAnalyticsService: WarningAnalyticsService,
        private val favorRouter: FavorRouter,
        private val warningConverter: WarningConverter,
        private val dispatchers: DispatcherProvider,
        private val modalRepository: ModalRepository,
        private val brazeInAppMessageListener: BrazeInAppMessageListener,
    ) : WarningUiModel.Factory {

        override fun create(
            warningUseCase: DiscoverWarningUseCase,
            screenId: String,
            coroutineScope: CoroutineScope,
        ): WarningUiModel {
            // The screen id is written to the shared analytics service on each create call, before
            // the model is built.
            warningAnalyticsService.setScreenId(screenId = screenId)

            return WarningUiModelImpl(
                warningUseCase = warningUseCase,
                warningAnalyticsService = warningAnalyticsService,
                favorRouter = favorRouter,
                coroutineScope = coroutineScope,
                warningConverter = warningConverter,
                dispatchers = dispatchers,
                modalRepository = modalRepository,
                brazeInAppMessageListener = brazeInAppMessageListener,
            )
        }
    }
}
