/*
 * Turns cart operations into calls on a cart service and returns each outcome as a Result of Cart.
 * Every public method logs a debug line, runs its service call and response mapping inside the
 * block passed to retry, and returns what retry yields. Create, add, update, remove and
 * delivery-info calls make one random UUID idempotency token before retry, so every attempt sends
 * the same token. The two getCart lookups and the cart transfer send no token. The class holds no
 * mutable state; it only uses the three injected collaborators.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.Cart.CartEntry
import com.nortavo.neighborfavor.features.cart.data.api.CreateActiveCartPayload
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryPayload
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.features.cart.data.api.identifier
import com.nortavo.neighborfavor.features.cart.data.api.retry
import com.nortavo.neighborfavor.features.cart.domain.api.CartId
import java.util.UUID

class CartRepository(
  private val cartService: CartService,
  private val requestMapper: CartRequestMapper,
  private val responseMapper: CartResponseMapper,
) {

  suspend fun getCart(
    merchantId: MerchantId,
  ): Result<Cart> {
    Madera.d(TAG, "Fetching cart for merchant ${merchantId.identifier()}")
    // The request is rebuilt inside the block, so each attempt maps the merchant id again before
    // asking the service to find or create the cart.
    return retry {
      val requestDto = requestMapper.mapToGetOrCreateCartRequest(merchantId)
      val responseDto = cartService.findOrCreateCart(requestDto)
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun getCart(
    cartId: CartId,
  ): Result<Cart> {
    Madera.d(TAG, "Fetching cart by ID: $cartId")
    return retry {
      // Only the raw value of the CartId is sent, and no token is involved because this is a
      // lookup.
      val responseDto = cartService.getCart(cartId.value)
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun createActiveCart(
    merchantId: MerchantId,
    createActiveCartPayload: CreateActiveCartPayload,
  ): Result<Cart> {
    Madera.d(TAG, "Creating active cart for merchant ${merchantId.identifier()}")
    // The request is mapped once, outside retry, so every attempt sends the same DTO together with
    // the shared token.
    val requestDto = requestMapper.mapToCreateActiveCartRequest(createActiveCartPayload)
    // Generated once so every retry attempt reuses the same token.
    val idempotencyToken = UUID.randomUUID().toString()
    return retry {
      val responseDto = cartService.createActiveCart(idempotencyToken, requestDto)
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun addEntry(
    cartId: CartId,
    entryPayload: AddCartEntryPayload,
  ): Result<Cart> {
    Madera.d(TAG, "Adding entry to cart: ${entryPayload.identifier()}")
    // The token is made outside retry; a new one per attempt would let the service treat a
    // repeated add as a new request.
    val idempotencyToken = UUID.randomUUID().toString()
    return retry {
      // The payload subtype picks both the mapper and the endpoint. A when used as an expression
      // must be exhaustive, so this compiles only while Standard and Custom cover every payload
      // type.
      val responseDto = when (entryPayload) {
        is AddCartEntryPayload.Standard -> {
          val requestDto = requestMapper.mapToAddRequest(entryPayload)
          cartService.addEntry(idempotencyToken, cartId.value, requestDto)
        }
        is AddCartEntryPayload.Custom -> {
          val requestDto = requestMapper.mapToAddCustomRequest(entryPayload)
          cartService.addCustomEntry(idempotencyToken, cartId.value, requestDto)
        }
      }
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun updateEntry(cartId: CartId, entry: CartEntry): Result<Cart> {
    Madera.d(TAG, "Updating entry ${entry.identifier()} in cart")
    val idempotencyToken = UUID.randomUUID().toString()
    return retry {
      // Standard and custom entries go to separate update endpoints, with the same token and cart
      // id.
      val responseDto = when (entry) {
        is CartEntry.Standard -> {
          val requestDto = requestMapper.mapToUpdateRequest(entry)
          cartService.updateEntry(idempotencyToken, cartId.value, requestDto)
        }
        is CartEntry.Custom -> {
          val requestDto = requestMapper.mapToUpdateCustomRequest(entry)
          cartService.updateCustomEntry(idempotencyToken, cartId.value, requestDto)
        }
      }
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun removeEntry(
    cartId: CartId,
    payload: RemoveCartEntryPayload,
  ): Result<Cart> {
    Madera.d(TAG, "Removing entry ${payload.cartEntryId} from cart $cartId")
    val idempotencyToken = UUID.randomUUID().toString()
    return retry {
      // Removal needs no request mapping; the entry id from the payload is passed straight to the
      // standard or custom endpoint.
      val responseDto = when (payload) {
        is RemoveCartEntryPayload.Standard -> {
          cartService.removeEntry(idempotencyToken, cartId.value, payload.cartEntryId)
        }
        is RemoveCartEntryPayload.Custom -> {
          cartService.removeCustomEntry(idempotencyToken, cartId.value, payload.cartEntryId)
        }
      }
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun setDeliveryInfo(
    cartId: CartId,
    scheduledTime: ScheduledTime?,
    initialCadenceId: String?,
  ): Result<Cart> {
    Madera.d(TAG, "Setting delivery info")
    // A null scheduledTime leaves dropoffWindow null. For example, calling with both arguments
    // null sends a request whose two fields are both null. The three times are sent as their
    // toString text.
    val dropoffWindow = scheduledTime?.let {
      DeliveryInfoDropoffWindowDto(
        activationTime = it.activationTime.toString(),
        startTime = it.startTime.toString(),
        endTime = it.endTime.toString(),
      )
    }

    // This request DTO is built here, not by requestMapper, so it is made once and reused on every
    // attempt.
    val requestDto = UpdateDeliveryInfoRequestDto(
      initialCadenceId = initialCadenceId,
      dropoffWindow = dropoffWindow,
    )

    val idempotencyToken = UUID.randomUUID().toString()
    return retry {
      val responseDto = cartService.updateDeliveryInfo(idempotencyToken, cartId.value, requestDto)
      responseMapper.toCart(responseDto)
    }
  }

  suspend fun transferHebCart(
    cartToken: String,
  ): Result<Cart> {
    Madera.d(TAG, "Transferring HEB cart")
    // The cart token is the only input. The request is built inside the block and sent with no
    // idempotency token.
    return retry {
      val requestDto = HebCartTransferRequest(cartToken = cartToken)
      val responseDto = cartService.transferHebCart(requestDto)
      responseMapper.toCart(responseDto)
    }
  }

  companion object {
    /**
     * Tag passed to every Madera.d call in this class.
     */
    private const val TAG = "CartRepository"
  }
}
