package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemOptionsRequest
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry.Standard.OrderItem

/**
 * A null time still yields a request, just with no dropoff window.
 */
public fun ScheduledTime?.toRequest(): ScheduledOrderRequest {
  return if (this == null) {
    ScheduledOrderRequest(null)
  } else {
    ScheduledOrderRequest(
      dropoffTimes = ScheduledOrderRequest.DropoffWindow(
        activationTime = activationTime.toString(),
        startRange = startTime.toString(),
        endRange = endTime.toString(),
      ),
    )
  }
}

/**
 * Custom payloads are labelled by description, standard ones by item name.
 */
public fun AddCartEntryPayload.identifier(): String =
  when (this) {
    is AddCartEntryPayload.Custom -> description
    is AddCartEntryPayload.Standard -> item.name
  }

public fun CartEntry.identifier(): String =
  when (this) {
    is CartEntry.Custom -> description
    is CartEntry.Standard -> item.name
  }

/**
 * Known merchants return their id here, not a display name.
 */
public fun MerchantId.identifier(): String =
  when (this) {
    is MerchantId.Custom -> name
    is MerchantId.Known -> id
  }

public fun CartEntry.toOrderItemRequest(): OrderItemRequest {
  return when (this) {
    is CartEntry.Custom -> toCustomOrderItemRequest()
    is CartEntry.Standard -> toStandardOrderItemRequest()
  }
}

// Fixed placeholder offering id marks custom items
private fun CartEntry.Custom.toCustomOrderItemRequest(): OrderItemRequest {
  // Only the description travels; price, quantity, notes and options stay null.
  return OrderItemRequest(
    orderId = null,
    name = description,
    price = null,
    notes = null,
    offeringId = "C0000000-0000-0000-0000-000000000000",
    isCustom = true,
    quantity = null,
    options = null,
  )
}

private fun CartEntry.Standard.toStandardOrderItemRequest(): OrderItemRequest {
  // The entry id goes out as orderId and the item id as offeringId, so the two must not be
  // swapped.
  return OrderItemRequest(
    orderId = id,
    name = item.name,
    price = item.price,
    notes = item.instructions,
    offeringId = item.id,
    quantity = quantity,
    options = item.options.map { it.toOrderItemOptionsRequest() },
  )
}

/**
 * Nested options convert recursively, keeping option trees of any depth; the last argument is
 * always null.
 */
private fun OrderItem.Option.toOrderItemOptionsRequest(): OrderItemOptionsRequest {
  return OrderItemOptionsRequest(
    optionId = id,
    price = price,
    name = name,
    headerId = groupId,
    headerTitle = groupName,
    quantity = quantity,
    options = options.map { it.toOrderItemOptionsRequest() },
    null,
  )
}
