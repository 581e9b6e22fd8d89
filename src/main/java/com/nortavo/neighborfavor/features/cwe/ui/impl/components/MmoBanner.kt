package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.SkinnyHeroCard
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.components.HeroImage
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.components.HeroTexts
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.hasValidMmoOffer
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.post.mmo.ui.components.CountdownTimerState
import com.nortavo.neighborfavor.features.post.mmo.ui.components.icons.TexasTwoStop

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Shared composable that manages MMO offer state, countdown timer, and expiry handling.
 * Renders the provided content lambda with live-updating title/body strings.
 */
@Composable
internal fun MmoCountdownContent(
    mmoOffer: MultiMerchantOrderOfferDto,
    onEventHandler: (CweEvent) -> Unit,
    content: @Composable (title: String, body: String) -> Unit,
) {
    val formatter = remember {
        // Instant.ofEpochSecond turns the remaining seconds into an instant, so "mm:ss" prints the
        // duration's minutes and seconds, e.g. 125 -> "02:05". The UTC zone is required because an
        // Instant has no minute field without a zone, and a local zone with a non-whole-hour
        // offset would shift the minutes.
        DateTimeFormatter.ofPattern("mm:ss").withZone(ZoneOffset.UTC)
    }

    // Keyed on offerExpiresAt so a new expiry re-checks validity and can show the banner again
    // after it expired.
    var isActive by remember(mmoOffer.offerExpiresAt) { mutableStateOf(mmoOffer.hasValidMmoOffer()) }
    // Holds the raw text, with the placeholder, until the first tick replaces it.
    var title by remember { mutableStateOf(mmoOffer.title) }
    var body by remember { mutableStateOf(mmoOffer.body) }

    if (isActive) {
        // Runs once each time the active branch enters composition, so the log repeats if the
        // offer becomes active again.
        LaunchedEffect(Unit) {
            Madera.d("MmoBanner", "MMO Banner Displayed")
        }

        // "\${timer}" is the literal text ${timer}, not a Kotlin template. Replacement always
        // starts from the DTO's original strings, so each tick writes the new time.
        CountdownTimerState(
            expirationTime = mmoOffer.offerExpiresAt,
            onTick = { secondsUntilExpiry ->
                val formatted = formatter.format(Instant.ofEpochSecond(secondsUntilExpiry))
                title = mmoOffer.title.replace("\${timer}", formatted)
                body = mmoOffer.body.replace("\${timer}", formatted)
            },
            onFinish = {
                isActive = false
                onEventHandler(CweEvent.OnMmoOfferExpired)
            }
        )

        // Shown only while active. After onFinish clears isActive, the timer and the content both
        // leave composition and nothing is rendered.
        content(title, body)
    }
}

/**
 * MmoBannerWithTimer — Displays a Multi Merchant Order offer banner with a live countdown.
 * The countdown is driven by [CountdownTimerState] and updates the banner text
 * by replacing the `${timer}` placeholder in the offer's title and body.
 * Nothing is rendered if the offer is inactive or expired.
 *
 * Visual output is delegated to [MmoBanner], which renders a [SkinnyHeroCard]
 * with a background color, image, arrows icon, title and subtitle.
 */
@Composable
internal fun MmoBannerWithTimer(
    mmoOffer: MultiMerchantOrderOfferDto,
    onClick: () -> Unit,
    onEventHandler: (CweEvent) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    enabled: Boolean = true,
) {
    MmoCountdownContent(
        mmoOffer = mmoOffer,
        onEventHandler = onEventHandler,
    ) { title, body ->
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MmoBanner(
                title = title,
                body = body,
                dto = mmoOffer,
                onClick = onClick,
                enabled = enabled,
            )

            if (showDivider) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = space24),
                    color = Theme.colors.foregroundTint
                )
            }
        }
    }
}

/**
 * MmoBannerHeroContent — Hero content for use in custom hero layouts.
 * Renders title, subtitle and the arrows icon
 * without the [SkinnyHeroCard] wrapper (background, image).
 *
 * @param color Themed content color (foreground).
 */
@Composable
private fun MmoBannerHeroContent(
    title: String,
    subtitle: String,
    color: Color,
) {
    // Ignore the system font scale
    val density = LocalDensity.current
    // A font scale of 1 makes sp equal dp, so the text keeps its design size whatever the system
    // font scale is.
    val customDensity = Density(density.density, 1f)

    // Kotlin's uppercase() is locale-independent. It is recomputed whenever the timer changes the
    // title.
    val upperCaseTitle = remember(title) { title.uppercase() }

    CompositionLocalProvider(LocalDensity provides customDensity) {
        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.CenterStart
        ) {
            // The 1.0666667em line height follows the auto-sized font, e.g. 30sp gives 32sp lines
            // and 18sp gives about 19.2sp.
            HeroTexts(
                title = {
                    Text(
                        modifier = Modifier.padding(vertical = 4.dp),
                        text = upperCaseTitle,
                        color = color,
                        style = Theme.typography.antonTitle.copy(
                            fontWeight = FontWeight.Normal,
                            fontFeatureSettings = "tnum",
                            lineHeight = 1.0666667f.em,
                        ),
                        autoSize = TextAutoSize.StepBased(18.sp, 30.sp),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                content = {
                    Icon(
                        imageVector = TexasTwoStop,
                        tint = color,
                        contentDescription = null,
                        modifier = Modifier.padding(top = space12)
                    )
                },
                bottom = {
                    Text(
                        text = subtitle,
                        color = color,
                        style = Theme.typography.captionBold.copy(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFeatureSettings = "tnum",
                            lineHeight = 16.sp,
                        ),
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            )
        }
    }
}
/**
 * MmoBanner — Visual-only hero card for a Multi Merchant Order offer.
 * Renders a [SkinnyHeroCard] with the offer's background color, arrows icon,
 * title, subtitle, and the offer image when it has an image URL.
 * No timer logic — use [MmoBannerWithTimer] for a live countdown.
 */
@Composable
private fun MmoBanner(
    title: String,
    body: String,
    dto: MultiMerchantOrderOfferDto,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
) {


    val isDarkTheme = Theme.isDarkTheme
    // Remembered so the colour strings are parsed only when the theme or the colours change, not
    // on every timer tick.
    val backgroundColor = remember(isDarkTheme, dto.backgroundColor, dto.backgroundColorDark) {
        resolveThemeColor(isDarkTheme, dto.backgroundColor, dto.backgroundColorDark)
    }
    val fontColor = remember(isDarkTheme, dto.fontColor, dto.fontColorDark) {
        resolveThemeColor(isDarkTheme, dto.fontColor, dto.fontColorDark)
    }
    // The image slot is shown only when imageUrl is not blank.
    SkinnyHeroCard(
        texts = { MmoBannerHeroContent(title, body, fontColor) },
        image = { HeroImage(dto.imageUrl) },
        modifier = modifier,
        backgroundColor = backgroundColor,
        enabled = enabled,
        hasImage = dto.imageUrl.isNotBlank(),
        onClick = onClick,
    )
}

/**
 * Only the variant for the current mode is parsed. parseColor throws IllegalArgumentException for
 * a string it cannot read, so an invalid value fails only in the mode that uses it.
 */
fun resolveThemeColor(isDarkMode: Boolean, lightColor: String, darkColor: String): Color {
    return Color(
        if (isDarkMode) android.graphics.Color.parseColor(darkColor)
        else android.graphics.Color.parseColor(lightColor)
    )
}
