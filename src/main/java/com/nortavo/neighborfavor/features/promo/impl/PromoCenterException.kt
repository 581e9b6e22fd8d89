/*
 * Exception without a message that the activity's navigate catches and logs.
 */
package com.nortavo.neighborfavor.features.promo.impl

internal class PromoCenterException : Exception()
