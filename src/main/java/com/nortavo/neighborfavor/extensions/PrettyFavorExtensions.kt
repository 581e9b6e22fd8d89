package com.nortavo.neighborfavor.extensions

import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.model.favor.FavorScene

/**
 * Check if the favor has the validation error status in the warning system.
 *
 * @return boolean response if the favor has this error.
 */
fun PrettyFavor.hasItemValidationError(): Boolean {
    // Both the cancellation id and the CANCELLED scene must match. A null status or null
    // cancellation details gives false.
    val currentFavorStatus = currentFavorStatus
    return currentFavorStatus?.cancellationDetails?.id == "integration_item_issue" &&
            currentFavorStatus?.getScene() == FavorScene.CANCELLED
}
