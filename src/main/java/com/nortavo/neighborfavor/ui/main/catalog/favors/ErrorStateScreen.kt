/*
 * Renders a full-size error state for a favors list that failed to load: a centered column with an
 * icon, a headline, an explanatory caption and a tappable "try again" line. The only interaction
 * is that tap, which calls the caller-supplied tryAgain lambda. The screen holds no state, so
 * retry handling and any loading display are left to the caller.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R

@Composable
fun ErrorStateScreen(
    modifier: Modifier = Modifier,
    tryAgain: () -> Unit,
) {
    // The three texts below are resolved through this context's getString, while the image
    // description uses stringResource.
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_my_favors_empty),
            contentDescription = stringResource(id = R.string.favor_icon_description),

            )
        Text(
            text = context.getString(R.string.cant_load_favors),
            style = TuxedoTheme.typography.h3.copy(
                color = TuxedoTheme.colors.bluePrimary,
                fontWeight = FontWeight.ExtraBold
            )
        )
        // There are two spacers: 10 between the headline and the caption, and only 2 between the
        // caption and the retry line.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_10)))
        Text(
            text = context.getString(R.string.error_loading_favors),
            style = TuxedoTheme.typography.caption.copy(
                color = TuxedoTheme.colors.foregroundPrimary
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.space_2)))
        // ClickableText passes the tapped character offset to onClick, and that offset is ignored,
        // so a tap anywhere on the text calls tryAgain. Repeated taps call it each time.
        ClickableText(
            text = AnnotatedString(context.getString(R.string.tap_here_to_try_again)),
            style = TuxedoTheme.typography.caption.copy(
                color = TuxedoTheme.colors.bluePrimary
            ),
            onClick = { tryAgain() }
        )
    }
}
