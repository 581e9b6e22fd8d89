/*
 * Immutable snapshot of punch tracker screen state; the defaults describe no progress, not loading
 * and no error.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.components

public data class PunchTrackerUiState(
  public val earnedPunches: Int = 0,
  public val requiredPunches: Int = 0,
  public val isLoading: Boolean = false,
  public val imageUrl: String? = null,
  public val error: Throwable? = null,
  public val incentivePercentage: Float = 0f,
  public val isDynamicPunchVisible: Boolean = false
)
