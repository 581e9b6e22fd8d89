/*
 * Converts a tracking DTO into display state: message becomes subtitle, eta shrinks to its display
 * text, and absent icons become an empty IconsDto.
 */
package com.nortavo.neighborfavor.features.cwe.ui.components.states

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CancellationDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweTrackingDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.IconsDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructions

/**
 * Title, subtitle, progress and cancellation have no defaults, so callers must pass them
 * explicitly, even as null.
 */
data class TrackingUiState(
    val title: String?,
    val subtitle: String?,
    val progress: Float?,
    val icons: IconsDto = IconsDto(),
    val etaDisplay: String? = null,
    val cancellation: CancellationDto?,
    val specialInstructions: SpecialInstructions? = null,
)

/**
 * A null eta yields a null etaDisplay through the safe call.
 */
fun CweTrackingDto.toUiState() = TrackingUiState(
    title = title,
    subtitle = message,
    progress = progress,
    icons = icons ?: IconsDto(),
    etaDisplay = eta?.etaDisplay,
    cancellation = cancellation,
    specialInstructions = specialInstructions,
)
