package com.brivodor.delivery.shared.design.systems.components.favor.field.model

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Helper data class to handle keyboard action settings.
 *
 * @property keyboardCapitalization Defines the options for keyboard capitalization.
 * @property keyboardType Defines the different keyboard types.
 * @property imeAction Key displayed in the bottom right action button of the keyboard.
 * @property keyboardActions Defines the behavior that the action button
 * displayed at the bottom right of the keyboard performs.
 */
@Stable
public data class KeyboardConfig(
    val keyboardCapitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
    val keyboardActions: KeyboardActions = KeyboardActions.Default
)
