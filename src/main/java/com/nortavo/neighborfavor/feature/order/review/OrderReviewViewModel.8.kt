package com.nortavo.neighborfavor.feature.order.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.CardState
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutAlertState.AlertState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutAlertState.PromoState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutEvent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutInteractionState
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutPayload
import com.nortavo.neighborfavor.features.checkout.ui.api.OrderCardState
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.analytics.OriginTracking
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel(assistedFactory = OrderReviewViewModel.Factory::class)
class OrderReviewViewModel @AssistedInject constructor(
  // // services --------------------------------
  private val merchantDetailsService: MerchantDetailsService,
  private val orderOptionsService: OrderOptionsService,
  private val checkoutService: CheckoutService,
  private val analyticsService: OrderReviewAnalyticsService,
  private val cardService: CardService,
  private val notificationService: NotificationService,
  private val userRepository: UserRepository,
  private val featureFlagStore: FeatureFlagStore,
  private val warningsService: WarningsService,

  // // misc --------------------------------
  private val coroutineDispatchers: CoroutineDispatchers,
  private val logger: Logger,
  private val userCoordinatesRepository: UserCoordinatesRepository,
  private val favorOriginTracker: FavorOriginTracker,

  // // cart --------------------------------
  private val deleteCart: DeleteCartUseCase,
  private val getCartAsEvents: GetCartAsEventsUseCase,
  private val updateCartProperties: UpdateCartPropertiesUseCase,
  private val bundlesAdapter: BundlesAdapter,

  // // package -----------------------------
  @Assisted val merchantId: MerchantId,
) : ViewModel() {

  /**
   * The merchant id is supplied at creation and scopes every cart key, tracking lookup and
   * analytics event in this view model.
   */
  @AssistedFactory
  interface Factory {
    fun create(merchantId: MerchantId): OrderReviewViewModel
  }

  // // ui state management ----------------------------------------------------------------------

  private val interactionStateStream = MutableStateFlow(CheckoutInteractionState())
  /**
   * With a buffered channel, events sent while no one collects wait until a collector appears.
   * receiveAsFlow hands each event to only one collector, so a navigation fires once.
   */
  private val _checkoutEventStream = Channel<CheckoutEvent>(Channel.BUFFERED)

  // // one-off events to the view to fire things like navigations, toasts, etc
  fun checkoutEventStream(): Flow<CheckoutEvent?> = _checkoutEventStream.receiveAsFlow()

  // // ui actions sent from the view -------------------------------------------------------------

  fun retryRecurringOrder(payload: CheckoutEvent.RecurringRetryPayload) {
    with(CoroutineScopeX) {
      viewModelScope.launch { attemptRecurring(payload) }
    }
  }

  /**
   * The cart is deleted before navigation is requested, so the favors list never shows the
   * abandoned cart. Origin tracking is cleared only when the merchant id is non-null. The loading
   * flag is reset last, after send, which can suspend if the buffer is full.
   */
  fun dismissRecurringRetry() {
    with(CoroutineScopeX) {
      viewModelScope.launch {
        deleteCart(merchantId)
        _checkoutEventStream.send(CheckoutEvent.NavigateToFavorsList)
        merchantId.id?.let { favorOriginTracker.clearTracking(it) }
        interactionStateStream.update { it.copy(isRecurringOrderLoading = false) }
      }
    }
  }

  /**
   * Priority alerts need both a banner and a title to be shown. Unlike plain warnings, they always
   * get a chevron.
   */
  internal fun mapPriorityAlerts(alerts: Alerts): ImmutableList<AlertState> {
    return alerts.priority.mapNotNull { warning ->
      warning.banner?.let { banner ->
        banner.title?.let { title ->
          val iconPath = banner.iconUrl?.let { iconUrl ->
            AlertIconType.Url(iconUrl)
          } ?: AlertIconType.Vector(R.drawable.ic_exclamation_circle_blue)

          val icon = AlertIcon(iconPath)
          val chevron = AlertIcon(AlertIconType.Vector(R.drawable.ic_caret_right_blue))
          val alertContent = AlertContent(title, icon, chevron)
          AlertState(alertContent, warning)
        }
      }
    }.toImmutableList()
  }

  /**
   * Warnings with no banner or no banner title are dropped. The chevron appears only when the
   * warning carries an announcement, since only then is there something to open.
   */
  internal fun mapWarnings(alerts: Alerts): ImmutableList<AlertState> {
    return alerts.warnings.mapNotNull { warning ->
      warning.banner?.let { banner ->
        val iconPath = banner.iconUrl?.let { iconUrl ->
          AlertIconType.Url(iconUrl)
        } ?: AlertIconType.Vector(R.drawable.ic_warning_triangle)

        val chevronIcon = if (warning.announcement != null) {
          AlertIcon(AlertIconType.Vector(R.drawable.ic_caret_right_blue))
        } else {
          null
        }

        banner.title?.let { title ->
          val icon = AlertIcon(iconPath)
          val alertContent = AlertContent(title, icon, chevronIcon)
          AlertState(alertContent, warning)
        }
      }
    }.toImmutableList()
  }

  /**
   * The promo flag is true when the user repository reports premium debug or the merchant has a
   * loyalty discount; a null merchant counts as no discount. The same flag styles each promo and
   * is stored on the returned PromoState.
   */
  internal fun mapPromos(alerts: Alerts, merchant: MerchantDto?): PromoState {
    val justifiedLoyaltyOffer = userRepository.isPremiumDebug()
    val justifiedPremiumOffer = (merchant?.isLoyaltyDiscount == true)
    val modifier = (justifiedPremiumOffer || justifiedLoyaltyOffer)

    return PromoState(alerts.promos.mapNotNull { warning ->
      mapToPromoWarningContent(warning, modifier)
    }.toImmutableList(), modifier)
  }

  private fun mapToPromoWarningContent(
    warning: Warning,
    isMerchantPremium: Boolean
  ): AlertState? {
    // The premium flag takes priority over any server icon. A null or empty iconUrl falls back to
    // the green promo vector.
    val iconPath: AlertIconType = if (isMerchantPremium) {
      AlertIconType.Vector(R.drawable.loyalty_star)
    } else if (!warning.banner?.iconUrl.isNullOrEmpty()) {
      warning.banner?.iconUrl?.let { iconUrl ->
        AlertIconType.Url(iconUrl)
      } ?: AlertIconType.Vector(R.drawable.ic_spot_promo_green)
    } else {
      AlertIconType.Vector(R.drawable.ic_spot_promo_green)
    }

    // A promo without a banner or banner title is dropped. Premium promos get the gold caret and
    // the rest get the blue caret.
    return warning.banner?.let { banner ->
      banner.title?.let { title ->
        val alertContent = AlertContent(
          title = title,
          icon = AlertIcon(iconType = iconPath),
          action = AlertIcon(
            if (isMerchantPremium) {
              AlertIconType.Vector(R.drawable.caret_right_small_gold)
            } else {
              AlertIconType.Vector(R.drawable.ic_caret_right_blue)
            }
          )
        )

        AlertState(alertContent, warning)
      }
    }
  }

  /**
   * With no default card this returns AddCard. A default card missing its pretty type or last four
   * throws IllegalArgumentException instead of showing a partial card.
   */
  internal fun mapCardState(cardState: CardState) = cardState.defaultCard?.let {
    val cardType = requireNotNull(it.cardTypeAsPrettyString)
    val endingIn = requireNotNull(it.lastFour)
    OrderCardState.EditCard(cardType, endingIn)
  } ?: OrderCardState.AddCard

  /**
   * The new campaign code is appended after a single space to whatever applied code the cart
   * already holds, rather than replacing it.
   */
  fun promoCodeAdded(campaignAndBalance: CampaignAndBalancesResponse) {
    with(CoroutineScopeX) {
      viewModelScope.launch {
        val key = merchantId.asCartKey()
        updateCartProperties(key) { properties ->
          properties.copy(
            appliedPromoCode = "${properties.appliedPromoCode} ${campaignAndBalance.campaign.code}",
          )
        }
      }
    }
  }

  fun sendContinueButtonAnalytics() {
    analyticsService.sendContinueButtonEvent()
  }

  private fun sendSourceAnalytics(checkoutPayload: CheckoutPayload) {
    analyticsService.sendSourceEvent(
      checkoutPayload.cartProperties.source,
      merchantId.id,
      checkoutPayload.deliveryFee
    )
  }

  /**
   * This does nothing when the warning or its id is null, so only identifiable warnings are
   * recorded as seen.
   */
  fun updateCartWarningSeen(warningSeen: Warning?) {
    if (warningSeen != null) {
      // Add the seen warning's ID to the cart's list of seen warnings.
      val warningId = warningSeen.id
      if (warningId != null) {
        with(CoroutineScopeX) {
          viewModelScope.launch {
            val key = merchantId.asCartKey()
            updateCartProperties(key) { properties ->
              properties.copy(
                warningIdsSeen = properties.warningIdsSeen + warningId,
              )
            }
          }
        }
      }
    }
  }

  /**
   * This returns null when no origin tracking is held for this merchant.
   */
  fun getOrderOrigin(): OriginTracking? = favorOriginTracker.getCurrentTracking(merchantId.id)
}
