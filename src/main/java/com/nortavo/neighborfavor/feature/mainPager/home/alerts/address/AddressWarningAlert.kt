/*
 * Renders a home-screen location alert whose warning text can show one substring in extra-bold
 * weight. The string model is resolved inside composition, the shown callback fires when the body
 * is first composed, and the text becomes clickable only when a tap callback is given. onDismiss
 * is exposed through the HomeAlert.LocationAlert contract and is not called here.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.alerts.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlert

class AddressWarningAlert(
    private val warningText: StringModel,
    private val boldText: String?,
    override val onDismiss: ((Boolean) -> Unit),
    private val onAlertShown: () -> Unit,
    private val onAlertTapped: (() -> Unit)?,
) : HomeAlert.LocationAlert {

    override val tag: String = "address_warning_alert_tag"

    @Composable
    override fun Body() {
        // Keyed on Unit, so onAlertShown runs once per entry into composition rather than on each
        // recomposition.
        LaunchedEffect(key1 = Unit) { onAlertShown() }
        val fullText = warningText.asString()
        // Only the first match is bolded. No match (-1) falls back to plain
        // text. E.g. "Confirm home address" with "home" gives 8.
        val startIndex = boldText?.let { fullText.indexOf(it) }?.takeIf { it >= 0 }
        val spannedWarningText: AnnotatedString = buildAnnotatedString {
            // boldText is checked again so the compiler treats it as non-null for append and
            // length.
            if (boldText != null && startIndex != null) {
                append(fullText.substring(0, startIndex))
                withStyle(style = SpanStyle(fontWeight = FontWeight.ExtraBold)) { append(boldText) }
                // Resumes after the bolded part: with start 8 and "home" of length 4, the tail
                // begins at index 12, " address".
                append(fullText.substring(startIndex + boldText.length))
            } else { append(fullText) }
        }
        // Without onAlertTapped an empty Modifier is chained, so the text is not clickable but
        // keeps the minimum height.
        Text(
            text = spannedWarningText,
            modifier = Modifier
                .defaultMinSize(
                    minHeight = MIN_TAP_TARGET
                )
                .then(onAlertTapped?.let { Modifier.clickable(onClick = it) } ?: Modifier),
            textAlign = TextAlign.Start,
            style = Theme.typography.title
        )
    }

    companion object
}
