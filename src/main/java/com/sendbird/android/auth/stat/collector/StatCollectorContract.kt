/*
 * Declares what a stat collector exposes: appending a stat under the current collector state,
 * reacting to state and config changes, trying a send limited to allowed stat types with an
 * optional delay, and access to its StatRepository.
 */
package com.sendbird.android.auth.stat.collector

import com.sendbird.android.auth.stat.BaseStat
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.stat.StatConfig
import com.sendbird.android.auth.stat.StatType

@InternalSendbirdApi
internal interface StatCollectorContract {
    fun appendStats(state: StatCollectorManager.State, stat: BaseStat): Boolean
    fun onStatStatusChanged(state: StatCollectorManager.State, statConfig: StatConfig)
    fun tryToSendStats(
        statConfig: StatConfig,
        allowedStatTypes: Set<StatType>,
        fromAuth: Boolean,
        delayMs: Long? = null,
    )

    fun clearDisallowedStats(allowedStatTypes: Set<StatType>)
    fun getRepository(): StatRepository
    fun destroy()
}
