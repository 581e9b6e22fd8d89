/*
 * Holds the feature-flag targeting contexts in two places: an in-memory state flow of the
 * committed set, and a user id and market id saved in private shared preferences. Callers can
 * first run prepareContexts, which may carry the committed market context over to a set holding
 * only a user context. store then writes to preferences only when the set differs from the
 * committed one, and commitContext publishes it. Because store compares against the committed flow
 * and not against preferences, skipping commitContext makes later equal sets write again.
 * awaitContext suspends until a committed set satisfies a flag.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.MarketContext
import com.brivodor.delivery.shared.infra.feature.flag.api.UserContext
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter

class ContextStorage(private val context: Context) {

    /**
     * Preferences are opened on first access rather than at construction, and NONE mode adds no
     * locking around that first access.
     */
    private val sharedPrefs by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences("feature_flag_context", Context.MODE_PRIVATE)
    }
    /**
     * Starts empty, so before the first commitContext, store treats an empty set as already
     * stored.
     */
    private val latestContext: MutableStateFlow<Set<FeatureFlagContext>> = MutableStateFlow(emptySet())

    private fun storeToPrefs(contexts: Set<FeatureFlagContext>) {
        // Keyed by runtime class, so if two contexts share a class only the last one is kept.
        val contextMap = contexts.associateBy { it::class }
        sharedPrefs.edit {
            (contextMap[UserContext::class] as? UserContext).also {
                // A missing context writes null, and SharedPreferences treats a null string as
                // removing the key.
                putString("user_ctx_user_id", it?.userId)
            }
            (contextMap[MarketContext::class] as? MarketContext).also {
                putString("market_ctx_market_id", it?.marketId)
            }
        }
    }

    /**
     * Returns the incoming set unchanged when it equals the committed one; otherwise it may add
     * the committed market context.
     */
    suspend fun prepareContexts(contexts: Set<FeatureFlagContext>): Set<FeatureFlagContext> {
        val alreadyStored = FlowX.first(latestContext)
        return if (alreadyStored == contexts) {
            contexts
        } else {
            preserveMarketContext(contexts, alreadyStored)
        }
    }

    suspend fun awaitContext(flag: AsyncFeatureFlag) {
        FlowX.first(latestContext.filter { flag.isAcceptableContext(it) })
    }

    private fun preserveMarketContext(
        contexts: Set<FeatureFlagContext>,
        alreadyStored: Set<FeatureFlagContext>,
    ): Set<FeatureFlagContext> {
        return when {
            contexts.isEmpty() -> {
                contexts
            }
            // Example: incoming {UserContext("u1")} with committed {UserContext("u0"),
            // MarketContext("m1")} gives {UserContext("u1"), MarketContext("m1")}.
            contexts.any { it is UserContext } && contexts.size == 1 -> {
                val alreadyStoredMarketContext = alreadyStored.find { it is MarketContext }
                if (alreadyStoredMarketContext != null) {
                    contexts + alreadyStoredMarketContext
                } else {
                    contexts
                }
            }
            else -> {
                contexts
            }
        }
    }

    /**
     * Returns true only when it wrote to preferences; it does not update the flow.
     */
    suspend fun store(contexts: Set<FeatureFlagContext>): Boolean {
        val alreadyStored = FlowX.first(latestContext)
        return if (alreadyStored == contexts) {
            false
        } else {
            storeToPrefs(contexts)
            true
        }
    }

    suspend fun commitContext(contexts: Set<FeatureFlagContext>) {
        // A StateFlow does not notify collectors when the new set equals the current one.
        latestContext.emit(contexts)
    }

    /**
     * Reads preferences only and ignores the flow; a missing key leaves that context out, so an
     * empty result means nothing is saved.
     */
    fun readStored(): Set<FeatureFlagContext> = buildSet {
        val userContext = sharedPrefs.userContext()
        val marketContext = sharedPrefs.marketContext()

        userContext?.also { add(it) }
        marketContext?.also { add(it) }
    }

    private fun SharedPreferences.userContext(): UserContext? {
        return getString("user_ctx_user_id", null)?.let { UserContext(it) }
    }

    private fun SharedPreferences.marketContext(): MarketContext? {
        return getString("market_ctx_market_id", null)?.let { MarketContext(it) }
    }
}
