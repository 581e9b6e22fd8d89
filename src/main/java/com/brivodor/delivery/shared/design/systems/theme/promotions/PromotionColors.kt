package com.brivodor.delivery.shared.design.systems.theme.promotions

import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.darkTuxedoColors
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.lightTuxedoColors

private val PromotionGreen = Color(0xFF91D37B)
private val PromotionNavy = Color(0xFF003349)

/**
 * PromotionTheme swaps only the surfaces and the text on them: a navy surface with green text in
 * both schemes, since its screens draw white text on that surface and take it as a text colour on
 * light backgrounds. Every other role is the tuxedo one.
 */
val lightPromotionColors = lightTuxedoColors.copy(
    backgroundPrimary = PromotionNavy,
    backgroundRaised = PromotionNavy,
    foregroundPrimary = PromotionGreen,
    foregroundSecondary = PromotionGreen.copy(alpha = 0.64f),
)

val darkPromotionColors = darkTuxedoColors.copy(
    backgroundPrimary = PromotionNavy,
    backgroundRaised = PromotionNavy,
    foregroundPrimary = PromotionGreen,
    foregroundSecondary = PromotionGreen.copy(alpha = 0.64f),
)
