/*
 * Provides the error dialog's button label, body and preview as stored composable lambdas; the
 * preview draws the body inside a Surface.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.nortavo.neighborfavor.features.cwe.ui.impl.R

/**
 * Unlike alertDialogButtonLabel, this passes no fillMaxWidth modifier; the text and weight are
 * otherwise the same.
 */
internal val errorDialogButtonLabel: @Composable RowScope.() -> Unit = { DialogButtonText(stringResource(R.string.cwe_dialog_error_button).uppercase(), fontWeight = FontWeight.ExtraBold) }

internal val errorDialogContent: @Composable () -> Unit = { ErrorDialog("Payment unsuccessful") }

internal val errorDialogPreview: @Composable () -> Unit = { Surface { errorDialogContent() } }
