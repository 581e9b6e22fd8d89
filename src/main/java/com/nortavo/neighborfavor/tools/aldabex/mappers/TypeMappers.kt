/*
 * Converts the app's NavigationType and TrackType enums to the SDK's enums, mapping each constant
 * to the SDK constant of the same name, so Aldabex callers never handle SDK types directly.
 */
package com.nortavo.neighborfavor.tools.aldabex.mappers

import com.aldabex.mobile.fortersdk.models.NavigationType as AldabexNavigationType
import com.aldabex.mobile.fortersdk.models.TrackType as AldabexTrackType
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.tools.aldabex.models.TrackType

/**
 * The when has no else branch, so adding a NavigationType value stops compilation until a matching
 * case is added here.
 */
fun NavigationType.toAldabexNavigationType() = when (this) {
	NavigationType.PRODUCT -> AldabexNavigationType.PRODUCT
	NavigationType.ACCOUNT -> AldabexNavigationType.ACCOUNT
	NavigationType.SEARCH -> AldabexNavigationType.SEARCH
	NavigationType.CHECKOUT -> AldabexNavigationType.CHECKOUT
	NavigationType.CART -> AldabexNavigationType.CART
}

/**
 * TrackType works the same way, with seven cases, one per constant.
 */
fun TrackType.toAldabexTrackType() = when (this) {
	TrackType.ADD_TO_CART -> AldabexTrackType.ADD_TO_CART
	TrackType.REMOVE_FROM_CART -> AldabexTrackType.REMOVE_FROM_CART
	TrackType.ACCOUNT_LOGIN -> AldabexTrackType.ACCOUNT_LOGIN
	TrackType.ACCOUNT_LOGOUT -> AldabexTrackType.ACCOUNT_LOGOUT
	TrackType.APP_ACTIVE -> AldabexTrackType.APP_ACTIVE
	TrackType.APP_PAUSE -> AldabexTrackType.APP_PAUSE
	TrackType.SEARCH_QUERY -> AldabexTrackType.SEARCH_QUERY
}
