/*
 * Shows an in-app engagement message as a full-width, scrollable dialog card built from the
 * message data. EngagementModal wraps the card in a Dialog and adds an optional banner image, then
 * hands layout of the text and buttons to Content. Content stacks the header, the message, a
 * primary button and a secondary button. The primary button reports its action URI through
 * onButtonClick, while the secondary button and any dialog dismiss request both call onDismiss.
 */
package com.nortavo.neighborfavor.features.engagement.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage

@Composable
fun EngagementModal(
    data: InAppMessage.InAppMessageData,
    onDismiss: () -> Unit,
    onButtonClick: (String?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Turning off usePlatformDefaultWidth lets the card span the window minus the Surface padding;
    // back presses and outside taps go to onDismiss through onDismissRequest.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Padding comes before verticalScroll, so the 16 inset stays fixed outside the scrolling
        // area and tall messages scroll inside the rounded card.
        Surface(
            modifier = modifier
                .padding(space16)
                .verticalScroll(rememberScrollState()),
            shape = RoundedCornerShape(space16),
            color = Theme.colors.backgroundPrimary
        ) {
            Column(
                modifier = Modifier.padding(bottom = space16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both null and empty URLs skip the image, so no empty 180 dp slot is reserved and
                // the text starts at the top.
                if (!data.imageUrl.isNullOrEmpty()) {
                    // FillBounds stretches the image to the full width and 180 dp height, so
                    // images with other aspect ratios are distorted rather than cropped.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(data.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .clip(RoundedCornerShape(space8)),
                        contentScale = ContentScale.FillBounds
                    )
                }
                Content(data, onButtonClick, onDismiss)
            }
        }
    }
}

@Composable
private fun Content(
    data: InAppMessage.InAppMessageData,
    onButtonClick: (String?) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(
            start = space16,
            top = space32,
            end = space16
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A missing header yields a zero-height Spacer, so the fixed space8 gap below still
        // separates whatever follows.
        data.header?.let { header ->
            Text(
                text = header,
                textAlign = TextAlign.Center,
                style = Theme.typography.h4
            )
        } ?: Spacer(modifier = Modifier.height(0.dp))
        Spacer(modifier = Modifier.height(space8))
        // A missing message collapses the same way, leaving the space32 gap and the buttons in
        // their usual order.
        data.message?.let {
            Text(
                text = it,
                fontSize = 14.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Center,
                style = Theme.typography.body
            )
        } ?: Spacer(modifier = Modifier.height(0.dp))

        Spacer(modifier = Modifier.height(space32))
        // The primary button is shown even when there is no header or message.
        PrimaryButton(onButtonClick, data)
        Spacer(modifier = Modifier.height(8.dp))
        SecondaryButton(onDismiss)
    }
}

/**
 * Passes primaryButton.actionUri to the caller unchanged, even when it is null; the label is
 * uppercased, so "Open" displays as "OPEN".
 */
@Composable
private fun PrimaryButton(onButtonClick: (String?) -> Unit, data: InAppMessage.InAppMessageData) {
    DialogButton(
        onClick = { onButtonClick(data.primaryButton.actionUri) }
    ) {
        DialogButtonText(
            text = data.primaryButton.text.uppercase(),
            fontWeight = FontWeight.ExtraBold,
            style = Theme.typography.h5
        )
    }
}

/**
 * Uses the foregroundTint background and fixed label text, and calls the same onDismiss as a
 * dialog dismiss request.
 */
@Composable
private fun SecondaryButton(onDismiss: () -> Unit) {
    DialogButton(
        content = {
            DialogButtonText(text = "NAHHHH")
        },
        colors = ButtonDefaults.buttonColors(Theme.colors.foregroundTint),
        onClick = onDismiss
    )
}
