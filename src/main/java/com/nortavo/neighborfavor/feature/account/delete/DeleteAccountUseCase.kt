package com.nortavo.neighborfavor.feature.account.delete

import kotlinx.coroutines.flow.first

/**
 * This is a class that represents the use case for deleting an account.
 *
 * @param deleteAccountRepository The repository for deleting an account.
 */
class DeleteAccountUseCase(
    private val deleteAccountRepository: DeleteAccountRepository
) {

    /**
     * This function is used to delete an account.
     *
     * @param userId The ID of the user to delete.
     * @param token The token to use for the delete request.
     * @return The ID returned by the offboard request.
     * @throws AccountDeleteException If the response has no body or no ID.
     */
    suspend operator fun invoke(
        userId: String,
        token: String,
    ): String {
        // first() takes the single emitted response. An error status leaves body() null, and a
        // null body or id raises AccountDeleteException; network exceptions pass through
        // unchanged.
        return deleteAccountRepository.offboardUser(userId, token).first()
            .body()?.id ?: throw AccountDeleteException("Unable to submit your request")
    }
}
