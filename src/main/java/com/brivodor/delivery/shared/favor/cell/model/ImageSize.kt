/*
 * Maps each cell image size to a dimension resource.
 */
package com.brivodor.delivery.shared.favor.cell.model

import com.brivodor.delivery.shared.favor.cell.R

/**
 * size holds a resource ID, not a pixel value.
 */
enum class ImageSize(val size: Int) {
    MEDIUM(R.dimen.space_32), LARGE(R.dimen.space_48)
}
