/*
 * Holds ready-made composable lambdas for an error dialog: content that shows ErrorDialog with a
 * fixed message, a button label, and a preview that wraps that content in a Surface.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.nortavo.neighborfavor.features.cwe.ui.impl.R

internal val alertDialogErrorContent: @Composable () -> Unit = { ErrorDialog("Payment unsuccessful") }

/**
 * Uppercases the localized button text with Kotlin's locale-independent uppercase and stretches it
 * across the row width.
 */
internal val alertDialogButtonLabel: @Composable RowScope.() -> Unit = { DialogButtonText(stringResource(R.string.cwe_dialog_error_button).uppercase(), modifier = Modifier.fillMaxWidth(),  fontWeight = FontWeight.ExtraBold) }

internal val alertDialogPreview: @Composable () -> Unit = { Surface { alertDialogErrorContent() } }
