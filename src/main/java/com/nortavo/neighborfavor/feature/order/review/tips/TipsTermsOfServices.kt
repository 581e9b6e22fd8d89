/*
 * Renders the centered caption that explains tips and links to the terms of service and the
 * privacy policy. termsOfServiceString builds grey plain text and blue link spans, and each link
 * is tagged with an enum name. TipTermsOfServices finds the tag under a tap and turns it back into
 * the enum for onTextClick.
 */
package com.nortavo.neighborfavor.feature.order.review.tips

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R

@Composable
fun TipTermsOfServices(
    modifier: Modifier = Modifier,
    onTextClick: (TipsTermsOfServiceAnnotations) -> Unit
) {
    val annotated = termsOfServiceString()
    val textStyle = TextStyle(
        fontSize = TuxedoTheme.typography.caption.fontSize,
        fontFamily = TuxedoTheme.typography.caption.fontFamily,
        textAlign = TextAlign.Center
    )

    // A tap on plain text finds no annotation and does nothing. A tapped link's item is turned
    // back into the enum by valueOf, so the item must match a constant name exactly.
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            annotated.getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.let { onTextClick(TipsTermsOfServiceAnnotations.valueOf(it.item)) }
        }
    )
}

@Composable
private fun termsOfServiceString(): AnnotatedString {
    val tosText = stringResource(id = R.string.terms_of_service)
    val privacyText = stringResource(id = R.string.privacy_policy)

    // Pieces are appended in reading order: intro, terms link, connecting word, privacy link.
    return buildAnnotatedString {
        withStyle(
            SpanStyle(color = colorResource(id = R.color.Grey1))
        ) {
            append(stringResource(id = R.string.tips_terms_policy))
        }
        withStyle(SpanStyle(color = TuxedoTheme.colors.bluePrimary)) {
            // The tag is the localized link text and the item is the enum name that the click
            // handler reads back.
            pushStringAnnotation(
                tosText,
                TipsTermsOfServiceAnnotations.TERMS_OF_SERVICE.toString()
            )
            append(tosText)
        }
        withStyle(
            SpanStyle(color = colorResource(id = R.color.Grey1))
        ) {
            append(stringResource(id = R.string.and))
        }
        withStyle(SpanStyle(color = TuxedoTheme.colors.bluePrimary)) {
            pushStringAnnotation(
                privacyText,
                TipsTermsOfServiceAnnotations.PRIVACY_POLICY.toString()
            )
            append(privacyText)
        }
    }
}
