/*
 * Holds one feedback entry for an AI bot and converts it to and from Gson JSON under the keys id,
 * rating and comment. Equality, hash code and text form each use all three fields.
 */
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.addIfNonNull
import com.sendbird.android.auth.internal.utils.getLongOrNull
import com.sendbird.android.auth.internal.utils.getStringOrNull

/**
 * Represents Feedback to a AI Bot
 */
@Deprecated(
    "User feedback for AI bot is no longer supported in Group Channel."
)
class Feedback(
    val id: Long,
    val rating: FeedbackRating,
    val comment: String?
) {
    internal companion object {
        fun create(json: JsonObject): Feedback? {
            // A missing id or an unrecognised rating string yields null rather than a partial
            // Feedback. For example, rating "neutral" makes FeedbackRating.from return null, so
            // create returns null.
            val id = json.getLongOrNull("id") ?: return null
            val rating = json.getStringOrNull("rating")?.let { FeedbackRating.from(it) } ?: return null
            val comment = json.getStringOrNull("comment")

            return Feedback(id, rating, comment)
        }
    }

    internal fun toJson(): JsonObject {
        return JsonObject().apply {
            addProperty("id", id)
            // Writes the same wire string that FeedbackRating.from parses back in create.
            addProperty("rating", rating.value)

            // A null comment is passed to addIfNonNull instead of being written directly, and
            // create reads a missing comment back as null.
            addIfNonNull("comment", comment)
        }
    }

    /** @see Any.equals */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Feedback) return false

        if (id != other.id) return false
        if (rating != other.rating) return false
        if (comment != other.comment) return false

        return true
    }

    /** @see Any.hashCode */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rating.hashCode()
        result = 31 * result + (comment?.hashCode() ?: 0)
        return result
    }

    /** @see Any.toString */
    override fun toString(): String {
        return "Feedback(id=$id, rating=$rating, comment=$comment)"
    }
}
