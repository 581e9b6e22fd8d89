/*
 * Holds one tab's label text plus optional composable slots drawn before and after it, each
 * defaulting to none.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.tabs.model

import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class SwitchTab(
    val title: StringModel,
    val leadingIcon: (@Composable () -> Unit)? = null,
    val trailingIcon: (@Composable () -> Unit)? = null,
)
