/*
 * Contract with paired start and stop calls for a performance trace.
 */
package com.nortavo.neighborfavor.features.heb.ui.api

interface HebPerformanceTraceService {

    fun start()

    fun stop()
}
