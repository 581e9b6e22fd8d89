/*
 * Declares how callers open the we-sorry screen for a favor, given its DTO.
 */
package com.nortavo.neighborfavor.features.make.right.ui.api

import android.content.Context
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto

interface MakeRightNavigation {
    fun navigateToWeSorry(context: Context, favorId: String, weSorryDto: WeSorryDto)
}
