package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.ui.unit.Dp

/**
 * Lower-case names of the Dimens.kt steps, as most callers import them; each is the same value as
 * its Dimens.kt twin (space16 == Space16 == 16.dp).
 */
val space0: Dp = Space0
val space1: Dp = Space1
val space2: Dp = Space2
val space4: Dp = Space4
val space8: Dp = Space8
val space12: Dp = Space12
val space16: Dp = Space16
val space20: Dp = Space20
val space24: Dp = Space24
val space32: Dp = Space32
val space40: Dp = Space40
val space50: Dp = Space50
val space56: Dp = Space56

val size48: Dp = Size48
val size80: Dp = Size80
val size125: Dp = Size125
