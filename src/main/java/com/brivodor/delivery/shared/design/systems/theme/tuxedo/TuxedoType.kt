package com.brivodor.delivery.shared.design.systems.theme.tuxedo

import androidx.compose.ui.text.TextStyle
import com.brivodor.delivery.shared.design.systems.theme.typography

/**
 * The older type scale read through TuxedoTheme.typography; its styles are the matching Theme
 * styles in the light scheme, so both themes set text alike.
 */
public class TuxedoType(
    public val h3: TextStyle,
    public val h4: TextStyle,
    public val h5: TextStyle,
    public val body: TextStyle,
    public val caption: TextStyle,
)

public val tuxedoType: TuxedoType = typography(lightTuxedoColors).let {
    TuxedoType(h3 = it.h3, h4 = it.h4, h5 = it.h5, body = it.body, caption = it.caption)
}
