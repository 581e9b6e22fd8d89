/*
 * Names the two kinds an EstimateItem's type can be: quote or charge.
 */
package com.nortavo.neighborfavor.data.quote.api

enum class EstimateType {
    QUOTE,
    CHARGE
}
