/*
 * Loads the signed-in customer's credit balance items by reading the session once and fetching
 * codes for its customer id.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.credits.data.api.BalanceItemDto
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.singleOrNull

internal class CreditsInteractor(
    private val sessionRepository: SessionRepository,
    private val codeRepository: CodeRepository
) {
    suspend fun getCredits(): List<BalanceItemDto> {
        // A missing session, user or customerId yields an empty list without calling fetch.
        return sessionRepository.getSession().asFlow().singleOrNull()?.user?.customerId?.let { codeRepository.fetch(it) } ?: emptyList()
    }
}
