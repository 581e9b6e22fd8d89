/*
 * State of the merchant list screen; the defaults describe an idle screen with an empty immutable
 * list and no error.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class MerchantListUiState(
    val isLoading: Boolean = false,
    val merchantContents: ImmutableList<MerchantContent> = persistentListOf(),
    val error: Throwable? = null,
)
