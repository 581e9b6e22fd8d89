/*
 * Builds the sign-up consent line as one styled AnnotatedString and reports which of its two link
 * phrases was tapped. termsOfServiceString lays out four spans from string resources and tags only
 * the two blue semibold link spans with a TermsOfServiceAnnotations name. TermsOfService renders
 * that string centred with ClickableText and turns a tap offset back into the matching enum value
 * for the caller.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R

@Composable
fun TermsOfService(
    modifier: Modifier = Modifier,
    onTextClick: (TermsOfServiceAnnotations) -> Unit
) {
    // Built during each composition, because it reads resources and theme colours through
    // composable calls.
    val annotatedString = termsOfServiceString()
    val textStyle = TextStyle(
        fontSize = TuxedoTheme.typography.caption.fontSize,
        fontFamily = TuxedoTheme.typography.caption.fontFamily,
        textAlign = TextAlign.Center
    )

    // A tap on plain, unannotated text finds no annotation and calls nothing, while a tap inside a
    // link span finds the annotation pushed for that span.
    ClickableText(text = annotatedString, modifier = modifier, style = textStyle) {offset ->
        annotatedString.getStringAnnotations(offset, offset)
            .firstOrNull()
            ?.let { annotation ->
                val clickedItem = TermsOfServiceAnnotations.valueOf(annotation.item)
                onTextClick(clickedItem)
            }
    }
}

@Composable
private fun termsOfServiceString(): AnnotatedString {
    return buildAnnotatedString {
        // The localised link texts serve both as the visible words and as annotation tags, and the
        // lookup ignores tags and reads only the item.
        val termsOfServiceAnnotation = stringResource(R.string.terms_of_service)
        val privacyPolicyAnnotation = stringResource(R.string.privacy_policy)

        this.withStyle(
            Theme.typography.caption
                .copy(color = Theme.colors.foregroundPrimary)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.by_continuing))
        }
        this.withStyle(
            Theme.typography.caption
                .copy(
                    color = Theme.colors.bluePrimary,
                    fontWeight = FontWeight.SemiBold
                ).toSpanStyle()
        ) {
            // The annotation is pushed after the span style, so the pop at the end of withStyle
            // removes it too, which limits it to the appended link text.
            pushStringAnnotation(
                tag = termsOfServiceAnnotation,
                annotation = TermsOfServiceAnnotations.TERMS_OF_SERVICE.toString()
            )
            append(termsOfServiceAnnotation)
        }
        this.withStyle(
            Theme.typography.caption
                .copy(color = Theme.colors.foregroundPrimary)
                .toSpanStyle()
        ) {
            append(stringResource(R.string.and))
        }
        this.withStyle(
            Theme.typography.caption
                .copy(
                    color = Theme.colors.bluePrimary,
                    fontWeight = FontWeight.SemiBold
                ).toSpanStyle()
        ) {
            pushStringAnnotation(
                tag = privacyPolicyAnnotation,
                annotation = TermsOfServiceAnnotations.PRIVACY_POLICY.toString()
            )
            append(privacyPolicyAnnotation)
        }
    }
}
