/*
 * Builds the app's text styles for a given color scheme. Two font families come from bundled font
 * resources, and one private builder per style sets a fixed size, weight, line height and font.
 * typography gathers all fourteen builders into a Typography. Each builder reads only
 * foregroundPrimary from the scheme and passes its style through matchFigmaLineHeight before
 * returning it. LocalTypography supplies a default set built from lightTuxedoColors.
 */
package com.brivodor.delivery.shared.design.systems.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.brivodor.delivery.shared.design.systems.R
import com.brivodor.delivery.shared.design.systems.theme.tuxedo.lightTuxedoColors
import com.brivodor.delivery.shared.design.systems.utils.matchFigmaLineHeight

/**
 * Registers four Montserrat faces keyed by weight. A style picks its face through fontWeight, and
 * the styles below ask only for Medium, SemiBold or ExtraBold. Any other weight is left to
 * Compose's font matching.
 */
private val Montserrat =
    FontFamily(
        Font(R.font.montserrat_medium, FontWeight.Medium),
        Font(R.font.montserrat_semi_bold, FontWeight.SemiBold),
        Font(R.font.montserrat_bold, FontWeight.Bold),
        Font(R.font.montserrat_extra_bold, FontWeight.ExtraBold),
    )

/**
 * This family has a single face, so the Anton-based h3Brand asks for FontWeight.Normal to match
 * that only registered face.
 */
private val Anton =
    FontFamily(
        Font(R.font.anton_regular, FontWeight.Normal),
    )

/**
 * Called with one color scheme at a time. Every style takes its color from that scheme, so
 * switching schemes means building a whole new Typography rather than changing single styles.
 */
internal fun typography(colorScheme: ColorScheme) =
    Typography(
        h1 = h1(colorScheme),
        h2 = h2(colorScheme),
        h3 = h3(colorScheme),
        h3Brand = h3Brand(colorScheme),
        h4 = h4(colorScheme),
        h5 = h5(colorScheme),
        h6 = h6(colorScheme),
        title = title(colorScheme),
        body = body(colorScheme),
        bodyBold = bodyBold(colorScheme),
        caption = caption(colorScheme),
        captionBold = captionBold(colorScheme),
        tiny = tiny(colorScheme),
        antonTitle = antonTitle(colorScheme),
    )

/**
 * As a static local, its default is used only when no provider above sets a value. Replacing a
 * provided value recomposes everything under that provider, not only the readers.
 */
internal val LocalTypography = staticCompositionLocalOf { typography(lightTuxedoColors) }

private fun h1(scheme: ColorScheme) =
    TextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = h1LineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun h2(scheme: ColorScheme) =
    TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = h2LineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun h3(scheme: ColorScheme) =
    TextStyle(
        fontSize = 26.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = h3LineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

/**
 * Unlike the other headings, the line height here is a literal 44.sp, so it does not follow the
 * shared line-height values.
 */
private fun h3Brand(scheme: ColorScheme) =
    TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 44.sp,
        color = scheme.foregroundPrimary,
        fontFamily = Anton,
    ).matchFigmaLineHeight()

private fun h4(scheme: ColorScheme) =
    TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = h4LineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun h5(scheme: ColorScheme) =
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = h5LineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

/**
 * Shares the 12.sp size and captionLineHeight with caption and captionBold, so h6 differs from
 * captionBold only by its ExtraBold weight.
 */
private fun h6(scheme: ColorScheme) =
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = captionLineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

/**
 * Same size and line height as h5; only the SemiBold weight sets it apart.
 */
private fun title(scheme: ColorScheme) =
    TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = h5LineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun body(scheme: ColorScheme) =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = bodyLineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun bodyBold(scheme: ColorScheme) =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = bodyLineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun caption(scheme: ColorScheme) =
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = captionLineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun captionBold(scheme: ColorScheme) =
    TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = captionLineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

private fun tiny(scheme: ColorScheme) =
    TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = tinyLineHeight,
        color = scheme.foregroundPrimary,
        fontFamily = Montserrat,
    ).matchFigmaLineHeight()

/**
 * Builds a fresh single-face family from anton_regular on each call. That Font has the default
 * Normal weight, which matches the fontWeight given here.
 */
private fun antonTitle(scheme: ColorScheme) =
    TextStyle(
        fontSize = 56.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = antonTitleHeight,
        color = scheme.foregroundPrimary,
        fontFamily = FontFamily(Font(R.font.anton_regular)),
    ).matchFigmaLineHeight()
