/*
 * Registers the device push token for the signed-in user each time the auth key observable emits,
 * and maps every successful registration to true.
 */
package com.nortavo.neighborfavor.ui.main.catalog.interactors

import android.content.Context
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.push.PushUpserter
import rx.Observable

open class UpsertPushTokenInteractor(
        private val favorAuthKeyProvider: FavorAuthKeyProvider,
        private val pushUpserter: PushUpserter) {

    open fun upsertPushToken(context: Context): Observable<Boolean> {
        // concatMap handles key emissions in order and starts the next registration only after the
        // previous one completes.
        return favorAuthKeyProvider.key.concatMap {
            if (it.isLoggedIn) {
                pushUpserter.acquireAndRegisterFCMTokenRx(context, it.userId, it.value)
            } else {
                // A logged-out key ends the whole stream with this error.
                Observable.error(UnauthorizedException())
            }
        }.map { true }
    }
}
