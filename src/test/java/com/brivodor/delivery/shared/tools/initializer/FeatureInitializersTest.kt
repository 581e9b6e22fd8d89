/*
 * Checks two initializers that react to the shared session flow. Chat translation sends the device
 * language to the backend only once a user is signed in, and UserSessionLogger sets and clears the
 * user id in Madera's custom keys. Both tests drive sign-in and sign-out by writing to `sessions`,
 * a MutableStateFlow that starts NotAuthenticated and is exposed through `provider`. The "es"
 * qualifier on @Config gives the device a Spanish locale, and that is the language the translation
 * test expects to reach the backend.
 */
package com.brivodor.delivery.shared.tools.initializer

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import com.brivodor.delivery.shared.chat.translation.ChatTranslationInitializer
import com.brivodor.delivery.shared.chat.translation.SetUserLanguageUseCase
import com.brivodor.delivery.shared.chat.translation.TranslationModule
import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.infra.observability.impl.UserSessionLogger
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.backend.BackendStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "es")
class FeatureInitializersTest {

    /**
     * JUnit makes a new instance for each test, so each test starts from NotAuthenticated.
     */
    private val sessions = MutableStateFlow<SessionState>(SessionState.NotAuthenticated)
    private val provider = object : UserSessionProvider {
        override val session: SharedFlow<SessionState> = sessions
    }

    /**
     * The check is polled every 20 ms for up to 5 s. The final call after the loop lets a check
     * that turns true right at the deadline still pass. Otherwise the method throws AssertionError
     * with `what`.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        if (!check()) throw AssertionError(what)
    }

    @Test
    fun chatTranslationSendsTheDeviceLanguageOnceTheUserIsSignedIn() {
        val backend = BackendStandIn().start()
        try {
            // The backend's first customer starts with language "en", as the assertion below
            // relies on.
            val customer = backend.state.customers.values.first()
            val token = backend.sessionFor(customer.id)
            // Translation calls reach the backend as this customer: the bearer token is added to
            // every request, and Moshi reads the responses.
            val retrofit = Retrofit.Builder().baseUrl(backend.url)
                .client(OkHttpClient.Builder().addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
                }.build())
                .addConverterFactory(MoshiConverterFactory.create()).build()
            val module = TranslationModule()
            val initializer = module.translationInitializer(
                ChatTranslationInitializer(SetUserLanguageUseCase(module.providesTranslationService(retrofit), provider), AppScope(Dispatchers.IO)),
            )

            initializer.initialize()
            // The pause gives the IO coroutine time to act on NotAuthenticated. The "en" check
            // then shows that nothing was sent while signed out.
            Thread.sleep(300)
            assertEquals("nothing is sent while signed out", "en", customer.language)

            sessions.value = (SessionState.Authenticated(token, SessionState.Authenticated.User.Real(customer.id)))
            // "es" comes from the qualifiers on @Config, not from the customer record.
            waitFor("language not sent") { customer.language == "es" }
        } finally {
            backend.shutdown()
        }
    }

    @Test
    fun userSessionLoggerFollowsSignInAndSignOut() {
        // the user id the logger backends were last given (kept by Madera for backends planted later)
        val keys = Madera::class.java.getDeclaredField("customKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The owner is RESUMED before initialize(), so the lifecycle the logger receives is
        // already active.
        owner.registry.currentState = Lifecycle.State.RESUMED
        UserSessionLogger(provider, owner.lifecycle).initialize()
        // Each session change is followed by idle() before the assertion, so main-looper work the
        // logger posted runs first.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        assertEquals(null, keys["user_id"])

        val user = SessionState.Authenticated("t1", SessionState.Authenticated.User.Real("c1"))
        sessions.value = user; idle()
        assertEquals("c1", keys["user_id"])
        sessions.value = SessionState.NotAuthenticated; idle()
        // Signing out removes user_id instead of leaving "c1" in place.
        assertEquals(null, keys["user_id"])
    }
}
