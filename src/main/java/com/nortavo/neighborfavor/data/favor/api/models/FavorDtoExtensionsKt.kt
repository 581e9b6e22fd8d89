/*
 * Derives display and workflow state from a FavorDto: its stage string maps to a FavorState, which
 * getMetaState narrows further using payment and rating data, alongside getters for ratings,
 * titles and a time-window check.
 */
@file:JvmName("FavorDtoExtensionsKt")

package com.nortavo.neighborfavor.data.favor.api.models

import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Stages are matched as exact strings, so "1.50" or any other unlisted value gives UNKNOWN, just
 * as null and the empty string do.
 */
fun FavorDto.getFavorState(): FavorState =
    when (stage) {
        "0" -> FavorState.PLACED
        "1" -> FavorState.RUNNING
        "1.5", "1.75" -> FavorState.AT_STORE
        "2" -> FavorState.HAS_ITEMS
        "3" -> FavorState.COMPLETED
        "4" -> FavorState.CANCELED
        "2.5" -> FavorState.AT_HOUSE
        "2.875" -> FavorState.RETURNING
        null, "" -> FavorState.UNKNOWN
        else -> FavorState.UNKNOWN
    }

fun FavorDto.getMetaState(): FavorMetaState =
    getFavorState().let { favorState ->
        when (favorState) {
            FavorState.COMPLETED -> {
                // A null receipt fails both tests and gives COMPLETED.
                if (!isPaid && receipt?.paid == "0") {
                    FavorMetaState.NEEDS_PAID
                } else if (isPaid && !isRated && receipt?.paid == "1") {
                    FavorMetaState.NEEDS_RATED
                } else {
                    FavorMetaState.COMPLETED
                }
            }
            FavorState.CANCELED -> FavorMetaState.CANCELED
            else -> FavorMetaState.ACTIVE
        }
    }
val FavorDto.listTitle: String?
    get() = orderListAction?.title

val FavorDto.completedTime: String?
    get() = statusHistory?.completed

val FavorDto.isFavorPaid: Boolean
    get() = isPaid && receipt?.paid != "0"

val FavorDto.isRated: Boolean
    get() = ratings != null

/**
 * -1 marks a missing ratings object.
 */
val FavorDto.foodRating: Int
    get() = ratings?.foodRating ?: -1

val FavorDto.runnerRating: Int
    get() = ratings?.runnerRating ?: -1

val FavorDto.ratingComment: String?
    get() = ratings?.comment

fun FavorDto.insideValidationErrorWindow(): Boolean {
    // createdAt is read as epoch seconds; for example, 1000 gives a window end of 44200, twelve
    // hours (43200 s) later.
    val errorWindowEnd = Instant.ofEpochSecond(createdAt)
        .plus(12, ChronoUnit.HOURS)
    return Instant.now().isBefore(errorWindowEnd)
}
