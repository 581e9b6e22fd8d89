/*
 * Keeps the map auto-focus button's icon as a top-level composable lambda, so callers reuse one
 * instance instead of building a new lambda at each call site.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nortavo.neighborfavor.features.cwe.ui.impl.R

internal val cweMapAutoFocusButtonIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.cwe_ic_focus), contentDescription = stringResource(R.string.cwe_map_auto_focus_button)) }
