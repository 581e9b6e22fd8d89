package com.brivodor.delivery.shared.infra.feature.flag.impl

import kotlinx.coroutines.sync.Mutex

/**
 * Lock for LaunchDarkly state.
 */
internal object LdStateLock {
    /**
     * Process-wide and not reentrant, so a holder must not lock it again.
     */
    val lock = Mutex()
}
