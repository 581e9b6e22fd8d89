/*
 * Wraps the repository calls behind the credits presenter, each starting from the current
 * session's user id.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits

import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.repositories.CodeRepository
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.network.service.response.BalanceItem

import rx.Single

open class CreditsInteractor(private val favorApi: FavorApi,
                             private val sessionRepository: SessionRepository,
                             private val codeRepository: CodeRepository) {

    open fun getCredits(): Single<List<BalanceItem>> {
        // The session's userId keys the fetch; an error from the token source fails the Single
        // before any fetch.
        return sessionRepository.tokenOrError.toSingle()
            .flatMap { userKey ->
                codeRepository.fetch(userKey.userId).toSingle()
            }
    }

    /**
     * After adding the code, the full balance list is fetched again, so callers get the updated
     * balances rather than the add call's own result.
     */
    open fun addCode(code: String): Single<List<BalanceItem>>  {
        return sessionRepository.tokenOrError.toSingle()
            .flatMap { userKey ->
                codeRepository.addCode(userKey.userId, code).toSingle()
                    .flatMap { codeRepository.fetch(userKey.userId).toSingle() }
            }
    }
}
