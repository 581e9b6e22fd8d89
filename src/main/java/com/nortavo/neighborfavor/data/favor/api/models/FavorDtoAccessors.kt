package com.nortavo.neighborfavor.data.favor.api.models

/**
 * Property and function forms of the FavorDto helpers in FavorDtoExtensionsKt.kt.
 */
val FavorDto.favorState: FavorState
    get() = getFavorState()

val FavorDto.metaState: FavorMetaState
    get() = getMetaState()

/** -1 when the favor has no ratings. */
fun getRunnerRating(favor: FavorDto): Int = favor.runnerRating

/** -1 when the favor has no ratings. */
fun getFoodRating(favor: FavorDto): Int = favor.foodRating

fun getRatingComment(favor: FavorDto): String? = favor.ratingComment
