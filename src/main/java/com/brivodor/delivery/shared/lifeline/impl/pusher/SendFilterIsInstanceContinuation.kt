/*
 * Declares a continuation that holds a state label and the result it is resumed with, built on
 * ContinuationImpl with a null completion. The file-level suppressions let it extend that internal
 * stdlib class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.brivodor.delivery.shared.lifeline.impl.pusher

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the filterIsInstance step inlined into send().
class SendFilterIsInstanceContinuation protected constructor() : ContinuationImpl(null) {
  var label: Int = 0

  var result: Any? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The OR sets the sign bit and keeps the lower bits, so a label of 0 becomes
    // Integer.MIN_VALUE.
    this.label = this.label or Integer.MIN_VALUE
    throw NullPointerException()
  }
}
