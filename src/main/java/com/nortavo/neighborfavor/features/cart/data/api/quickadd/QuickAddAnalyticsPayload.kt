package com.nortavo.neighborfavor.features.cart.data.api.quickadd

/**
 * Holds up all the data that will be forwarded to various analytics.
 */
interface QuickAddAnalyticsPayload
