/*
 * Shared Compose building blocks for the loyalty screens: a scaffold with a centred one-line title
 * bar, a promotional dialog with a header image, a full-screen error layout with an optional retry
 * link, a back-navigation button and a plain message dialog. Both dialogs are built on the
 * design-system FavorDialog and fill its title, body and button slots. Text passed as StringModel
 * is resolved with asString while composing, so each of these functions must be called from
 * composition.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogBody
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogTitle
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

/**
 * Scaffold whose top bar shows the title in bold h5, cut to one line with an ellipsis, on the
 * primary background colour, with the caller's navigation icon and actions placed beside it.
 */
@Composable
fun TopAppBarScreen(
    topAppBarTitle: String,
    modifier: Modifier = Modifier,
    flag: Boolean = false,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit) = {},
    content: @Composable (PaddingValues) -> Unit
) {
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                // Setting the top app bar title in the center layout
                title = {
                    Text(
                        text = topAppBarTitle,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TuxedoTheme.typography.h5
                    )
                },
                navigationIcon = navigationIcon,
                actions = actions,
                colors = TopAppBarDefaults.mediumTopAppBarColors(
                    containerColor = TuxedoTheme.colors.backgroundPrimary,
                ),
            )
        },
        modifier = modifier
    ) { innerPadding ->
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The Scaffold's inner padding is handed to content, not applied by this Box, so
            // content must apply it itself or it will be drawn under the top bar.
            content(innerPadding)
        }
    }
}

/**
 * Promotional dialog showing a header image, the given title and body, and an order-now button
 * that calls onOrderNowClicked; the image source depends on where the code runs.
 */
@Composable
fun OptInFavorGoldDialog(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    imageUrl: String = "",
    onOrderNowClicked: () -> Unit
) {
    // True when composing inside an IDE preview, where network image loading is not available.
    val isPreview = LocalInspectionMode.current
    var isRobolectric = false
    // Under Robolectric the remote image cannot be loaded, so a local placeholder is shown instead
    try {
        // Class.forName throws when the Robolectric class is not on the classpath, which is the
        // usual case on a device, so reaching the catch block is the expected path there.
        Class.forName("org.robolectric.Robolectric")
        isRobolectric = true
    } catch (e: Exception) {
        // The lookup runs again each time this function composes, so on a device this debug line
        // is logged on every composition.
        Madera.d("ContentValues", "Robolectric error ${e.message}")
    }

    FavorDialog(
        title = { DialogTitle(title) },
        modifier = modifier.padding(space16),
        image = {
            if (isPreview || isRobolectric) {
                // FillBounds stretches the placeholder to the full slot without keeping its aspect
                // ratio.
                Image(
                    painter = painterResource(id = R.drawable.header_modal_test),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            } else {
                // Size.ORIGINAL makes Coil decode the image at its own pixel size instead of
                // scaling it to the slot, and crossfade fades the image in once it has loaded.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(imageUrl)
                            .size(Size.ORIGINAL) // Set the target size to load the image at.
                            .crossfade(true)
                            .build()
                    ),
                    contentDescription = null
                )
            }
        },
        primaryButton = {
            PrimaryDialogButton(
                modifier = Modifier.padding(space16),
                contentColor = Theme.colors.backgroundPrimary,
                text = stringResource(R.string.loyalty_order_now),
                onClick = onOrderNowClicked
            )
        },
        body = {
            val string = buildAnnotatedString { append(body) }
            DialogBody(modifier = Modifier.padding(horizontal = space16), body = string)
        }
    )
}

/**
 * Full-screen centred error state: an optional icon, a title, a body, and a tappable retry text
 * that appears only when onClick is given.
 */
@Composable
fun FullScreenErrorView(
    title: StringModel,
    body: StringModel,
    modifier: Modifier = Modifier,
    buttonText: StringModel = stringModel(R.string.try_again),
    icon: ImageVector? = null,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With no icon, no space is reserved, so the title moves up to be the first item in the
        // centred column.
        icon?.let {
            Image(
                modifier = Modifier
                    .padding(horizontal = space16, vertical = space16)
                    .size(dimensionResource(R.dimen.space_80)),
                imageVector = icon,
                contentDescription = null
            )
        }
        // The Column centres the title as a block, but it has no textAlign, so a title that wraps
        // is left-aligned inside that block.
        Text(
            modifier = Modifier.padding(horizontal = space16, vertical = space8),
            text = title.asString(),
            style = Theme.typography.h3.copy(fontWeight = FontWeight.ExtraBold),
            color = Theme.colors.foregroundPrimary
        )
        // Center textAlign keeps every wrapped line of the body centred, not only the block.
        Text(
            modifier = Modifier.padding(horizontal = space16),
            text = body.asString(),
            style = Theme.typography.body,
            color = Theme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
        )
        // Without onClick no retry text is drawn, so buttonText, default included, is not used.
        onClick?.let {
            Text(
                modifier = Modifier
                    .padding(horizontal = space16, vertical = space8)
                    .clickable(onClick = it),
                text = buttonText.asString(),
                style = Theme.typography.body.copy(fontWeight = FontWeight.SemiBold),
                color = Theme.colors.bluePrimary
            )
        }

    }
}

/**
 * Passes the click handler and modifier straight to an IconButton, which supplies the touch target
 * and ripple.
 */
@Composable
fun TopAppBarBackNavigationIcon(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
    }
}

/**
 * Message dialog with a single button; buttonText defaults to the OK string resource.
 */
@Composable
fun Modal(
    title: StringModel,
    message: StringModel,
    buttonText: StringModel = stringModel(R.string.dialog_ok),
    onClick: () -> Unit = {}
) {
    // This FavorDialog call takes plain Strings, so title and message are resolved here. The
    // default onClick does nothing, so the caller's handler has to remove the dialog from
    // composition to close it.
    FavorDialog(
        title = title.asString(),
        body = message.asString(),
        primaryButton = {
            PrimaryDialogButton(onClick = onClick, text = buttonText.asString())
        }
    )
}
