/*
 * Shared spacing and size values in dp and typography line heights in sp, kept as top-level
 * constants so layouts and text styles draw from one scale.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.TextUnit

val Space0: Dp = 0.dp
val Space1: Dp = 1.dp
val Space2: Dp = 2.dp
/**
 * From 4 to 24 dp the steps grow by 4 dp each; above that the gaps widen.
 */
val Space4: Dp = 4.dp
val Space8: Dp = 8.dp
val Space12: Dp = 12.dp
val Space16: Dp = 16.dp
val Space20: Dp = 20.dp
val Space24: Dp = 24.dp
val Space32: Dp = 32.dp
val Space40: Dp = 40.dp
val Space50: Dp = 50.dp
val Space56: Dp = 56.dp

val Size48: Dp = 48.dp

val Size80: Dp = 80.dp

val Size125: Dp = 125.dp

// region: Typography line heights
val tinyLineHeight: TextUnit = 18.sp
/**
 * Caption is 16.sp, below tiny's 18.sp, so line heights do not follow the order of these names.
 */
val captionLineHeight: TextUnit = 16.sp
val bodyLineHeight: TextUnit = 22.sp
val h5LineHeight: TextUnit = 24.sp
val h4LineHeight: TextUnit = 28.sp
val h3LineHeight: TextUnit = 34.sp
val h2LineHeight: TextUnit = 44.sp
val h1LineHeight: TextUnit = 56.sp

val antonTitleHeight: TextUnit = 64.sp
// endregion
