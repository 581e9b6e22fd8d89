/*
 * Models each row the favors list can show: a header holding a label resource id, a favor row
 * wrapping a FavorDto, or a recurring row wrapping a RecurringFavorUiModel.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.RecurringFavorUiModel

sealed interface MyFavorsListItem {
    data class SectionHeader(val labelRes: Int) : MyFavorsListItem
    data class FavorRow(val favor: FavorDto) : MyFavorsListItem
    data class RecurringRow(val uiModel: RecurringFavorUiModel) : MyFavorsListItem
}
