package com.nortavo.neighborfavor.tools.aldabex.models

/**
 * Each value needs a matching case in toAldabexNavigationType.
 */
enum class NavigationType {
	PRODUCT,
	ACCOUNT,
	SEARCH,
	CHECKOUT,
	CART
}
