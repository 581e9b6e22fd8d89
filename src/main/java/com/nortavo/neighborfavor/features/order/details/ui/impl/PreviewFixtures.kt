/*
 * Supplies fixed sample UI states for previewing the order details screen. All values are built
 * once in the init block, which runs on first access to the object, using two private helpers:
 * chargeItem for estimate rows and previewRow for cart rows. previewOrderDetailsState assembles
 * the private pieces into one OrderDetailsState, while the item-list and dialog samples are public
 * for direct use.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.data.quote.api.EstimateType
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import kotlinx.collections.immutable.persistentListOf

internal object PreviewFixtures {
  private val sampleHeroState: HeroState
  private val sampleScheduleRowState: ScheduleRowState
  public val sampleInstanceItemsState: ItemsState
  public val sampleEmptyInstanceItemsState: ItemsState
  public val sampleSeriesItemsState: ItemsState
  private val sampleEstimate: OrderDetailsEstimate
  private val samplePaymentState: PaymentState
  private val sampleRecurringScheduleState: RecurringScheduleState
  private val sampleAddressState: AddressState
  public val sampleErrorDialogState: DialogState
  public val sampleMaxItemDialogState: DialogState
  public val sampleCancelConfirmDialogState: DialogState
  public val sampleAnnouncementDialogState: DialogState

  /**
   * Every property declared above is a val without an initializer and must be assigned exactly
   * once here, so a new property needs a matching assignment in this block.
   */
  init {
    // The cadence line formats a string resource with an item count of 4 and the cadence text.
    sampleHeroState = HeroState(
      merchantName = "H-E-B NOW",
      merchantImage = "",
      itemsCadenceLine = R.string.order_details_items_cadence_line_other.stringModel(4, "Every 2 weeks"),
    )
    sampleScheduleRowState = ScheduleRowState(
      scheduleDate = "Wed, May 13",
      scheduleTime = "12:00 PM",
    )
    // Instance rows cover one regular item at quantity 1, one at quantity 2, and a zero-price
    // custom row.
    sampleInstanceItemsState = ItemsState(
      merchantId = MerchantId.Known(""),
      cartId = CartId("preview-instance-cart"),
      cadenceId = "preview-cadence",
      items = persistentListOf(
        previewRow("add-1", "H-E-B Bakery French Bread", priceCents = 299, quantity = 1),
        previewRow("add-2", "Strawberries, 1 lb", priceCents = 549, quantity = 2),
        previewRow("add-3", "something custom", priceCents = 0, quantity = 1, isCustom = true),
      ),
    )
    // Same merchant, cart and cadence as the instance sample but with no rows, giving the
    // empty-list case.
    sampleEmptyInstanceItemsState = ItemsState(
      merchantId = MerchantId.Known(""),
      cartId = CartId("preview-instance-cart"),
      cadenceId = "preview-cadence",
      items = persistentListOf(),
    )
    // Series rows use their own cart id, separate from the instance cart; the last row is again a
    // zero-price custom entry.
    sampleSeriesItemsState = ItemsState(
      merchantId = MerchantId.Known(""),
      cartId = CartId("preview-series-cart"),
      cadenceId = "preview-cadence",
      items = persistentListOf(
        previewRow("rec-1", "H-E-B Bakery Flour Tortillas, 20 ct", priceCents = 1074, quantity = 2),
        previewRow("rec-2", "H-E-B Select Ingredients Whole Milk, 1 gal", priceCents = 459, quantity = 1),
        previewRow("rec-3", "Hill Country Fare Cage Free Large Eggs, 12 ct", priceCents = 329, quantity = 1),
        previewRow("rec-4", "a custom thing", priceCents = 0, quantity = 1, isCustom = true),
      ),
    )
    // The total is passed as its own item, not computed from lineItems, so changing a line amount
    // leaves the total unchanged. The discount row uses a negative amount, -1829, and its display
    // text already carries the minus sign.
    sampleEstimate = OrderDetailsEstimate(
      id = "sample-estimate",
      lineItems = persistentListOf(
        chargeItem("item-cost", "Item cost (includes tax)", 9873, "$98.73"),
        chargeItem(
          "service-fee",
          "Service fee",
          236,
          "$2.36",
          announcement = Announcement(
            id = "service-fee-info",
            title = "Service fee",
            description = "Helps cover the cost of running the platform.",
          ),
        ),
        chargeItem("delivery-fee", "Delivery fee", 349, "$3.49"),
        chargeItem("runner-tip", "Runner tip", 1200, "$12.00"),
        chargeItem("recurring-discount", "Recurring discount", -1829, "\u2212 $18.29"),
      ),
      total = chargeItem("estimated-total", "Total", 8575, "$85.75"),
      disclaimer = "",
    )
    // Payment, schedule and address samples hold only ids and display strings.
    samplePaymentState = PaymentState(
      paymentId = "payment-1",
      paymentMethod = "Mastercard ending in 1942",
    )
    sampleRecurringScheduleState = RecurringScheduleState(
      summary = "Every 2 weeks",
    )
    sampleAddressState = AddressState(
      addressId = "address-1",
      deliveryAddress = "100 Example Ave",
    )
    sampleErrorDialogState = DialogState(
      type = DialogState.Type.Error,
      title = R.string.order_details_error_dialog_title.stringModel(),
      body = R.string.order_details_error_dialog_body.stringModel(),
      primaryCta = R.string.order_details_error_dialog_cta.stringModel(),
    )
    // The body resource is formatted with the item limit given as the string "50".
    sampleMaxItemDialogState = DialogState(
      type = DialogState.Type.MaxItemLimitReached,
      title = R.string.order_details_max_cart_error_title.stringModel(),
      body = R.string.order_details_max_cart_error.stringModel("50"),
      primaryCta = R.string.order_details_max_cart_error_cta.stringModel(),
    )
    // Only this dialog sets secondaryCta and isDestructive; the others leave them unset.
    sampleCancelConfirmDialogState = DialogState(
      type = DialogState.Type.CancelConfirm,
      title = R.string.order_details_cancel_dialog_title.stringModel(),
      body = R.string.order_details_cancel_dialog_body.stringModel(),
      primaryCta = R.string.order_details_cancel_dialog_confirm.stringModel(),
      secondaryCta = R.string.order_details_cancel_dialog_dismiss.stringModel(),
      isDestructive = true,
    )
    // Title and body repeat the text of the announcement attached to the service-fee estimate row,
    // built from plain strings rather than resources.
    sampleAnnouncementDialogState = DialogState(
      type = DialogState.Type.Announcement,
      title = "Service fee".stringModel(),
      body = "Helps cover the cost of running the platform.".stringModel(),
      primaryCta = R.string.order_details_announcement_dialog_cta.stringModel(),
    )
  }

  /**
   * Builds a new OrderDetailsState on each call from the shared fixtures, wrapping the estimate as
   * AsyncModel.Success and using the non-empty instance list; neither the empty items sample nor
   * any dialog sample is included.
   */
  internal fun previewOrderDetailsState(): OrderDetailsState = OrderDetailsState(
    hero = sampleHeroState,
    schedule = sampleScheduleRowState,
    instanceItems = sampleInstanceItemsState,
    seriesItems = sampleSeriesItemsState,
    estimate = AsyncModel.Success(sampleEstimate),
    payment = samplePaymentState,
    recurringSchedule = sampleRecurringScheduleState,
    address = sampleAddressState,
  )

  /**
   * Every row, including the discount and the total, is typed CHARGE with currency USD. A non-null
   * announcement becomes the item's announcement.
   */
  private fun chargeItem(
    id: String,
    title: String,
    cents: Int,
    display: String,
    announcement: Announcement? = null,
  ): EstimateItem = EstimateItem(
    id = id,
    title = title,
    announcement = announcement,
    displayValue = DisplayValue.Legacy(Sum(currency = "USD", amount = cents, display = display)),
    type = EstimateType.CHARGE,
  )

  /**
   * Builds a cart row whose ui model and cart payload share the same id, name and price; quantity
   * and the custom flag go only to the ui model, and every row is marked unavailable and without
   * options.
   */
  private fun previewRow(
    id: String,
    name: String,
    priceCents: Int,
    quantity: Int,
    isCustom: Boolean = false,
  ): CartItemRow {
    val menuItem = MenuItemUiModel(
      id = id,
      name = name,
      description = null,
      price = priceCents,
      minItemDisplayPrice = null,
      imageUrl = null,
      isAvailable = false,
      quantity = quantity,
      hasOptions = false,
      isCustom = isCustom,
    )
    // The payload has no options, sub-menus, instructions or image, so it describes a plain
    // standard item.
    val entry = AddCartEntryPayload.Standard.Item(
      id = id,
      name = name,
      description = null,
      price = priceCents,
      options = emptyList(),
      subMenuIds = emptyList(),
      instructions = null,
      imageUrl = null,
    )
    return CartItemRow(
      uiModel = menuItem,
      payload = entry,
    )
  }
}
