/*
 * Loads and updates the authenticated user's payment cards through CardRepository, always
 * resolving the user id from the session repository first. cardState builds on fetchCards, pairing
 * the fetched list with a default card picked by getDefaultCard.
 */
package com.nortavo.neighborfavor.bl.session

import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.io.repositories.CardRepository

import rx.Observable

class CardManager(
    private val cardRepository: CardRepository,
    private val sessionRepository: SessionRepository
) {

    /**
     * Fetches the cards of the authenticated user
     */
    fun fetchCards(): Observable<List<PrettyCard>> {
        return sessionRepository.getAuthenticatedSessionStateOrError()
            .flatMap { user ->
                if (user.user.userId.isEmpty()) {
                    // An empty user id short-circuits to an empty list without calling the card
                    // repository.
                    Observable.just(listOf())
                } else {
                    cardRepository.fetch(user.user.userId)
                }
            }

    }

    /**
     * Updates the card of the authenticated user on the server, making it the default when
     * makeDefault is true.
     */
    fun updateCard(card: PrettyCard, makeDefault: Boolean): Observable<PrettyCard> {
        return sessionRepository.getAuthenticatedSessionStateOrError()
            .flatMap { user -> cardRepository.update(user.user.userId, card, makeDefault) }
    }

    /**
     * Each access calls fetchCards again and returns a new Observable; no card list is cached
     * here.
     */
    val cardState: Observable<CardState>
        get() {
            return fetchCards()
                .map { cardJsons ->
                    if (cardJsons.isNotEmpty()) {
                        val defaultCard = getDefaultCard(cardJsons)
                        return@map CardState(cardJsons, defaultCard)
                    } else {
                        // An empty list gets no default card, which also keeps getDefaultCard from
                        // throwing.
                        return@map CardState(ArrayList(), null)
                    }
                }
        }


    /**
     * Picks the first card flagged isDefault, falling back to the first card when none is flagged.
     * For example, [A, B(default), C(default)] gives B, and [A, B] gives A.
     */
    private fun getDefaultCard(cardJsons: List<PrettyCard>): PrettyCard {
        if (cardJsons.isEmpty()) {
            throw IllegalStateException("Cannot get default card from empty list")
        }
        var specifiedDefault: PrettyCard? = null
        for (card in cardJsons) {
            if (card.isDefault) {
                specifiedDefault = card
                break
            }
        }
        if (specifiedDefault == null) {
            return cardJsons[0]
        }
        return specifiedDefault
    }
}
