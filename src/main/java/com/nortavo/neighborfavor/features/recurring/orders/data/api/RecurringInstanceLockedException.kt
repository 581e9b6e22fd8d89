package com.nortavo.neighborfavor.features.recurring.orders.data.api

/** Signals that a recurring instance is locked (HTTP 423). */
class RecurringInstanceLockedException(
    message: String = "Recurring instance is locked (HTTP 423)"
) : Exception(message)
