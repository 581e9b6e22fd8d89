package com.nortavo.neighborfavor.tools.aldabex.models

/**
 * Each value needs a matching case in toAldabexTrackType.
 */
enum class TrackType {
	ADD_TO_CART,
	REMOVE_FROM_CART,
	ACCOUNT_LOGIN,
	ACCOUNT_LOGOUT,
	APP_ACTIVE,
	APP_PAUSE,
	SEARCH_QUERY
}
