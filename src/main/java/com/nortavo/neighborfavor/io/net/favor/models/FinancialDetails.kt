/*
 * Wraps the financial summary object found under the JSON key "summary".
 */
package com.nortavo.neighborfavor.io.net.favor.models

data class FinancialDetails(
    val summary: FinancialSummary
)
