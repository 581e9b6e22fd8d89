/*
 * Helpers that fetch the ConnectivityManager, which throws IllegalArgumentException if the system
 * service is null, and that classify network capabilities for the network callback.
 */
@file:JvmName("ConnectivityTrackerImplKt")

package com.brivodor.delivery.shared.tools.connectivity.tracker.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

internal val Context.connectivityManager: ConnectivityManager
    get() = requireNotNull(ContextCompat.getSystemService(this, ConnectivityManager::class.java))

/**
 * This is checked first by the callback, so validation alone yields Connected.
 */
@VisibleForTesting
internal val NetworkCapabilities.hasValidatedInternet: Boolean
    get() = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

/**
 * This is true only when all three capabilities are present. For example, a network with INTERNET
 * and NOT_RESTRICTED but without NOT_SUSPENDED gives false.
 */
@VisibleForTesting
internal val NetworkCapabilities.maybeHasInternet: Boolean
    get() = hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED) &&
        hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
