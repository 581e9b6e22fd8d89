package com.nortavo.neighborfavor.data.favor.api.models

import com.nortavo.neighborfavor.tools.log.FavorLog
import java.util.Locale

/**
 * maps the status' scene name to a [FavorScene], falling back to [FavorScene.PHONE]
 *
 */
internal fun FavorStatus.getScene(): FavorScene {
    return try {
        // Locale.ROOT keeps uppercasing the same on every device, including those set to Turkish.
        FavorScene.valueOf(scene.uppercase(Locale.ROOT))
    } catch (e: Exception) {
        // A failed lookup is logged instead of thrown, so a value is always returned.
        FavorLog.e(FavorStatusException("getScene failed", e))
        return FavorScene.PHONE
    }
}
