/*
 * Routes SDK statistics from callers into per-category collectors and uploads the batches they
 * flush, with a shared State gating both steps. Each stat is appended on a background worker to
 * the collector for its StatConfigType. If the collector accepts it while the state is ENABLED, an
 * immediate send is tried. Collectors hand batches back through onStatFlushed, which splits them
 * into request kinds and calls sendStat. Commands and login info drive the state and replace the
 * allowed stat types and per-type configs, and every real state change is passed on to all
 * collectors.
 */
package com.sendbird.android.auth.stat

import android.content.Context
import com.google.gson.JsonObject
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.NamedExecutors
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.dummyFuture
import com.sendbird.android.auth.internal.utils.submitIfEnabled
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.CommandListener
import com.sendbird.android.auth.network.commands.api.stat.UploadAIAgentStatsRequest
import com.sendbird.android.auth.network.commands.api.stat.UploadNotificationStatsRequest
import com.sendbird.android.auth.network.commands.api.stat.UploadStatsRequest
import com.sendbird.android.auth.network.commands.internal.AuthenticatedByApiCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.auth.network.commands.internal.AuthenticatingCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.stat.collector.DailyStatRepository
import com.sendbird.android.auth.stat.collector.DefaultStatRepository
import com.sendbird.android.auth.stat.collector.NotificationStatRepository
import com.sendbird.android.auth.stat.collector.StatCollectorContract
import com.sendbird.android.auth.stat.collector.StatCollectorContractImpl
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The [StatCollectorManager] class is responsible for managing the collection and processing of SDK statistics. It is a part of the SendbirdAuthSDK.
 *
 * The class provides the following features:
 * - Collects SDK statistics based on the configuration provided by the SDK settings.
 * - Manages the state of the statistics collector.
 *
 * @property context The Sendbird local cache context to use it.
 * @property initialState The initial state of the statistics collector.
 * @property allowedStatTypes The allowed statistics types collected by SDK.
 * @property sendStat A function to send statistics to the Sendbird to upload.
 */
internal class StatCollectorManager(
    private val context: SendbirdAuthContext,
    initialState: State = State.PENDING,
    private val allowedStatTypes: MutableSet<StatType> = SDK_STATS_ATTRIBUTE_TABLE.values.flatten().toMutableSet(),
    private val sendStat: (UploadStatsRequest) -> Response<JsonObject>
) : CommandListener {

    /**
     * PENDING is the default and is restored on each AuthenticatingCommand. Only ENABLED lets
     * sendStatsIfPossible and onStatFlushed upload, and the state value is also handed to each
     * collector in appendStats.
     */
    enum class State {
        PENDING,
        ENABLED,
        DISABLED,
        COLLECT_ONLY,
        NOT_SUPPORTED,
    }

    /**
     * Once the current value is NOT_SUPPORTED every assignment is dropped. Other assignments
     * always store the value but notify collectors only on a real change: ENABLED to ENABLED
     * stores without notifying, while ENABLED to COLLECT_ONLY notifies. The setter shares its lock
     * with onStatFlushed, which also assigns the state.
     */
    var state: State = initialState
        @Synchronized set(newValue) {
            when (field) {
                State.NOT_SUPPORTED -> {
                    Logger.dev("Ignoring state change because current state is NOT_SUPPORTED")
                    return
                }
                else -> {
                    val changed = field != newValue
                    field = newValue
                    if (changed) notifyStateChanged(newValue)
                }
            }
        }

    /**
     * One collector per StatConfigType; stats are routed here by stat.type.statConfigType, and a
     * type with no entry is not appended.
     */
    private val collectors: Map<StatConfigType, StatCollectorContract>
    /**
     * The map keys are fixed at construction; only their contents change, through mergeFromApi.
     */
    private val statConfigs: Map<StatConfigType, StatConfig>

    private val worker: ExecutorService by lazy {
        NamedExecutors.newSingleThreadExecutor("st-bw")
    }
    private val statPrefs: StatPrefs by lazy { StatPrefs(applicationContext) }
    private val applicationContext: Context get() = context.applicationContext
    /**
     * Counts consecutive failed flushes; it is reset to zero after a fully successful flush and on
     * each initializeCollectorState.
     */
    private val retryCount = AtomicInteger(0)

    /**
     * Called with every stat passed to append, before the local-cache and allowed-type filters,
     * unless the state is NOT_SUPPORTED.
     */
    internal var onStatAppended: ((BaseStat) -> Unit)? = null
    /**
     * When set and returning non-null, its result replaces the sendStat call for that group of
     * stats; a null result falls back to sendStat.
     */
    internal var flushInterceptor: ((List<BaseStat>) -> Response<JsonObject>?)? = null

    /**
     * A NOT_SUPPORTED manager gets empty maps and queues no work here, so later appends and
     * commands return early.
     */
    init {
        if (state == State.NOT_SUPPORTED) {
            collectors = emptyMap()
            statConfigs = emptyMap()
        } else {
            // Only the DAILY collector is built with isHandleEventStat set.
            collectors = mapOf(
                StatConfigType.DAILY to StatCollectorContractImpl(
                    type = StatConfigType.DAILY,
                    repository = DailyStatRepository(applicationContext, context.appId),
                    listener = ::onStatFlushed,
                    isHandleEventStat = true
                ),
                StatConfigType.DEFAULT to StatCollectorContractImpl(
                    type = StatConfigType.DEFAULT,
                    repository = DefaultStatRepository(applicationContext, context.appId),
                    listener = ::onStatFlushed
                ),
                StatConfigType.NOTIFICATION to StatCollectorContractImpl(
                    type = StatConfigType.NOTIFICATION,
                    repository = NotificationStatRepository(applicationContext, context.appId),
                    listener = ::onStatFlushed
                )
            )

            // DAILY uses a one-day delay threshold, 86400 seconds; the other two types start from
            // StatConfig defaults.
            statConfigs = mapOf(
                StatConfigType.DEFAULT to StatConfig(),
                StatConfigType.DAILY to StatConfig(delayThreshold = TimeUnit.DAYS.toSeconds(1)),
                StatConfigType.NOTIFICATION to StatConfig()
            )

            // Repository setup is queued on the worker, so construction does not wait for it.
            worker.submitIfEnabled {
                collectors.values.forEach {
                    ((it as StatCollectorContractImpl).repository).initInBackground()
                }
            }
        }
    }

    /**
     * The Future yields false when the stat is dropped, and otherwise whether the collector
     * accepted it.
     */
    fun append(stat: BaseStat): Future<Boolean> {
        if (state == State.NOT_SUPPORTED) return dummyFuture(false)
        Logger.dev("append(stat: $stat) state: $state")
        onStatAppended?.invoke(stat)
        // Local cache event stats are dropped before queuing when the context does not use the
        // local cache.
        if (stat is LocalCacheEventStat && !context.useLocalCache) {
            Logger.dev("ignoring local cache event stat because useLocalCache is false.")
            return dummyFuture(false)
        }

        return worker.submitIfEnabled {
            Logger.dev("append(stat: $stat) in worker. state: $state, allowedStatTypes: $allowedStatTypes")
            // The allowed set is read inside the worker task, so it reflects any replacement
            // already made by an initializeCollectorState task that has run.
            if (allowedStatTypes.contains(stat.type).not()) {
                return@submitIfEnabled false
            }
            val collector = collectors[stat.type.statConfigType]
            var appended = false
            collector?.let {
                // The collector receives the current state and decides from it whether to keep the
                // stat; the send that follows proceeds only when ENABLED.
                appended = collector.appendStats(state, stat)
                Logger.dev("append to repo: ${collector.repository::class.java.simpleName}, appended: $appended")
                if (appended) {
                    // A delay of 0 asks for an immediate attempt, unlike the null delay that
                    // onAuthenticated uses to force a send.
                    sendStatsIfPossible(
                        statConfig = getStatConfigOrDefault(stat.type.statConfigType),
                        statCollector = collector,
                        fromAuth = false,
                        delayMs = 0 // send immediately
                    )
                }
            }
            appended
        } ?: dummyFuture(false)
    }

    /**
     * Authenticating resets the state to PENDING and logout disables it; login info from an API
     * authentication or from LogiEventCommand.Succeeded reconfigures the manager.
     */
    override fun onCommand(command: Command) {
        if (state == State.NOT_SUPPORTED) return
        when (command) {
            is AuthenticatingCommand -> {
                state = State.PENDING
            }

            is AuthenticatedCommand -> {
                // Only API-authenticated commands supply login info here, but every
                // AuthenticatedCommand then triggers a flush attempt.
                if (command is AuthenticatedByApiCommand) {
                    initializeCollectorState(command.loginInfo)
                }
                onAuthenticated()
            }

            is LogiEventCommand.Succeeded -> {
                initializeCollectorState(command.loginInfo)
            }

            is LogoutCommand -> {
                state = State.DISABLED
            }
        }
    }

    /**
     * Force-sends every collector's pending stats, but only if the state is ENABLED when the
     * worker task runs, not when it is queued.
     */
    fun onAuthenticated() {
        Logger.dev("onAuthenticated. state: $state")

        worker.submitIfEnabled {
            if (state == State.ENABLED) {
                collectors.keys.forEach { type ->
                    val statConfig = getStatConfigOrDefault(type)
                    collectors[type]?.let { collector ->
                        sendStatsIfPossible(
                            statConfig = statConfig,
                            statCollector = collector,
                            fromAuth = true,
                            delayMs = null // force send stats
                        )
                    }
                }
            }
        }
    }

    private fun sendStatsIfPossible(
        statConfig: StatConfig,
        statCollector: StatCollectorContract,
        fromAuth: Boolean,
        delayMs: Long?
    ) {
        Logger.d(">> sendStatsIfPossible() state: $state, statConfig: $statConfig, delayMs: $delayMs")
        // Checked again here because the state may change between queuing and running.
        if (state != State.ENABLED) return

        // toSet passes a new set, so later clear and addAll calls on allowedStatTypes do not
        // change what this call was given.
        statCollector.tryToSendStats(
            config = statConfig,
            allowedStatTypes = allowedStatTypes.toSet(),
            fromAuth = fromAuth,
            delayMillis = delayMs,
        )
    }

    /**
     * The worker is stopped first, so queued appends and state notifications are not run, and then
     * each collector releases its own resources.
     */
    fun destroy() {
        Logger.dev("destroy")
        worker.shutdownNow()
        collectors.values.forEach { it.destroy() }
    }

    /**
     * The state comes from app info. For example, attributes holding only
     * "allow_sdk_noti_stats_log_publish" give ENABLED when allowSdkStatsUpload is true and
     * COLLECT_ONLY when it is false. Attributes with none of the table keys give DISABLED whatever
     * the upload flag says.
     */
    fun initializeCollectorState(loginInfo: LoginInfo) {
        if (state == State.NOT_SUPPORTED) return

        val appInfo = loginInfo.appInfo

        state = when {
            appInfo.attributesInUse.isSDKStatsAllowed().not() -> State.DISABLED
            appInfo.allowSdkStatsUpload -> State.ENABLED
            else -> State.COLLECT_ONLY
        }
        // Fresh login info restarts the retry budget that onStatFlushed counts.
        retryCount.set(0)

        worker.submitIfEnabled {
            // Replaces the allowed set with the stat types of the app's recognized attributes; in
            // the example above it becomes only NOTIFICATION_STATS, and each collector then
            // removes stored stats outside it.
            allowedStatTypes.clear()
            allowedStatTypes.addAll(
                appInfo.attributesInUse
                    .intersect(SDK_STATS_ATTRIBUTE_TABLE.keys)
                    .mapNotNull { SDK_STATS_ATTRIBUTE_TABLE[it] }
                    .flatten()
            )

            // Intentionally clear already saved stats when disallowed
            collectors.forEach { (_, collector) -> collector.clearDisallowedStats(allowedStatTypes) }
        }

        // Each config type looks up the login info entry keyed by its value; a type with no entry
        // keeps its current settings.
        statConfigs.keys.forEach {
            val statConfig = loginInfo.statConfigs[it.value]
            if (statConfig != null) {
                statConfigs[it]?.mergeFromApi(statConfig)
            }
        }
    }

    private fun getStatConfigOrDefault(type: StatConfigType): StatConfig {
        return statConfigs[type] ?: StatConfig()
    }

    private fun notifyStateChanged(newState: State) {
        worker.submitIfEnabled {
            collectors.forEach { (type, collector) ->
                collector.onStatStatusChanged(newState, getStatConfigOrDefault(type))
            }
        }
    }

    /**
     * Collectors call this with a batch to upload; it is synchronized so that concurrent flushes
     * and state assignments do not interleave.
     */
    @Synchronized
    internal fun onStatFlushed(stats: List<BaseStat>): Response<JsonObject> {
        Logger.d(">> onStatFlushed() stats: ${stats.size}, retryCount: $retryCount")
        if (state != State.ENABLED) {
            return Response.Failure(
                SendbirdException("The upload request failed due to the state is not enabled", 800220)
            )
        }
        // After 21 consecutive failures retryCount is 21, so the next call switches to
        // COLLECT_ONLY and sends nothing.
        if (retryCount.get() > 20) {
            state = State.COLLECT_ONLY
            return Response.Failure(
                SendbirdException("The upload request failed due to the retry count being exceeded.", 800270)
            )
        }
        
        val deviceId = statPrefs.deviceId
        val aiAgentStats = mutableListOf<BaseStat>()
        val otherStats = mutableListOf<BaseStat>()
        // AI agent stats go in a request separate from all others, so one batch can produce up to
        // two uploads.
        stats.forEach { stat ->
            if (stat.type == StatType.AI_AGENT_SDK_STATS) {
                aiAgentStats.add(stat)
            } else {
                otherStats.add(stat)
            }
        }
        var failure = false

        if (aiAgentStats.isNotEmpty()) {
            val request = UploadAIAgentStatsRequest(
                deviceId = deviceId,
                stats = aiAgentStats.map { it.toJson() }
            )
            val response = flushInterceptor?.invoke(aiAgentStats) ?: sendStat(request)
            if (response is Response.Failure) {
                // Failure code 403200 drops the state to COLLECT_ONLY, which blocks uploads until
                // login info sets the state again; other failures only count toward the retry.
                if (response.e.code == 403200) {
                    state = State.COLLECT_ONLY
                }
                failure = true
            }
        }

        if (otherStats.isNotEmpty()) {
            // The request kind follows the first remaining stat's config type: if it maps to
            // NOTIFICATION, the whole group is sent as a notification stats request, otherwise as
            // a general stats request.
            val request = if (otherStats.first().type.statConfigType == StatConfigType.NOTIFICATION) {
                UploadNotificationStatsRequest(
                    deviceId = deviceId,
                    stats = otherStats.map { it.toJson() }
                )
            } else {
                UploadStatsRequest(
                    deviceId = deviceId,
                    stats = otherStats.map { it.toJson() }
                )
            }
            val response = flushInterceptor?.invoke(otherStats) ?: sendStat(request)
            if (response is Response.Failure) {
                if (response.e.code == 403200) {
                    state = State.COLLECT_ONLY
                }
                failure = true
            }
        }

        // A failure in either group fails the whole flush and adds one retry, even if the other
        // group uploaded; only a flush with no failures resets the count.
        return if (failure) {
            retryCount.incrementAndGet()
            Response.Failure(
                e = SendbirdException("Some stats failed to upload", 800220)
            )
        } else {
            retryCount.set(0)
            Response.Success(JsonObject())
        }
    }
}

/**
 * Links each server attribute name to the stat types it permits. The constructor default allows
 * all seven listed types, and initializeCollectorState narrows the set to the keys present in the
 * app's attributes.
 */
internal val SDK_STATS_ATTRIBUTE_TABLE: Map<String, List<StatType>> = mapOf(
    "allow_sdk_request_log_publish" to listOf(
        StatType.API_RESULT,
        StatType.WS_CONNECT,
        StatType.WS_DISCONNECT
    ),
    "allow_sdk_feature_local_cache_log_publish" to listOf(
        StatType.FEATURE_LOCAL_CACHE,
        StatType.FEATURE_LOCAL_CACHE_EVENT
    ),
    "allow_sdk_noti_stats_log_publish" to listOf(
        StatType.NOTIFICATION_STATS
    ),
    "allow_sdk_ai_agent_stats_log_publish" to listOf(
        StatType.AI_AGENT_SDK_STATS
    )
)

/**
 * True when at least one attribute is a table key: ["x", "allow_sdk_request_log_publish"] gives
 * true, and an empty list gives false.
 */
internal fun List<String>.isSDKStatsAllowed(): Boolean {
    return intersect(SDK_STATS_ATTRIBUTE_TABLE.keys).isNotEmpty()
}
