/*
 * Pairs an ETA string with a merchant id, both held as plain strings.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

data class EtaParams(val eta: String, val merchantId: String)
