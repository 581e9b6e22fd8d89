package com.nortavo.neighborfavor.features.cart.data.api.quickadd

/**
 * A difference between two cart quantities.
 * Positive values mean increasing the quantity, so [CartDelta.INCREMENT] is 1,
 * meaning that e.g. 2 + 1 results in 3.
 * Similarly, negative values are decrements.
 */
@JvmInline
value class CartDelta(internal val value: Int) {
    /**
     * Plain Int arithmetic, so INCREMENT plus DECREMENT gives ZERO, and overflow wraps silently
     * instead of failing.
     */
    operator fun plus(other: CartDelta) = CartDelta(value + other.value)
    operator fun minus(other: CartDelta) = CartDelta(value - other.value)

    companion object {
        val ZERO = CartDelta(0)
        val INCREMENT = CartDelta(1)
        val DECREMENT = CartDelta(-1)
    }
}
