/*
 * Draws a fixed-height banner: a blue box with an image cropped to cover it, and a white uppercase
 * title and subtitle pinned to the bottom-left corner. Box children paint in order, so the image
 * sits above the blue fill and the text sits above the image. It takes no data besides a modifier,
 * and all its content comes from resources.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.R

@Composable
fun EditScheduleHero(modifier: Modifier = Modifier) {
    // The blue fill shows only where the image is transparent, because the cropped image covers
    // the whole box.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(HeroHeight)
                .background(Theme.colors.bluePrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop scales the image until it fills both width and height, then trims the overflow, so
        // the banner never shows empty bands at any screen width.
        Image(
            painter = painterResource(R.drawable.recurring_hero),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Because the column fills the box and arranges its items at the bottom, the text sits
        // 16dp above the bottom edge with 24dp side insets.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(start = 24.dp, end = 24.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Kotlin's uppercase() ignores the device locale, and copy() overrides only the size
            // and line height of the title style.
            Text(
                text =
                    stringResource(R.string.recurring_orders_edit_schedule_title)
                        .uppercase(),
                style =
                    Theme.typography.antonTitle.copy(
                        fontSize = 40.sp,
                        lineHeight = 44.sp,
                    ),
                color = Theme.colors.alwaysWhite,
            )
            Text(
                text = stringResource(R.string.recurring_orders_edit_schedule_subtitle),
                style = Theme.typography.bodyBold,
                color = Theme.colors.alwaysWhite,
            )
        }
    }
}

/**
 * The banner height is fixed and does not change with screen size.
 */
private val HeroHeight = 214.dp
