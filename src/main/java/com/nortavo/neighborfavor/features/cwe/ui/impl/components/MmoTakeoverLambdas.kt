/*
 * Wraps MmoTakeover and MmoTakeoverContent in stored composable lambdas; in each preview pair, an
 * inner lambda builds the takeover and an outer one sets it on a transparent Surface.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.theme.Theme

/**
 * Padding comes before the 0.6 fraction, so in a 400dp row with a 20dp CtaPillMargin the content
 * is 0.6 × 380 = 228dp wide.
 */
internal val mmoTakeoverContentWithTitle: @Composable (String, String) -> Unit = { title: String, body: String -> MmoTakeoverContent(title, body, Theme.colors.alwaysWhite, Modifier.padding(start = CtaPillMargin).fillMaxWidth(0.6f)) }

internal val mmoTakeoverEmptyContent: @Composable () -> Unit = { }

internal val mmoTakeoverPreviewContent: @Composable () -> Unit = { MmoTakeover(previewMmoOffer(), PreviewAppBarHeight, {}, {}) }

internal val mmoTakeoverPreviewSurface: @Composable () -> Unit = { Surface(color = Color.Transparent) { mmoTakeoverPreviewContent() } }

/**
 * This is the same preview, but previewMmoOffer receives an explicit null.
 */
internal val mmoTakeoverNullOfferContent: @Composable () -> Unit = { MmoTakeover(previewMmoOffer(null), PreviewAppBarHeight, {}, {}) }

internal val mmoTakeoverNullOfferSurface: @Composable () -> Unit = { Surface(color = Color.Transparent) { mmoTakeoverNullOfferContent() } }
