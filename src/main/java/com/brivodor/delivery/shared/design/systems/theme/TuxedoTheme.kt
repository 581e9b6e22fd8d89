/*
 * A deprecated theme entry provides the tuxedo light and dark colour schemes through
 * CompositionLocalColorsProvider, then wraps the content in a Material 3 MaterialTheme whose
 * colour scheme is mapped from Theme.colors. The TuxedoTheme object exposes the tuxedo typography
 * and the same colour local that Theme.colors reads.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.TuxedoType
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.tuxedoType
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import com.brivodor.delivery.shared.design.systems.theme.material.materialColorScheme
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.darkTuxedoColors
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.lightTuxedoColors

@Deprecated(message = "")
public object TuxedoTheme {
    public val typography: TuxedoType
        @Composable get() = tuxedoType

    public val colors: ColorScheme
        @Composable get() = LocalFavorColorScheme.current
}

@Composable
@Deprecated("")
public fun TuxedoTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    CompositionLocalColorsProvider(
        isDarkTheme = darkTheme,
        lightColorScheme = lightTuxedoColors,
        darkColorScheme = darkTuxedoColors,
    ) {
        // Theme.colors is read inside the provider's content, so the Material scheme is built from
        // the scheme the provider sets for darkTheme rather than one from an outer theme.
        MaterialTheme(
            colorScheme = materialColorScheme(Theme.colors),
            content = content,
        )
    }
}
