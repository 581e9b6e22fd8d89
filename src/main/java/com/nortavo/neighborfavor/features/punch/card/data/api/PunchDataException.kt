package com.nortavo.neighborfavor.features.punch.card.data.api

/**
 * Class and subclasses used to store relevant exceptions that
 * our punch card business logic may emit throughout use cases and repos.
 *
 * @param message - Custom error description.
 */
sealed class PunchDataException(message: String, cause: Throwable?) : Exception(message, cause) {

    /**
     * Error that represents a user who is not enrolled in punch cards.
     *
     * @param message - Error reason.
     * @param cause - The original lower level throwable, if there is one.
     */
    data class PunchUserNotEnrolled(
        override val message: String,
        override val cause: Throwable?,
    ) : PunchDataException(message, cause)

    /**
     * Error that represents the inability for the application to fetch a logged in user's
     * punch card balance.
     *
     * @param message - Error reason.
     * @param cause - The original lower level throwable, if there is one.
     */
    data class PunchUserFetchError(
        override val message: String,
        override val cause: Throwable? = null,
    ) : PunchDataException(message, cause)
}
