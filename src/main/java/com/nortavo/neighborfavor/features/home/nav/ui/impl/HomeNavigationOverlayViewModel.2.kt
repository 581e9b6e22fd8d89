package com.nortavo.neighborfavor.features.home.nav.ui.impl

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext

// Each call cancels the previously scheduled run and schedules block again after the delay.
private fun CoroutineScope.launchDelayedCancelable(delay: Long, context: CoroutineContext, block: () -> Unit): () -> Unit {
  // Shared by every call of the returned function, so only the most recently scheduled block can
  // still run.
  var job: Job? = null
  return {
    job?.cancel()
    job = with(CoroutineScopeX) {
      launch(context) {
        delay(delay)
        block()
      }
    }
  }
}
