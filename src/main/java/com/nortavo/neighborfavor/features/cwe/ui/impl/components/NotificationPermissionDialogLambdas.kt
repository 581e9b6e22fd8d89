/*
 * Defines the notification permission dialog's two button labels and a dialog with fixed text as
 * stored composable lambdas; each label is an uppercased, extra-bold string resource that fills
 * the row width.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cwe.ui.impl.R

// region CTA content lambdas

internal val notificationPermissionPrimaryButtonLabel: @Composable RowScope.() -> Unit = { DialogButtonText(stringResource(R.string.cwe_enable_in_settings).uppercase(), modifier = Modifier.fillMaxWidth().testId("cwe-notification-permission-primary-button"),  fontWeight = FontWeight.ExtraBold) }

/**
 * The styling matches the primary label; only the string resource and the testId value differ,
 * which lets tests tell the two buttons apart.
 */
internal val notificationPermissionSecondaryButtonLabel: @Composable RowScope.() -> Unit = { DialogButtonText(stringResource(R.string.cwe_not_now).uppercase(), modifier = Modifier.fillMaxWidth().testId("cwe-notification-permission-secondary-button"),  fontWeight = FontWeight.ExtraBold) }

/**
 * Fills the dialog with fixed English title and body text; both empty lambdas do nothing when
 * invoked.
 */
internal val notificationPermissionDialogContent: @Composable () -> Unit = { NotificationPermissionDialog("Enable Notifications", "To receive important updates about your orders, please enable notifications in your settings.", {}, {}) }

// endregion
