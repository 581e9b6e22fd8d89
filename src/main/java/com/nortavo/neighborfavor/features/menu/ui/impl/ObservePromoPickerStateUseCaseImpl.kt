/*
 * Builds a stream of promo picker cell states for a merchant's menu from that merchant's cart.
 * Successful cart snapshots feed two branches: one turns standard entries and the initial cadence
 * id into order item requests and fetches promotions for them; the other tracks the cart's saved
 * promotion selection. The two are combined, a selection is resolved and, without a default
 * promotion, written back to the cart, then the marked promotions go to the cell builder. Feature
 * flags can turn the picker off or swap in test promotions.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.data.promo.api.PromotionFakes
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ObservePromoPickerStateUseCaseImpl(
  private val getCartStream: GetCartStreamUseCase,
  private val getCartEstimatesForMenu: GetCartEstimatesForMenuUseCase,
  private val showPromoPickerCell: ShowPromoPickerCellUseCase,
  private val resolvePromoSelection: ResolvePromoSelectionUseCase,
  private val menuFeatureFlags: MenuFeatureFlags,
  private val updatePromoSelectionUseCase: UpdateSelectedPromotionUseCase
) : ObservePromoPickerStateUseCase {

  @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
  override operator fun invoke(
    merchantId: String,
    mmoOriginalFavorId: String?,
    cartContext: CartContext?
  ): Flow<PromoPickerCellState> {
    // Recurring order management never shows the picker, so a single Disabled state is returned
    // without reading the cart.
    if (cartContext is CartContext.RecurringOrderManagement) return flowOf(PromoPickerCellState.Disabled)

    // Loading and error cart states are dropped, so nothing downstream emits until a successful
    // cart arrives.
    val cartStream = getCartStream(MerchantId.Known(merchantId).asCartKey())
      .filterIsInstance<CartState.Success>()

    // The pairs are compared by distinctUntilChanged, so promotions are refetched only when the
    // item requests or the cadence id change, not on every cart update.
    val orderItemsFlow = cartStream.map { success ->
      val items = success.cart.entries
        .filterIsInstance<Cart.CartEntry.Standard>()
        .map { it.toOrderItemRequest() }
      val cadenceId = success.cart.deliveryInfo.initialCadenceId
      items to cadenceId
    }.distinctUntilChanged()

    // flatMapLatest cancels an in-flight fetch when newer items arrive, so a stale estimate never
    // overwrites a fresh one.
    val promotionsFlow = orderItemsFlow.flatMapLatest { (items, cadenceId) ->
      flow<ImmutableList<Promotion>> {
        // With the picker flag off, an empty list still lets combine run, and combine then yields
        // Disabled.
        if (!menuFeatureFlags.promoPickerEnabled()) {
          emit(persistentListOf())
          return@flow
        }
        val promos = try {
          if (menuFeatureFlags.usePromoPickerFakes()) {
            PromotionFakes.TEST_PROMOTIONS
          } else {
            getCartEstimatesForMenu(
              merchantId = merchantId,
              orderItemRequests = items,
              mmoOriginalFavorId = mmoOriginalFavorId,
              cadenceId = cadenceId
            ).promotions
          }
        } catch (ce: CancellationException) {
          // Cancellation is rethrown so that flatMapLatest and collector cancellation still stop
          // this flow instead of being logged as a fetch failure.
          throw ce
        } catch (e: Throwable) {
          Madera.e(TAG, "Failed to fetch promotions", e)
          // On failure nothing is emitted, so combine keeps the last promotion list; if no list
          // has been emitted yet, combine produces no state.
          return@flow
        }
        // Entries whose id equals the NONE promo type are removed before selection.
        emit(
          promos
            .filter { it.id != PromoType.NONE.type }
            .toImmutableList()
        )
      }
    }

    // Only changes to the saved or default selection retrigger combine from this branch.
    val promoStateFlow = cartStream.map { it.cartProperties.promoSelectedState }
      .distinctUntilChanged()

    return combine(promotionsFlow, promoStateFlow) { availablePromos, promoState ->
      if (!menuFeatureFlags.promoPickerEnabled()) return@combine PromoPickerCellState.Disabled

      val savedId = promoState?.selectedPromotionId
      val defaultId = promoState?.defaultPromotionId
      val orderType = PromoPickerOrigin.MENU
      val resolvedId = resolvePromoSelection(savedId, defaultId, availablePromos, orderType)

      // Without a default promotion, store the resolved selection for this merchant.
      if (defaultId == null) {
        updatePromoSelectionUseCase(orderType.tag, MerchantId.Known(merchantId), selectedPromotionId = resolvedId)
      }

      try {
        // Only the promotion whose id equals resolvedId is marked; for promos a and b with
        // resolvedId b, a is unselected and b selected, and if resolvedId matches no id, none are
        // selected.
        val withSelection = availablePromos.map { promo ->
          promo.copy(selected = promo.id == resolvedId)
        }.toImmutableList()

        showPromoPickerCell(
          origin = orderType,
          promotions = withSelection,
          isPromoPickerEnabled = true
        )
      } catch (ce: CancellationException) {
        throw ce
      } catch (e: Throwable) {
        // Any failure while building the cell falls back to Disabled rather than ending the
        // stream.
        PromoPickerCellState.Disabled
      }
    }.distinctUntilChanged()
  }

  private companion object {
    /**
     * Tag passed to Madera when a promotion fetch fails.
     */
    private const val TAG = "ObserveMenuPromoPickerState"
  }
}
