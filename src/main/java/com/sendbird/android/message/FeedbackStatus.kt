package com.sendbird.android.message

/**
 * Represents Status of Feedback to an AI Bot
 */
@Deprecated(
    "User feedback for AI bot is no longer supported in Group Channel."
)
/**
 * Constant order fixes ordinal values, and reordering changes ordinal and compareTo results.
 */
enum class FeedbackStatus {

    NOT_APPLICABLE,
    NO_FEEDBACK,
    SUBMITTED
}
