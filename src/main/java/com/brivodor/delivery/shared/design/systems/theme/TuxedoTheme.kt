package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.TuxedoType
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.tuxedoType

/**
 * Typography is the fixed tuxedoType, while colors share the current scheme with Theme.colors.
 */
@Deprecated(message = "")
public object TuxedoTheme {
    public val typography: TuxedoType
        @Composable get() = tuxedoType

    public val colors: ColorScheme
        @Composable get() = LocalFavorColorScheme.current
}
