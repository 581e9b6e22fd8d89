package com.nortavo.neighborfavor.data.favor.api.models

/** Finds the first status marked as current. */
fun FavorDto.getCurrentStatus(): FavorStatus? =
    favorStatuses?.firstOrNull { it != null && it.isCurrent }

/**
 * Favor was cancelled due to an item validation issue.
 */
fun FavorDto.hasItemValidationError(): Boolean =
    getCurrentStatus().let {
        // A missing current status gives false, because its scene compares as null.
        FavorScene.CANCELLED == it?.getScene() && it?.cancellationDetails?.id == "integration_item_issue"
    }
