/*
 * Turns an Android Lifecycle into a cold flow of its states. An observer is added when collection
 * starts and removed when the collector cancels, both on the main dispatcher through flowOn.
 */
@file:JvmName("LifecycleFlowKt")

package com.brivodor.delivery.shared.tools.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

// Emits the current state first, then every state change until the collector stops.
fun Lifecycle.asFlow(): Flow<Lifecycle.State> = callbackFlow {
    val lifecycle = this@asFlow
    // Each event sends the lifecycle's current state rather than the event's own target. The
    // catch-up events that addObserver dispatches can therefore send the same state several times.
    val observer = LifecycleEventObserver { source, _ ->
        trySendBlocking(source.lifecycle.currentState)
    }

    trySendBlocking(lifecycle.currentState)
    lifecycle.addObserver(observer)

    // Keeps the producer suspended until the collector cancels, then unregisters the observer so
    // it does not outlive collection.
    awaitClose {
        lifecycle.removeObserver(observer)
    }
}.flowOn(Dispatchers.Main)
