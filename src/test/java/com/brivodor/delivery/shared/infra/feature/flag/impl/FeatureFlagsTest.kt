/*
 * Builds the feature-flag graph by hand: context storage, multi-context builder, LaunchDarkly
 * initializer and identifier, the async manager, and the synchronous manager over two registered
 * flags. Each test seeds LDFlagStore before building the graph. The tests check four things. Async
 * reads wait until a user context is initialized. Values are served after that. Wrong-typed and
 * unregistered flags are handled. Cached values change only on the next initialize.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.infra.feature.flag.api.MarketContext
import com.brivodor.delivery.shared.infra.feature.flag.api.UserContext
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.feature.flag.wiring.FeatureFlagWiring
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.google.gson.Gson
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDFlagStore
import com.nortavo.neighborfavor.feature.flags.InstallationContextProviderImpl
import com.nortavo.neighborfavor.features.home.nav.data.impl.HomeNavFeatureFlags
import com.nortavo.neighborfavor.model.FeatureFlagsWiring
import com.nortavo.neighborfavor.utils.DeviceIdProvider
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsTest {

    private val ratings = FeatureFlagsWiring.providesMerchantRatingsFlag()
    private val customOrders = FeatureFlagsWiring.providesRestrictAccessToCustomOrdersFlag()

    /**
     * flags wraps async, since async is passed into FeatureFlagManagerImpl, so initializing
     * through flags is what lets pending async reads finish.
     */
    private class Managers(val flags: FeatureFlagManager, val async: AsyncFeatureFlagManager)

    /** The graph the app's component builds: storage, context builder, initializer, identifier, both managers. */
    private fun managers(): Managers {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val installation = InstallationContextProviderImpl(DeviceIdProvider(app.getSharedPreferences("device", 0), UuidGenerator()))
        val storage = ContextStorage(app)
        val multi = MultiContextBuilder(installation)
        val initializer = LaunchDarklyInitializer(app, LdConfigBuilder(installation, "sdk-key"), storage, multi)
        val identifier = LaunchDarklyIdentifier(storage, multi)
        // Initializer, identifier and storage are handed over as lambdas, and the manager's scope
        // uses the IO dispatcher.
        val async = FeatureFlagWiring.providesAsyncFeatureFlagManager(
            { initializer }, { identifier }, { storage }, AppScope(Dispatchers.IO), Moshi.Builder().build(),
        )
        // Only ratings and customOrders are registered, and any other key throws
        // FeatureFlagNotRegisteredException, as the second test checks.
        val impl = FeatureFlagManagerImpl(Gson(), setOf(ratings, customOrders), identifier, async)
        return Managers(FeatureFlagWiring.bindsFeatureFlagManager(impl), async)
    }

    @Test
    fun flagsAreServedFromLaunchDarklyOnceTheUserIsIdentified() = runBlocking {
        // LDFlagStore is shared across tests, so it is cleared before seeding.
        LDFlagStore.clear()
        LDFlagStore.put(ratings.key, LDValue.of(true))
        LDFlagStore.put(HomeNavFeatureFlags.HomeNavFacelift.key, LDValue.of(true))
        val m = managers()

        // The read starts on IO before any initialize, so it can suspend while the test goes on;
        // this flag is not among the registered ones.
        val facelift = async(Dispatchers.IO) { m.async.booleanFlag(HomeNavFeatureFlags.HomeNavFacelift) }
        m.flags.initialize(setOf(MarketContext("austin")))
        // 300 ms gives the read time to finish, which it would if a market context alone were
        // enough.
        delay(300)
        assertFalse("the facelift flag waits for a user context", facelift.isCompleted)

        // Adding a user context lets the pending read finish within the 5 s timeout below.
        m.flags.initialize(setOf(UserContext("c1"), MarketContext("austin")))
        assertTrue(m.flags.booleanFlag(ratings, false))
        assertTrue(withTimeout(5_000) { facelift.await() })
    }

    @Test
    fun unregisteredWrongTypedAndStaleFlagsAreHandledByTheCache() {
        LDFlagStore.clear()
        LDFlagStore.put(ratings.key, LDValue.of(true))
        // The value is the string "false" stored under a flag that is also read as a boolean.
        LDFlagStore.put(customOrders.key, LDValue.of("false"))
        val m = managers()
        m.flags.initialize(setOf(UserContext("c2")))

        assertTrue("a string value is not a boolean: the default is served, not the text read as one", m.flags.booleanFlag(customOrders, true))
        assertEquals("false", m.flags.stringFlag(customOrders, "none"))
        try {
            m.flags.booleanFlag(object : FeatureFlag { override val key = "x"; override val shortLogName = "x" }, true)
            throw AssertionError("an unregistered flag was served")
        } catch (expected: FeatureFlagNotRegisteredException) {
        }

        // The store changes after initialize, but booleanFlag keeps the old value until initialize
        // runs again for a new user.
        LDFlagStore.put(ratings.key, LDValue.of(false))
        assertTrue("cached until the next initialize", m.flags.booleanFlag(ratings, true))
        m.flags.initialize(setOf(UserContext("c3")))
        assertFalse(m.flags.booleanFlag(ratings, true))
    }
}
