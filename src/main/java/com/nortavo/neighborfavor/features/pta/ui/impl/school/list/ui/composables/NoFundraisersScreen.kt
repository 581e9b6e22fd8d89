/*
 * Renders an empty-state screen for the no-active-fundraisers case: a diamond icon, a bold
 * centered title and a description with tappable links, stacked in a padded, centered column.
 * NoFundraisersScreen lays out the icon and title and hands the description to DescriptionText.
 * DescriptionText builds its AnnotatedString from a styled string resource, using
 * noActiveFundraiserAnnotatedString to turn marked ranges into colored URL links.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import android.content.Context
import android.text.Annotation
import android.text.Spanned
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.pta.ui.impl.R

@Composable
fun NoFundraisersScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(space32),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.exclamationmark_diamond),
            contentDescription = stringResource(R.string.no_active_fundraisers),
            modifier = Modifier
                .padding(bottom = space24)
                .size(
                    dimensionResource(R.dimen.space_80)
                )
        )
        Text(
            text = stringResource(R.string.no_active_fundraisers),
            modifier = Modifier.padding(vertical = space8),
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = Theme.typography.h3.copy(fontWeight = FontWeight.ExtraBold)
        )
        DescriptionText()
    }
}

@Composable
private fun DescriptionText(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val linkColor = Theme.colors.bluePrimary
    // remember has no keys, so the string is built once, with the context and link color read on
    // the first composition, and kept across recompositions.
    val annotatedString = remember {
        noActiveFundraiserAnnotatedString(context, linkColor)
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = Theme.colors.foregroundPrimary,
        textAlign = TextAlign.Center,
        style = Theme.typography.body
    )
}


// Colors and links the parts of the description marked with an annotation tag="link".
@Suppress("DEPRECATION")
private fun noActiveFundraiserAnnotatedString(
    context: Context,
    linkColor: Color
): AnnotatedString {
    // Every marked range links to this one URL.
    val fundraiserLink = context.getString(R.string.no_active_fundraisers_link)
    // getText, unlike getString, keeps the resource's styling spans, so annotation tags in the
    // string come back as android.text.Annotation spans.
    val charSequence =
        context.getText(R.string.no_active_fundraisers_description)

    // Without markup the resource may come back as a plain String, and the text is then shown with
    // no links.
    if (charSequence !is Spanned) {
        return AnnotatedString(charSequence.toString())
    }

    return buildAnnotatedString {
        // The plain text goes in first, so span offsets read from charSequence land on the same
        // characters in the builder.
        append(charSequence.toString())

        val spans = charSequence.getSpans(0, charSequence.length, Annotation::class.java)
            .filter {
                it.key == "tag" && it.value == "link"
            }

        // For a span from 10 to 20, characters 10 through 19 get the link color and the URL,
        // because the end offset is exclusive.
        spans.forEach { span ->
            val start = charSequence.getSpanStart(span)
            val end = charSequence.getSpanEnd(span)

            addStyle(style = SpanStyle(color = linkColor), start = start, end = end)
            addLink(LinkAnnotation.Url(fundraiserLink), start = start, end = end)
        }
    }
}
