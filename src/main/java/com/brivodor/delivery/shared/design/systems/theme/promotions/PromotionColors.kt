package com.brivodor.delivery.shared.design.systems.theme.promotions

import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.darkTuxedoColors
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.lightTuxedoColors

private val PromotionGreen = Color(0xFF91D37B)
private val PromotionNavy = Color(0xFF003349)

/**
 * PromotionTheme swaps only the surfaces and the text on them: a green surface with navy text in
 * the light scheme, navy with green text in the dark one. Every other role is the tuxedo one.
 */
val lightPromotionColors = lightTuxedoColors.copy(
    backgroundPrimary = PromotionGreen,
    backgroundRaised = PromotionGreen,
    foregroundPrimary = PromotionNavy,
    foregroundSecondary = PromotionNavy.copy(alpha = 0.64f),
)

val darkPromotionColors = darkTuxedoColors.copy(
    backgroundPrimary = PromotionNavy,
    backgroundRaised = PromotionNavy,
    foregroundPrimary = PromotionGreen,
    foregroundSecondary = PromotionGreen.copy(alpha = 0.64f),
)
