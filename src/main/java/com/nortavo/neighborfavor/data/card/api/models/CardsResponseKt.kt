package com.nortavo.neighborfavor.data.card.api.models

import com.nortavo.neighborfavor.tools.log.FavorLog

/**
 * Returns the last card flagged as default. When the list is empty, it logs an error and returns
 * null.
 */
fun CardsResponse.getDefaultCard(): CardJson? = cards.run {
    when {
        isEmpty() -> null.also { FavorLog.e(Throwable("CardsResponse.cards list is null")) }
        else -> lastOrNull { it.isDefault() }
    }
}
