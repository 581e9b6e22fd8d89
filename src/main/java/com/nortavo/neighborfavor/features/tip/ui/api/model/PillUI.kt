/*
 * One tip pill on screen: its label, selection, tip and tap action.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.model

import com.nortavo.neighborfavor.data.tip.api.Tip

data class PillUI(val title: String, val isSelected: Boolean, val tip: Tip, val action: PillAction)
