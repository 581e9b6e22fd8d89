package com.aldabex.mobile.fortersdk.models

/** User actions the app reports. ACCOUNT_ID_ADDED is sent by the SDK itself. */
enum class TrackType {
    ADD_TO_CART,
    REMOVE_FROM_CART,
    ACCOUNT_LOGIN,
    ACCOUNT_LOGOUT,
    APP_ACTIVE,
    APP_PAUSE,
    SEARCH_QUERY,
    ACCOUNT_ID_ADDED,
}

/** Kinds of screens the app reports when the user navigates. */
enum class NavigationType {
    APP,
    PRODUCT,
    ACCOUNT,
    SEARCH,
    CHECKOUT,
    CART,
}

/** Kinds of account id the app can attach to the device's events. */
enum class AldabexAccountIDType {
    MERCHANT_ACCOUNT_ID,
}
