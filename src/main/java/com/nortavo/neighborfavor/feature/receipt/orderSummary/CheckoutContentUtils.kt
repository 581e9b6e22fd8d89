package com.nortavo.neighborfavor.feature.receipt.orderSummary

import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContent
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ItemStatusType
import com.nortavo.neighborfavor.data.favor.api.models.checkout.ReceiptViewType

/**
 * Adds to each order item and modification the status types of the STATUS rows that share its id.
 * It changes the items in place and never removes rows. Every item rescans the whole list, so the
 * cost grows with the square of the list size.
 */
fun ArrayList<CheckoutContent>.setItemStatuses() {
    // Find all order items or modifications to register statuses for
    val orderItems = ArrayList<CheckoutContent>()
    this.forEach { content ->
        if (content.type == ReceiptViewType.ORDER_ITEM || content.type == ReceiptViewType.MODIFICATION) {
            orderItems.add(content)
        }
    }
    // Match them with their statuses
    orderItems.forEach { content ->
        val statuses = ArrayList<CheckoutContent>()
        this@setItemStatuses.forEach {
            if (it.id == content.id && it.type == ReceiptViewType.STATUS) {
                statuses.add(it)
            }
        }

        // Quantity changes only add their status when the quantity is positive.
        statuses.forEach { status ->
            status.itemStatusType?.also { statusType ->
                if (statusType == ItemStatusType.QUANTITY_INCREASED ||
                    statusType == ItemStatusType.QUANTITY_DECREASED
                ) {
                    // PRICE_UPDATED goes before the quantity status. It is added even when the
                    // quantity is zero or negative, which is why this check comes ahead of the
                    // quantity check.
                    if (content.type == ReceiptViewType.ORDER_ITEM && status.value != null) {
                        // A quantity change on an order item that carries a value marks a price update.
                        content.statuses.add(ItemStatusType.PRICE_UPDATED)
                    }
                    if (status.quantity > 0) {
                        content.statuses.add(statusType)
                    }
                } else {
                    content.statuses.add(statusType)
                }
            }
        }
    }
}

/**
 * A null value counts as zero, so that item is not treated as a discount.
 */
fun ArrayList<CheckoutContent>.setIsDiscount() {
    // Find all order items with a negative amount
    val discountItems = ArrayList<CheckoutContent>()
    this.forEach { content ->
        if (content.type == ReceiptViewType.ORDER_ITEM && (content.value?.amount ?: 0) < 0) {
            discountItems.add(content)
        }
    }

    // Mark them as discounts
    discountItems.forEach { content ->
        content.isDiscount = true
    }

    // Mark their "item added" statuses as discounts too
    discountItems.forEach { discountContent ->
        val discountStatuses = ArrayList<CheckoutContent>()

        this@setIsDiscount.forEach {
            // Only ITEM_ADDED statuses follow the item. Other statuses with the same id keep their
            // own flag.
            if (it.id == discountContent.id && it.type == ReceiptViewType.STATUS &&
                it.itemStatusType == ItemStatusType.ITEM_ADDED
            ) {
                discountStatuses.add(it)
            }
        }

        discountStatuses.forEach {
            it.isDiscount = true
        }
    }
}
