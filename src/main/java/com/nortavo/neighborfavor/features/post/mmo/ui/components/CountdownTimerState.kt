/*
 * Counts down to expirationTime once per second, passing the seconds left to onTick, then calls
 * onFinish; a new expirationTime restarts the loop.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import java.time.Instant

@Composable
fun CountdownTimerState(
    expirationTime: Instant,
    onTick: (Long) -> Unit,
    onFinish: (Boolean) -> Unit
) {
    LaunchedEffect(expirationTime) {
        // true once at least one tick happened before expiration
        var ended = false
        while (true) {
            // This compares whole epoch seconds, so 2.3 seconds actually left can show as 2 or 3.
            val secondsLeft = expirationTime.epochSecond - Instant.now().epochSecond
            if (secondsLeft <= 0L) {
                break
            } else {
                ended = true
                onTick(secondsLeft)
                delay(1000L)
            }
        }
        onFinish(ended)
    }
}
