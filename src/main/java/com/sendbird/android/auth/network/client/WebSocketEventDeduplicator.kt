/*
 * Keeps markers for socket events and filters incoming command batches against them.
 * addSocketEventDedupData adds markers, deduplicateCommands drops commands whose id and type match
 * one, and clear discards all. Every access to the set happens under a lock on it.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.internal.utils.remove
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand

internal class WebSocketEventDeduplicator {
    private val dedupDataSet = mutableSetOf<SocketEventDedupData>()

    fun addSocketEventDedupData(socketEventDedupData: Set<SocketEventDedupData>?) {
        // Null or empty input returns without taking the lock.
        if (socketEventDedupData == null || socketEventDedupData.isEmpty()) return
        synchronized(dedupDataSet) {
            this.dedupDataSet.addAll(socketEventDedupData)
        }
    }

    fun deduplicateCommands(commands: List<ReceiveSBCommand>): List<ReceiveSBCommand> {
        val deduplicated = mutableListOf<ReceiveSBCommand>()
        synchronized(dedupDataSet) {
            for (cmd in commands) {
                // A command without a unique id yields false here and is always kept; otherwise
                // the command is dropped when remove, given a predicate on its id and type,
                // returns true.
                val isDuplicate = cmd.getUniqueId()?.let { uniqueId ->
                    dedupDataSet.remove { data ->
                        data.uniqueId == uniqueId && data.commandType == cmd.commandType
                    }
                } ?: false
                if (!isDuplicate) {
                    deduplicated.add(cmd)
                }
            }
        }
        return deduplicated
    }

    fun clear() {
        synchronized(dedupDataSet) {
            dedupDataSet.clear()
        }
    }
}
