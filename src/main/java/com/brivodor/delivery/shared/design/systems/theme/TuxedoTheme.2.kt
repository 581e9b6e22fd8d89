package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.material.materialColorScheme
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.darkTuxedoColors
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.lightTuxedoColors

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
        // Built inside the provider's content, so Theme.colors is read under the colors it
        // provides for darkTheme rather than any outer scheme.
        MaterialTheme(
            colorScheme = materialColorScheme(Theme.colors),
            content = content,
        )
    }
}
