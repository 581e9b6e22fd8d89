/*
 * Runs a job by passing its options to the shared manager instance's async call.
 */
package com.aldabex.mobile.common.ftrjobmanager

suspend fun <T> asyncJob(options: FTRJobOptions<T>): Result<T> {
    return FTRJobManager.getInstance().async(options)
}
