/*
 * Shows a full-size progress view inside Compose and, while it shows, makes the host activity's
 * window ignore touches. The visible overload owns the window flag and draws through the
 * modifier-only overload, which wraps the view.
 */
package com.nortavo.neighborfavor.views

import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.nortavo.neighborfavor.extensions.getActivity
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar

@Composable
fun FavorProgressBar(visible: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // If the context resolves to no activity, window is null, so every flag call is skipped and
    // only the progress view shows.
    val window = context.getActivity()?.window

    // Block touches on the window while the progress bar is shown
    if (visible) {
        window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // When visible turns false or this leaves composition, onDispose clears the flag so the
        // window takes touches again.
        DisposableEffect(window) {
            onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
        }
        FavorProgressBar(modifier)
    } else {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}

@Composable
fun FavorProgressBar(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    
    AndroidView(factory = {
        val progressOverlay = FavorProgressBar(context).apply {
            // MATCH_PARENT lets the view fill whatever space the modifier gives it.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        progressOverlay
    }, modifier = modifier)

}
