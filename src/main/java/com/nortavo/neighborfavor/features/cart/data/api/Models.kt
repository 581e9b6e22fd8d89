/*
 * Maps cart models to request objects for the order API and gives each entry, payload and merchant
 * a display identifier. toOrderItemRequest sends each cart entry to the custom or standard
 * builder. A standard entry carries its chosen options, and these map recursively because an
 * option can hold nested options.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemOptionsRequest
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry.Standard.OrderItem

/**
 * A null schedule sends a request with no dropoff window, and otherwise each time is sent in its
 * toString form.
 */
public fun ScheduledTime?.toRequest(): ScheduledOrderRequest {
  return if (this == null) {
    ScheduledOrderRequest(null)
  } else {
    ScheduledOrderRequest(
      dropoffWindow = ScheduledOrderRequest.DropoffWindow(
        activationTime = activationTime.toString(),
        startTime = startTime.toString(),
        endTime = endTime.toString(),
      ),
    )
  }
}

/**
 * Custom payloads are identified by their description and standard ones by the item name, the same
 * rule as for entries below.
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
  // A custom item sends only its description, with no id, price, instructions, quantity or
  // options.
  return OrderItemRequest(
    id = null,
    description = description,
    displayedPrice = null,
    instructions = null,
    menuItemId = "C0000000-0000-0000-0000-000000000000",
    custom = true,
    quantity = null,
    options = null,
  )
}

private fun CartEntry.Standard.toStandardOrderItemRequest(): OrderItemRequest {
  // The entry id goes out as id and the item id as menuItemId, so the two must not be
  // swapped.
  return OrderItemRequest(
    id = id,
    description = item.name,
    displayedPrice = item.price,
    instructions = item.instructions,
    menuItemId = item.id,
    quantity = quantity,
    options = item.options.map { it.toOrderItemOptionsRequest() },
  )
}

/**
 * Nested options map through this same function, so a whole option tree converts, and
 * validationError is always sent as null.
 */
private fun OrderItem.Option.toOrderItemOptionsRequest(): OrderItemOptionsRequest {
  return OrderItemOptionsRequest(
    id = id,
    displayedPrice = price,
    name = name,
    optionGroupId = groupId,
    optionGroupName = groupName,
    quantity = quantity,
    options = options.map { it.toOrderItemOptionsRequest() },
    validationError = null,
  )
}
