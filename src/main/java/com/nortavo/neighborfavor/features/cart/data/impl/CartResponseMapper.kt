/*
 * Turns the cart service's CartDto response into the domain Cart. toCart is the only public
 * method, and every helper is a pure function with no shared state. Entries become standard order
 * items, whose options are mapped recursively, plus custom entries. Warnings become a banner, an
 * announcement with actions, and a merged Behaviors value. A response with neither merchant field
 * makes the mapping throw IllegalStateException, and a malformed window time makes it throw
 * DateTimeParseException.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.data.favor.api.models.warning.Banner
import com.nortavo.neighborfavor.data.favor.api.models.warning.Behaviors
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.scheduled.orders.api.DeliveryInfoDto
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry.Standard.OrderItem
import com.nortavo.neighborfavor.features.cart.data.api.DeliveryInfo
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import java.time.Instant

class CartResponseMapper() {
    fun toCart(cartDto: CartDto): Cart {
        return Cart(
            id = CartId(cartDto.id),
            merchantId = toMerchantId(cartDto.merchantId, cartDto.merchantReference),
            deliveryInfo = toDeliveryInfo(cartDto.deliveryInfo),
            entries = toEntries(cartDto.entries, cartDto.customEntries),
            warnings = toWarnings(cartDto.warnings),
            isTransferred = cartDto.isTransferred
        )
    }

    /**
     * merchantId wins whenever it is non-null, even if a reference is also present. Only when it
     * is null is the reference wrapped as Custom. When both are null, checkNotNull throws
     * IllegalStateException with the message below.
     */
    private fun toMerchantId(merchantId: String?, merchantReference: String?): MerchantId {
        return merchantId?.let(MerchantId::Known)
            ?: checkNotNull(merchantReference?.let(MerchantId::Custom)) { "CartDto must have either merchantId or merchantReference" }
    }

    /**
     * A null DTO or a null dropoff window gives a null scheduledTime. Each of the three window
     * strings must be ISO-8601 instant text, or Instant.parse throws and the exception escapes
     * toCart.
     */
    private fun toDeliveryInfo(deliveryInfoDto: DeliveryInfoDto?): DeliveryInfo {
        return DeliveryInfo(
            scheduledTime = deliveryInfoDto?.dropoffWindow?.let { window ->
                ScheduledTime(
                    startTime = Instant.parse(window.startTime),
                    endTime = Instant.parse(window.endTime),
                    activationTime = Instant.parse(window.activationTime)
                )
            },
            initialCadenceId = deliveryInfoDto?.initialCadenceId
        )
    }
    
    /**
     * Standard entries come first and custom entries follow, each group in its DTO order. For
     * example, two standard entries and one custom entry give three entries with the custom one
     * last.
     */
    private fun toEntries(entries: List<CartEntryDto>, customEntries: List<CustomCartEntryDto>): List<CartEntry> {
        return entries.map { toStandardEntry(it) } + customEntries.map { toCustomEntry(it) }
    }

    private fun toStandardEntry(entryDto: CartEntryDto) = CartEntry.Standard(
        id = entryDto.id,
        item = toOrderItem(entryDto.item),
        quantity = entryDto.quantity
    )

    private fun toCustomEntry(entryDto: CustomCartEntryDto) = CartEntry.Custom(
        id = entryDto.id,
        description = entryDto.description,
    )

    /**
     * A missing price becomes 0 rather than null, so every standard item carries a price.
     */
    private fun toOrderItem(itemDto: CartItemDto) = OrderItem(
        id = itemDto.menuItemId,
        subMenuIds = itemDto.subMenuIds,
        name = itemDto.name,
        description = itemDto.description,
        price = itemDto.price ?: 0,
        options = itemDto.options.map { toOption(it) },
        imageUrl = itemDto.imageUrl,
        instructions = itemDto.instructions
    )

    /**
     * Calls itself for nested options, so the output nesting matches the DTO's nesting.
     */
    private fun toOption(optionDto: CartItemOptionDto): CartEntry.Standard.OrderItem.Option =
        CartEntry.Standard.OrderItem.Option(
            id = optionDto.id,
            name = optionDto.name,
            groupId = optionDto.optionGroupId,
            groupName = optionDto.optionGroupName,
            price = optionDto.price,
            quantity = optionDto.quantity,
            options = optionDto.options.map { toOption(it) },
        )

    private fun toWarnings(warnings: List<CartWarningDto>): List<Warning> {
        return warnings.map { toWarning(it) }
    }

    /**
     * Behaviors combines two sources: preventOrder comes from the warning-level behaviors, and
     * showImmediate and requiresAction come from the announcement's behaviors.
     */
    private fun toWarning(warningDto: CartWarningDto): Warning {
        return Warning(
            id = warningDto.id,
            banner = warningDto.banner?.let { toBanner(it) },
            announcement = toAnnouncement(warningDto.announcement),
            behaviors = toBehaviors(warningDto.behaviors, warningDto.announcement.behaviors),
            blocking = warningDto.blocking
        )
    }

    private fun toBanner(bannerDto: BannerDto): Banner {
        return Banner(
            title = bannerDto.title,
            iconUrl = bannerDto.iconUrl
        )
    }

    /**
     * Passing null warning behaviors means the announcement's own Behaviors always has
     * preventOrder false. Only the warning-level Behaviors can carry true.
     */
    private fun toAnnouncement(announcementDto: AnnouncementDto): Announcement {
        return Announcement(
            title = announcementDto.title,
            description = announcementDto.description,
            actions = announcementDto.actions.map { toAction(it) },
            behaviors = toBehaviors(warningsBehavior = null, announcementDto.behaviors)
        )
    }

    private fun toAction(actionDto: AnnouncementActionDto): Action {
        return Action(
            title = actionDto.title,
            type = actionDto.type
        )
    }

    /**
     * preventOrder falls back to false when warningsBehavior is null. The other two flags always
     * come from the announcement.
     */
    private fun toBehaviors(
        warningsBehavior: WarningBehaviorsDto?,
        announcementBehaviors: AnnouncementBehaviorsDto
    ): Behaviors {
        return Behaviors(
            preventOrder = warningsBehavior?.preventOrder ?: false,
            showImmediate = announcementBehaviors.showImmediate,
            requiresAction = announcementBehaviors.requiresAction
        )
    }
}
