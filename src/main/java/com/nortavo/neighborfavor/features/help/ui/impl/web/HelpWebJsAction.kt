/*
 * Sealed set of actions coming from the help web page; its one case carries a base64-encoded
 * image.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web

internal sealed interface HelpWebJsAction {
    data class AttachSelectedImage(val base64Image: String) :
        HelpWebJsAction
}
