/*
 * A warning's kind, title, description and optional confirm and dismiss labels; Poko gives this
 * plain class value equality.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import dev.drewhamilton.poko.Poko

@Poko
class ItemModificationWarning(
    val type: Type,
    val title: StringModel,
    val description: StringModel,
    val confirmText: StringModel? = null,
    val dismissText: StringModel? = null
) {
    /**
     * A closed set of kinds, so a when over type can cover every case.
     */
    sealed interface Type {
        data object OverCartLimit : Type

        data object RequirementsNotMet : Type

        data object ModificationFailed : Type
    }
}
