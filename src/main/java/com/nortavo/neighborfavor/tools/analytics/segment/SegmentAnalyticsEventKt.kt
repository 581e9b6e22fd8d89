/*
 * Copies each Bundle key and its value into a new map.
 */
@file:JvmName("SegmentAnalyticsEventKt")

package com.nortavo.neighborfavor.tools.analytics.segment

import android.os.Bundle

fun Bundle.toMap(): Map<String, Any?> =
    keySet().associateWith { get(it) }
