package com.nortavo.neighborfavor.features.payment.data.api

import androidx.core.app.TaskStackBuilder

/**
 * Provides access to the task stack builders for the home and payment screens.
 *
 * Example:
 * ```
 *      // Initialize home task stack and set this wherever you want to start building the stack
 *      var taskStackBuilder = paymentNavigation.homeTaskStackBuilder
 *
 *      // Initiate the stack with payment activity class
 *      taskStackBuilder = paymentNavigation.paymentTaskStackBuilder
 * ```
 */
interface PaymentNavigation {
    /**
     * These are two separate stack builders, and callers pick one as the starting back stack, as
     * the example above shows by reassigning.
     */
    val homeTaskStackBuilder: TaskStackBuilder
    val paymentTaskStackBuilder: TaskStackBuilder
}
