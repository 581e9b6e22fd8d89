/*
 * A successful refresh result; firstRefresh marks the first success, which is the only one
 * reported to the session handler.
 */
package com.sendbird.android.auth.network.session

internal data class SessionRefreshed(val firstRefresh: Boolean) : SessionRefreshResult()
