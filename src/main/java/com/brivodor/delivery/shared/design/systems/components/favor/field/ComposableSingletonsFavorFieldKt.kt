/*
 * Holds composable lambdas as single instances inside an object. One is a loading spinner that
 * module code can reach. The rest are preview content that renders FavorField with every optional
 * part filled: a description, an error, a placeholder and a trailing clear icon. The preview
 * content comes in two forms, one with a plain String title and one with a composable label row as
 * the title. Each form has a companion lambda that wraps it in a Surface.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.field

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.field.commons.TitleText
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Description
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.TrailingIcon
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16

/**
 * Each val is assigned its lambda once, when the object is initialized. Every read after that
 * returns that same instance rather than creating a new lambda.
 */
@Suppress("ktlint:standard:function-naming", "Detekt:LongMethod")
internal object ComposableSingletonsFavorFieldKt {

    // Spinner icon rotating once per second
    @Suppress("ktlint:standard:property-naming-composables")
    internal val loadingSpinner: @Composable () -> Unit = {
        val transition = rememberInfiniteTransition()
        val state by transition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(animation = keyframes { durationMillis = 1000 })
        )
        Icon(
            painter = painterResource(R.drawable.ic_loader_circle),
            contentDescription = "Loading Spinner",
            modifier = Modifier
                .size(size = 24.dp)
                .rotate(state),
            tint = Theme.colors.bluePrimary
        )
    }

    /**
     * The input lambda always yields an empty string, and both callbacks do nothing. Typing or
     * tapping the clear icon therefore never changes what this preview shows.
     */
    @Suppress("ktlint:standard:property-naming-composables")
    private val fieldPreviewContent: @Composable () -> Unit = {
        FavorField(
            inputText = { "" },
            modifier = Modifier.padding(space16),
            title = "Field Title",
            description = Description("Here’s an example of a long description that wraps onto two lines"),
            error = "Please enter a valid email address",
            placeholder = "Test test",
            icon = TrailingIcon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Clear",
                onIconClicked = { }
            ),
            onTextChanged = { }
        )
    }

    /**
     * Places the field inside a Material Surface, so it draws on the Surface's background and
     * content color rather than directly on the preview canvas.
     */
    @Suppress("ktlint:standard:property-naming-composables")
    private val fieldPreview: @Composable () -> Unit = {
        Surface(content = fieldPreviewContent)
    }

    /**
     * A label row with an icon, passed as the composable title in place of a plain title. The 8dp
     * horizontal padding separates the icon from the title.
     */
    @Suppress("ktlint:standard:property-naming-composables")
    private val fieldLabel: @Composable () -> Unit = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same title text as the string-titled preview, so the icon is the only
            // visible difference between the two title slots.
            TitleText("Field Title", false)
            // The tint recolors the drawable with the theme's primary blue, the same color the
            // loading spinner uses.
            Icon(
                painter = painterResource(id = R.drawable.ic_exclamation_circle_blue),
                contentDescription = null, // decorative
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = Theme.colors.bluePrimary
            )
        }
    }

    /**
     * Same content as fieldPreviewContent except that the composable title replaces the text, so both
     * label slots can be compared.
     */
    @Suppress("ktlint:standard:property-naming-composables")
    private val labelFieldPreviewContent: @Composable () -> Unit = {
        FavorField(
            inputText = { "" },
            modifier = Modifier.padding(space16),
            title = fieldLabel,
            description = Description("Here’s an example of a long description that wraps onto two lines"),
            error = "Please enter a valid email address",
            placeholder = "Test test",
            icon = TrailingIcon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Clear",
                onIconClicked = { }
            ),
            onTextChanged = { }
        )
    }

    /**
     * Gives the composable-title content the same Surface wrapping that fieldPreview gives the
     * string-titled content.
     */
    @Suppress("ktlint:standard:property-naming-composables")
    private val labelFieldPreview: @Composable () -> Unit = {
        Surface(content = labelFieldPreviewContent)
    }
}
