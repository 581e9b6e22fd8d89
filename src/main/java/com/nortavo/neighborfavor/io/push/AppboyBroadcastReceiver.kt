package com.nortavo.neighborfavor.io.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.braze.Constants
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.navigation.NavigationActivity
import dagger.hilt.EntryPoints
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Receives the Braze push broadcasts. When a push is opened, the logged-in JWT is restored and the
 * network cache is cleared, so the opened screen loads fresh content; then the push's deep link
 * opens: a Branch link through the entry activity, whose Branch session resolves it, any other
 * link as a view intent inside this app, and no link at all as the entry activity.
 */
class AppboyBroadcastReceiver : BroadcastReceiver() {
    lateinit var favorAuthKeyProvider: FavorAuthKeyProvider
    lateinit var favorRequestInterceptor: FavorRequestInterceptor
    lateinit var networkCacheInteractor: NetworkCacheInteractor
    lateinit var analyticsEventManager: AnalyticsEventManager
    lateinit var branchValidator: BranchUrlValidator

    override fun onReceive(context: Context, intent: Intent) {
        // Receivers have no component of their own; the singleton component injects them.
        EntryPoints.get(context.applicationContext, AppboyBroadcastReceiver_GeneratedInjector::class.java)
            .injectAppboyBroadcastReceiver(this)

        if (intent.action != Constants.BRAZE_PUSH_INTENT_NOTIFICATION_OPENED) return

        val keyStore = favorAuthKeyProvider.getKeySynchronous()
        if (keyStore.isLoggedIn) {
            favorRequestInterceptor.setLoggedInJWT(keyStore.createLoggedInJWT())
        }

        val deepLink = intent.getStringExtra(Constants.BRAZE_PUSH_DEEP_LINK_KEY)
        // The cache is cleared off the main thread; the broadcast stays alive until the link opens.
        val pendingResult = goAsync()
        networkCacheInteractor.clearNetworkCache()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // A failed clear still opens the link.
            .onErrorReturn { }
            .subscribe {
                context.startActivity(openIntent(context, deepLink))
                pendingResult.finish()
            }
    }

    private fun openIntent(context: Context, deepLink: String?): Intent {
        val intent = if (deepLink.isNullOrEmpty() || branchValidator(deepLink)) {
            NavigationActivity.newInstance(context).setData(deepLink?.let { Uri.parse(it) })
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(context.packageName)
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
