/*
 * Tests the analytics session refresh of the interactor that AnalyticsModule builds. A
 * hand-written SessionRepository serves whatever the mutable session field holds, so a test signs
 * in or breaks the session by reassigning it. The same "analytics" shared preferences back both
 * the installation id provider and the interactor. Tests therefore age the session and plant
 * sequences by editing them directly, then read back what a refresh kept or cleared.
 */
package com.nortavo.neighborfavor.bl.analytics

import android.app.Application
import android.content.Context
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.nortavo.neighborfavor.analytics.AnalyticsSession
import com.nortavo.neighborfavor.analytics.InstallationIdProvider
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionLoggedOut
import com.nortavo.neighborfavor.data.session.api.models.SessionWithoutLocation
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

/**
 * A bare android.app.Application is configured, so only the objects built here take part.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsSessionTest {

    private val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("analytics", Context.MODE_PRIVATE)
    /**
     * getSession wraps a fromCallable that reads this field on each subscription, so a
     * reassignment shows on the next refresh.
     */
    private var session: Session = SessionLoggedOut(SessionState.NotAuthenticated)
    private val repository = object : SessionRepository {
        override fun getSession(): Observable<Session> = Observable.fromCallable { session }
        override fun getAuthenticatedSessionStateOrError(): Observable<SessionState.Authenticated> = Observable.empty()
        override val sessionUpdates: Flow<Session> = emptyFlow()
        override fun updateAddress(qualifiedAddress: QualifiedAddress): Observable<Market> = Observable.empty()
        override fun clear() = Unit
    }
    /**
     * prefs is passed twice: once for the installation id and once for the interactor's own
     * session and sequence keys.
     */
    private val interactor = AnalyticsModule().sendAnalyticEventInteractor(
        repository, InstallationIdProvider(UuidGenerator(), prefs), prefs, UuidGenerator(),
    )

    private fun signIn(id: String) {
        val user = User(id, "Ann", "Lee", "ann@example.com", "5125550100", null, true, false, 0L, false, emptyList())
        // The same id goes into both the User and the authenticated state, so customerId can be
        // checked against it.
        session = SessionWithoutLocation(user, SessionState.Authenticated("jwt", SessionState.Authenticated.User.Real(id)))
    }

    /**
     * Keeps the last session handed to the callback; out!! throws if the callback has not run by
     * the time refreshAnalyticsSession returns.
     */
    private suspend fun refresh(screen: String?): AnalyticsSession {
        var out: AnalyticsSession? = null
        interactor.refreshAnalyticsSession(screen) { out = it }
        return out!!
    }

    @Test
    fun eventsOfOneVisitShareTheSessionAndCarryTheUser() = runTest {
        signIn("c1")
        val first = refresh("menu")
        // A null screen still reuses the visit's session and installation ids.
        val second = refresh(null)

        assertEquals("c1", first.customerId)
        assertEquals("menu", first.screenId)
        assertEquals(first.sessionId, second.sessionId)
        assertEquals(first.installationId, second.installationId)
        assertTrue(first.sessionId!!.isNotEmpty())
    }

    @Test
    fun firstEventOfANewSessionKeepsTheOnboardingSequenceItMade() = runTest {
        // Refreshing twice while anonymous must leave the onboarding sequence unchanged after the
        // first refresh creates it.
        refresh("splash")
        val sequence = prefs.getString(AnalyticSequence.ONBOARDING_SEQUENCE.sequenceId, null)
        refresh("splash")
        assertNotNull(sequence)
        assertEquals(sequence, prefs.getString(AnalyticSequence.ONBOARDING_SEQUENCE.sequenceId, null))
    }

    @Test
    fun sessionRenewsAfterTwoIdleHoursAndOnboardingSequenceLivesOnlyWhileAnonymous() = runTest {
        val anonymous = refresh("splash")
        // An anonymous session carries the literal string "NULL" as its customer id.
        assertEquals("NULL", anonymous.customerId)
        refresh("splash") // a later event of the visit keeps it
        assertTrue(prefs.contains(AnalyticSequence.ONBOARDING_SEQUENCE.sequenceId))

        signIn("c1")
        refresh("home")
        // Once a user is signed in, a refresh removes the onboarding sequence.
        assertFalse(prefs.contains(AnalyticSequence.ONBOARDING_SEQUENCE.sequenceId))

        prefs.edit {
            putString(AnalyticSequence.BUILD_ORDER_SEQUENCE.sequenceId, "seq")
            // The session time is stored in whole seconds; for example, with now at 1,700,000,000
            // s it becomes 1,699,989,200, that is 10,800 s earlier, past the two-hour idle limit.
            putInt("analytics_session_time", (System.currentTimeMillis() / 1000).toInt() - 3 * 60 * 60)
        }
        val renewed = refresh("home")
        assertNotEquals(anonymous.sessionId, renewed.sessionId)
        // A renewed session removes the planted build-order sequence and sets the credit-toast
        // flag.
        assertFalse(prefs.contains(AnalyticSequence.BUILD_ORDER_SEQUENCE.sequenceId))
        assertTrue(prefs.getBoolean(SendAnalyticEventInteractor.KEY_SHOULD_SHOW_CREDIT_TOAST, false))

        // a failing session read drops the event instead of throwing
        session = object : Session by session { override val user: User get() = error("no session") }
        var called = false
        interactor.refreshAnalyticsSession("home") { called = true }
        // The callback never ran, and the refresh returned without throwing.
        assertFalse(called)
    }
}
