/*
 * Commits a draft cart through the service and returns a Result. An HTTP 423 response becomes
 * RecurringInstanceLockedException, so callers can tell a locked recurring instance apart from
 * other errors.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases

import com.nortavo.neighborfavor.features.recurring.orders.data.api.RecurringInstanceLockedException
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class CommitDraftCartUseCaseImpl(private val service: RecurringOrdersService) :
    CommitDraftCartUseCase {
    override suspend operator fun invoke(draftCartId: String): Result<Unit> = try {
        try {
            service.commitDraft(draftCartId)
        } catch (e: HttpException) {
            // Both the mapped exception and any other rethrown HttpException reach the outer
            // catch, so every error ends as Result.failure.
            if (e.code() == 423) throw RecurringInstanceLockedException() else throw e
        }
        Result.success(Unit)
    } catch (e: Exception) {
        // Lets cancellation escape rather than be wrapped as a failure.
        currentCoroutineContext().ensureActive()
        Result.failure(e)
    }
}
