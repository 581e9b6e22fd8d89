/*
 * Declares five named states as a plain enum with no fields or behaviour.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

internal enum class SharePermissionState {
    UNKNOWN,
    INSTRUCTIONS_SHOWN,
    NO_INSTRUCTIONS,
    PERMISSIONS_PROMPTED,
    PERMISSIONS_DECLINED
}
