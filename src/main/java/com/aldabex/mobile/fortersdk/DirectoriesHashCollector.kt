/*
 * Hashes the task's requested directories within the request's concurrency, depth, buffer and
 * file-size limits, then sends the result with the directory list.
 */
package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.FileUtils

internal class DirectoriesHashCollector(private val task: DirectoriesHashTask) {
    suspend fun collect() {
        val currentRequest = task.request

        // When the hash call returns null, collect returns early and no event is sent.
        val hash =
            FileUtils.generateDirectoriesHash(currentRequest.directories, currentRequest.maxConcurrency,
                currentRequest.maxDepth, currentRequest.bufferSizeBytes, currentRequest.maxFileSizeBytes,
                currentRequest.failOnError) ?: return

        val dirs = task.request.directories.joinToString(separator = ";")
        AldabexClient.instance.trySendEvent(DirectoriesHashEvent(hash, dirs))
    }
}
