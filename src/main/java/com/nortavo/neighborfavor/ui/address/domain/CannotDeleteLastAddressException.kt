/*
 * Thrown by DeleteAddressUseCase when one or fewer addresses remain.
 */
package com.nortavo.neighborfavor.ui.address.domain

class CannotDeleteLastAddressException : Throwable(
    message = "To place an order, you must have at least one address to deliver to."
)
