/*
 * Exception carrying the cart size limit that an add or update went over.
 */
package com.nortavo.neighborfavor.features.cart.data.api

internal class MaxItemException(val maxCartSize: Int) : Exception("Cart size limit exceeded")
