/*
 * Ties each of the three image sizes to a spacing dimension resource, resolved when rendering.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.annotation.DimenRes
import com.brivodor.delivery.shared.favor.cell.R

enum class ImageSize(@DimenRes val size: Int) {
    SMALL(R.dimen.space_24),
    MEDIUM(R.dimen.space_32),
    LARGE(R.dimen.space_48)
}
