/*
 * Contract for building a cart from a favor, given either its FavorDto or its id, together with an
 * optional analytics source and a force flag. Both overloads report the outcome through
 * BuildCartResult as Success, ExistingCart, or Error carrying a Throwable.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto

interface BuildCartFromFavorUseCase {

    suspend operator fun invoke(
        favor: FavorDto,
        analyticsSource: String?,
        force: Boolean,
    ): BuildCartResult

    suspend operator fun invoke(
        favorId: String,
        analyticsSource: String?,
        force: Boolean,
    ): BuildCartResult

    sealed interface BuildCartResult {
        data object Success : BuildCartResult
        data object ExistingCart : BuildCartResult
        /**
         * Equality and hashing delegate entirely to cause, so two errors compare the way their
         * Throwables do.
         */
        class Error(val cause: Throwable) : BuildCartResult {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Error) return false

                if (cause != other.cause) return false

                return true
            }

            override fun hashCode(): Int = cause.hashCode()

            override fun toString(): String = "Error(cause=$cause)"
        }
    }

}
