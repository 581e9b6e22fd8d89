/*
 * Holds all punch cards PunchCardRepository returns for one customer.
 */
package com.nortavo.neighborfavor.features.punch.card.data.api

data class PunchCardStatus(
    val punchCards: List<PunchCard>,
)
