/*
 * Describes a dialog to show: its kind, title, body, primary action and optional second action. By
 * default there is no second action and the dialog is not destructive.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

@Stable
internal data class DialogState(
	val type: Type,
	val title: StringModel,
	val body: StringModel,
	val primaryCta: StringModel,
	val secondaryCta: StringModel? = null,
	val isDestructive: Boolean = false
) {
	/**
	 * Closed set of dialog kinds, so a when over them can be exhaustive.
	 */
	@Immutable
	sealed interface Type {
		@Immutable data object CancelConfirm : Type
		@Immutable data object Announcement : Type
		@Immutable data object MaxItemLimitReached : Type
		@Immutable data object Error : Type
	}
}
