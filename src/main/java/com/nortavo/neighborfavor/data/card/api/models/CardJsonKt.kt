package com.nortavo.neighborfavor.data.card.api.models

/**
 * True only when defaultCard equals exactly 1, so 0 or 2 give false.
 */
fun CardJson.isDefault() = defaultCard == 1
