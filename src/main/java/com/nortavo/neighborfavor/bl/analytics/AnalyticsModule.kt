/*
 * Factory methods that build analytics dependencies from the Application and SharedPreferences:
 * the event-sending interactor, the Firebase analytics platform, and the Firebase Analytics and
 * Braze instances. The class holds no state. Each method only constructs or fetches an object from
 * its arguments, so the caller decides how often each one is created.
 */
package com.nortavo.neighborfavor.bl.analytics

import android.app.Application
import android.content.SharedPreferences

import com.braze.Braze
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortavo.neighborfavor.analytics.InstallationIdProvider
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform
import com.nortavo.neighborfavor.data.session.api.SessionRepository

class AnalyticsModule {

    fun sendAnalyticEventInteractor(
        sessionRepository: SessionRepository,
        installationIdProvider: InstallationIdProvider,
        sharedPreferences: SharedPreferences,
        uuidGenerator: UuidGenerator,
    ): SendAnalyticEventInteractor {
        return SendAnalyticEventInteractor(sessionRepository, installationIdProvider, sharedPreferences, uuidGenerator)
    }

    fun providesFirebaseAnalyticsPlatform(
        application: Application,
        sharedPreferences: SharedPreferences
    ): FirebaseAnalyticsPlatform {
        // Gets FirebaseAnalytics directly through getInstance instead of through
        // providesFirebaseAnalytics, so this method works alone.
        return FirebaseAnalyticsPlatform(
            sharedPreferences = sharedPreferences,
            firebaseAnalytics = FirebaseAnalytics.getInstance(application),
        )
    }

    /**
     * getInstance returns the library's shared instance, the same object the platform above
     * receives.
     */
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(application)
    }

    fun providesBrazeInstance(application: Application): Braze = Braze.getInstance(application)
}
