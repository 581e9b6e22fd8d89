/*
 * Exception with a message and optional cause for failed alert loading.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

class GetCartAlertsException(
    msg: String,
    error: Throwable? = null,
) : Exception(msg, error)
