/*
 * Defaults stop sharing five seconds after the last subscriber leaves and replay one value.
 */
package com.brivodor.delivery.shared.tools.async.model.loader

import kotlinx.coroutines.flow.SharingStarted

data class AsyncLoaderConfig(
    val started: SharingStarted = SharingStarted.WhileSubscribed(5000),
    val replay: Int = 1
)
