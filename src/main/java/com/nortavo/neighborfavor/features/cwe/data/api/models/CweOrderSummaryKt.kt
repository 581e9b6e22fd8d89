/*
 * Converts order summaries between the API checkout model and the domain model, in both
 * directions. Going forward, each API section, which is itself a collection of CheckoutContent,
 * becomes a CweCheckoutSection whose items are flat CweCheckoutItem records. In those records the
 * enum type is stored by its name and the Sum value is split into three nullable fields. Going
 * back, the code rebuilds the API sections from the domain list, parses the type names back into
 * ReceiptViewType and rebuilds Sum only when all of its parts are present.
 */
@file:JvmName("CweOrderSummaryKt")

package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum

fun OrderSummary.toDomain(): CweOrderSummary {
    return CweOrderSummary(
        sections = checkoutSections.map { section -> section.toDomain() }
    )
}

private fun CheckoutSection.toDomain(): CweCheckoutSection {
    // Maps the section's own elements directly, because CheckoutSection is used as a collection of
    // CheckoutContent.
    return CweCheckoutSection(
        items = map { content -> content.toDomain() }
    )
}

private fun CheckoutContent.toDomain(): CweCheckoutItem {
    // A null value leaves currency, amount and display all null, and a null type stays null
    // instead of becoming a name.
    return CweCheckoutItem(
        id = id,
        type = type?.name,
        title = title,
        valueCurrency = value?.currency,
        valueAmount = value?.amount,
        valueDisplay = value?.display,
        iconUrl = iconUrl,
        quantity = quantity,
        nestingLevel = nestingLevel,
        action = action
    )
}

fun List<CweCheckoutSection>.toCheckoutSections(): List<CheckoutSection> {
    return map { section ->
        val items = section.items
        val checkoutContents = items.map { content -> content.toCheckoutContent() }
        // Creates an empty section and fills it with addAll, because the contents are the
        // section's own elements.
        CheckoutSection().apply {
            addAll(checkoutContents)
        }
    }
}

private fun CweCheckoutItem.toCheckoutContent(): CheckoutContent {
    return CheckoutContent().also { content ->
        content.id = id
        content.type = type?.let { typeName ->
            try {
                // A name that ReceiptViewType lacks makes enumValueOf throw
                // IllegalArgumentException, and the catch logs it and leaves the type null so that
                // one bad item doesn't fail the whole summary.
                enumValueOf<ReceiptViewType>(typeName)
            } catch (e: IllegalArgumentException) {
                Madera.e("CweCheckoutItem", "Invalid receipt view type: $typeName", e)
                null
            }
        }
        content.title = title
        // The value becomes null if any one of the three parts is missing, so a partial sum such
        // as currency and amount with no display is dropped.
        content.value = if (valueCurrency != null && valueAmount != null && valueDisplay != null) {
            Sum(
                currency = valueCurrency,
                amount = valueAmount,
                display = valueDisplay
            )
        } else {
            null
        }
        content.iconUrl = iconUrl
        content.quantity = quantity
        content.nestingLevel = nestingLevel
        content.action = action
    }
}
