package com.nortavo.neighborfavor.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns a function that runs [action] in [scope] once [delay] ms have passed without another
 * call; each call cancels the pending run and starts the wait again.
 */
fun debounce(scope: CoroutineScope, delay: Long, action: () -> Unit): () -> Unit {
    var job: Job? = null
    return {
        job?.cancel()
        job = scope.launch {
            kotlinx.coroutines.delay(delay)
            action()
        }
    }
}
