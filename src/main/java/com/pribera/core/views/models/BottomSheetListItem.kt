package com.pribera.core.views.models

/**
 * The data a bottom-sheet row shows: title text and an optional image.
 */
interface BottomSheetListItem {
    val imageUrl : String?
    val defaultImageRes : Int?
    val title : String
}
