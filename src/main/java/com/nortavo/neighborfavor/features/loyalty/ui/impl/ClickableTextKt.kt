/*
 * Builds click handlers that map a character offset in an AnnotatedString to the URL annotation at
 * that offset and open its URL.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.nortavo.neighborfavor.features.loyalty.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString

/**
 * Only the first annotation covering the offset is used, and an offset outside any link does
 * nothing.
 */
private fun clickableTextClickHandler(text: AnnotatedString, onUrlClick: (String) -> Unit): (Int) -> Unit =
    {
        text.getUrlAnnotations(it, it).firstOrNull()?.let { annotation ->
            onUrlClick(annotation.item.url)
        }
    }

@Composable
fun clickableTextUriLauncher(text: AnnotatedString): (Int) -> Unit {
    val uriHandler = LocalUriHandler.current
    val onClickLabel = remember(uriHandler) { uriHandler::openUri }
    return clickableTextClickHandler(text, onClickLabel)
}
