/*
 * Looks up the signed-in customer's unclaimed make-right favor once the app is ready, fetches its
 * apology details and passes both to the caller's navigate callback. invoke runs the check inside
 * a mutex and records the running coroutine's Job, so a call made while a check is active returns
 * at once instead of queuing. Failures inside the locked section, other than cancellation, are
 * logged and swallowed.
 */
package com.nortavo.neighborfavor.features.make.right.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import com.nortavo.neighborfavor.tools.utils.AppReadyGate

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class MakeRightUseCaseImpl(
    private val sessionRepository: SessionRepository,
    private val makeRightRepository: MakeRightRepository,
    private val appReadyGate: AppReadyGate,
) : MakeRightUseCase {

    private val mutex = Mutex()

    /**
     * Volatile so the early-return test in invoke sees the Job written inside the lock by a
     * coroutine on another thread.
     */
    @Volatile
    private var runningJob: Job? = null

    private suspend fun handleMakeRight(
        favorId: String,
        navigate: suspend (String, WeSorryDto) -> Unit
    ) {
        try {
            makeRightRepository.fetchWeSorry(favorId).also { makeRightDto ->
                navigate.invoke(favorId, makeRightDto)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation still propagates; the Throwable catch below would otherwise
            // swallow it.
            throw e
        } catch (e: Throwable) {
            Madera.e(TAG, e.message ?: "handleMakeRight failed", e)
        }
    }

    override suspend operator fun invoke(
        navigate: suspend (String, WeSorryDto) -> Unit
    ) {
        appReadyGate.awaitReady()
        // A check that is already running is not started again
        if (mutex.isLocked && runningJob?.isActive == true) return
        mutex.withLock {
            runningJob = currentCoroutineContext()[Job]
            try {
                // A missing session or customer id throws here, is only logged, and navigate is
                // never called.
                val userId = sessionRepository.getSession().awaitFirstOrNull()?.user?.customerId
                    ?: throw IllegalStateException("User ID is null")

                // A null favor id means nothing is pending, so no second fetch happens.
                makeRightRepository.fetchUnclaimedMakeRight(userId)
                    .availableMakeRightFavor
                    ?.let { favorId ->
                        handleMakeRight(favorId, navigate)
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Madera.e(TAG, e.message ?: "fetchUnclaimedMakeRight failed", e)
            }
        }
    }

    private companion object {
        private const val TAG = "MakeRightUseCase"
    }
}
