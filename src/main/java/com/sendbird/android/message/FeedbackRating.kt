/*
 * A closed set of two rating singletons, each tied to the string it uses in JSON. from maps a
 * string back to its singleton by exact, case-sensitive match and returns null for anything else.
 */
package com.sendbird.android.message

/**
 * Represents Rating of Feedback to an AI Bot
 */
@Deprecated(
    "User feedback for AI bot is no longer supported in Group Channel."
)
sealed class FeedbackRating {
    internal abstract val value: String

    object Good : FeedbackRating() {
        override val value: String = "good"
    }

    object Bad : FeedbackRating() {
        override val value: String = "bad"
    }

    internal companion object {
        fun from(value: String): FeedbackRating? {
            return when (value) {
                Good.value -> Good
                Bad.value -> Bad
                else -> null
            }
        }
    }
}
