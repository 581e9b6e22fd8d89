/*
 * Commits a draft cart by id; success carries no value beyond completion.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases

interface CommitDraftCartUseCase {
    suspend operator fun invoke(draftCartId: String): Result<Unit>
}
