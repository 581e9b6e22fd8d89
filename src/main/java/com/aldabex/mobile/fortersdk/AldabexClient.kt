/*
 * Runs the SDK's startup, configuration and event delivery on a single shared client. startSdk
 * moves work to a background coroutine, which sets the shared state store to STARTING and
 * initializes connectivity and foreground monitoring. It then queues a job that fetches or builds
 * the remote configuration, creates the authenticator, and runs initSdk. initSdk applies the
 * configuration, builds the API client, the handler thread and the event pipeline, and then
 * launches activate, which sets ACTIVE only when validateState passes. Events then go through
 * enqueueEvent and queueEvent into the DefaultEventApi processor, and onEventQueued arms a delayed
 * buffer flush on the handler thread. Configuration, remote configuration and the alarm flag are
 * read and written under the instance monitor.
 */
package com.aldabex.mobile.fortersdk

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import com.aldabex.mobile.auth.AuthenticationParams
import com.aldabex.mobile.auth.FTRAuthenticationDependency
import com.aldabex.mobile.auth.FTRMobileAuthenticationError
import com.aldabex.mobile.auth.FTRMobileAuthenticator
import com.aldabex.mobile.auth.MobileAuthenticator
import com.aldabex.mobile.auth.setRequireAuthentication
import com.aldabex.mobile.common.BackgroundCoroutineCallback
import com.aldabex.mobile.common.ConnectivityDetector
import com.aldabex.mobile.common.FTRUtils
import com.aldabex.mobile.common.ForegroundMonitor
import com.aldabex.mobile.common.ForegroundState
import com.aldabex.mobile.common.MutableListenable
import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.common.ftrjobmanager.FTRJobManager
import com.aldabex.mobile.common.ftrjobmanager.FTRJobOptions
import com.aldabex.mobile.common.ftrjobmanager.setRequireConnectivity
import com.aldabex.mobile.common.network.requests.GETSimpleRequest
import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration
import com.aldabex.mobile.fortersdk.models.TrackType
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import java.util.Objects

/**
 * A single process-wide instance is exposed through the companion. Its fields are public for Java
 * callers and are filled in step by step by beginInitialization, initSdk and initialize, so most
 * of them stay null until initialization reaches them.
 */
class AldabexClient {
    @JvmField
    val sdkState: SDKStateStore = SDKStateStoreProvider.provide()

    @JvmField
    var context: Application? = null

    @JvmField
    var remoteConfiguration: RemoteConfiguration? = null

    @JvmField
    var configuration: AldabexSDKConfiguration? = null

    @JvmField
    var apiClient: AldabexAPIClient? = null

    /**
     * Stays -1 until initSdk records wall-clock time; validateState treats any negative value as
     * not yet initiated.
     */
    @JvmField
    var initiationTimestamp: Long = -1

    @JvmField
    val foregroundMonitor: ForegroundMonitor = ForegroundMonitor

    /**
     * Keeps more than one BufferAlarmRunnable from being pending at once; it is set through
     * tryMarkAlarmScheduled and cleared through setAlarmScheduled.
     */
    @JvmField
    var alarmScheduled = false
    /**
     * Created in initSdk and recreated only when it is not alive; handler posts onto this thread's
     * looper.
     */
    @JvmField
    var handlerThread: HandlerThread? = null
    @JvmField
    var handler: Handler? = null

    /**
     * Nullable, but only createAuthenticator assigns it, and always to true or false, so readers
     * compare with == true.
     */
    @JvmField
    var attestationEnabled: Boolean? = false

    @JvmField
    var eventApi: EventApi? = null
    @JvmField
    var dataPlugins: DataPlugins? = null

    @JvmField
    val jobManager: FTRJobManager = FTRJobManager.getInstance()

    /**
     * Wall-clock millis of the last analytics run that got past the throttle in
     * sendAnalyticsPings.
     */
    @JvmField
    var lastAnalyticsTime: Long = 0

    /**
     * Configures the shared authenticator from the "eventAuth" feature. When that feature is
     * enabled, its params can turn on session tokens and auth error reporting and can override the
     * challenge TTL and the timeout retry count. Otherwise all three flags end up false. When the
     * job manager is enabled, the authenticator is also loaded as a dependency, so jobs that
     * require authentication can wait for it.
     */
    fun createAuthenticator(
        context: Context,
        remoteConfigurationResponse: RemoteConfiguration,
        mobileUid: String?,
        siteId: String?,
        businessId: String?
    ): MobileAuthenticator {
        val authenticator = FTRMobileAuthenticator.getInstance(context, AuthenticatorDelegate(), AuthenticatorEnvironment.clientCertificate)

        val cloudAuth = remoteConfigurationResponse.getFeature("eventAuth")
        attestationEnabled = cloudAuth != null && RemoteConfigUtils.isEnabled(cloudAuth.value)

        var authTokenEnabled = false
        var shouldSendAuthErrors = false
        if (attestationEnabled == true) {
            val params = cloudAuth!!.params
            val sessionToken = RemoteConfigUtils.findParam(params, "sessionToken")
            authTokenEnabled = sessionToken != null && RemoteConfigUtils.isEnabled(sessionToken.value)
            // Each new non-null token is written into the session repository through
            // updateAuthToken.
            authenticator.authToken.register { token -> token?.let { updateAuthToken(it) } }
            val authErrors = RemoteConfigUtils.findParam(params, "authErrors")
            shouldSendAuthErrors = authErrors != null && RemoteConfigUtils.isEnabled(authErrors.value)
            // Values that don't parse are dropped by toLongOrNull, which leaves the
            // authenticator's current TTL in place. For example "30000" sets 30000 ms, while "30s"
            // changes nothing.
            RemoteConfigUtils.findParam(params, "challengeTTLMillis")?.value
                ?.toLongOrNull()
                ?.let { authenticator.challengeTTLMillis = it }
            RemoteConfigUtils.findParam(params, "timeoutRetryCount")?.value
                ?.toIntOrNull()
                ?.let { authenticator.timeoutRetryCount = it }
        }

        authenticator.isAttestationEnabled = attestationEnabled == true
        authenticator.isAuthTokenEnabled = authTokenEnabled
        authenticator.shouldSendAuthErrors = shouldSendAuthErrors

        if (jobManager.isEnabled) {
            // Null ids become empty strings through orEmpty, so the dependency always receives
            // three non-null values.
            jobManager.loadDependency(
                FTRAuthenticationDependency(
                    authenticator,
                    AuthenticationParams(mobileUid.orEmpty(), siteId.orEmpty(), businessId.orEmpty())
                )
            )
        }

        return authenticator
    }

    @Synchronized
    fun getConfiguration(): AldabexSDKConfiguration? {
        return configuration
    }

    @Synchronized
    fun getRemoteConfiguration(): RemoteConfiguration? {
        return remoteConfiguration
    }

    fun isActive(): Boolean {
        return sdkState.current() == SDKState.ACTIVE
    }

    @Synchronized
    fun isAlarmScheduled(): Boolean {
        return alarmScheduled
    }

    /**
     * Before the SDK is active and configured, being in the background is enough to reduce
     * networking. After that, the configuration must also ask for it. For example, not active and
     * in background gives true; active, in background and with the flag off gives false.
     */
    @Synchronized
    fun shouldReduceNetworking(): Boolean {
        val isActive = isActive()
        val config = getConfiguration()
        val isBackground = foregroundMonitor.foregroundValue() == ForegroundState.ON_BACKGROUND
        if (isActive && config != null) {
            return config.shouldReduceBackgroundNetworking() && isBackground
        }
        return isBackground
    }

    fun flushBuffer(): Boolean {
        // Returns false when initialize has not yet created eventApi; otherwise returns whatever
        // the submitter's flush returns.
        val api = eventApi
        return api != null && (api as DefaultEventApi).processor.submitter.flush()
    }

    /**
     * Each param value of the enabled "analytics" feature is a URL template, and one GET request
     * is submitted per template. The method returns true once past the throttle, even when the
     * feature is off and nothing is sent.
     */
    fun sendAnalyticsPings(): Boolean {
        if (!isActive() || remoteConfiguration == null || apiClient == null || context == null) {
            return false
        }

        // Throttle window of 1500 ms. For example, with the last run at 10000 and now at 11000,
        // 11500 > 11000, so the call is skipped without updating the timestamp.
        if (lastAnalyticsTime + 1500 > System.currentTimeMillis()) {
            return false
        } else {
            lastAnalyticsTime = System.currentTimeMillis()
        }

        val response = remoteConfiguration!!.getFeature("analytics")
        if (response != null && RemoteConfigUtils.isEnabled(response.value)) {
            for (param in response.params) {
                val urlTemplate = param.value
                val client = apiClient!!
                val app = context!!
                // An exception for one template is caught here, so the loop goes on to the next
                // template.
                try {
                    val config = instance.getConfiguration()
                    if (config != null) {
                        var mobileUid = config.getMobileUid()
                        try {
                            // The mobile uid falls back from the configured value to the device
                            // UID, then to the literal "error-no-ids". An exception during lookup
                            // yields "error-ex" instead.
                            if (AldabexAPIClient.isEmptyId(mobileUid)) {
                                mobileUid = AldabexIntegrationUtils.getDeviceUID(app)
                                if (AldabexAPIClient.isEmptyId(mobileUid)) {
                                    mobileUid = "error-no-ids"
                                }
                            }
                        } catch (ex: Exception) {
                            ex.message
                            mobileUid = "error-ex"
                        }
                        val siteId = config.getSiteId()
                        val guid = FTRUtils.generateGUID()
                        // the template carries placeholders for site id, mobile uid and a fresh GUID
                        val url = urlTemplate.replace("#SID#", siteId).replace("#MID#", mobileUid).replace("#GID#", guid)
                        client.submit(GETSimpleRequest(url, client.requestCallback))
                    }
                } catch (ex: Exception) {
                }
            }
        }

        return true
    }

    /**
     * Queues a single analytics run that requires connectivity and waits for the
     * "sdk_state_dependency" requirement, with retry count 0.
     */
    fun scheduleAnalyticsPings() {
        val options =
            FTRJobOptions.Builder<Boolean>()

        options.setTag(JobTags.ANALYTICS_PINGS)
        options.setRequireConnectivity(null)
        options.addDependencyRequirement(FTRJobOptions.DependencyRequirement("sdk_state_dependency"))
        options.setRetryCount(0)
        options.setExecutable {
            sendAnalyticsPings()
        }

        jobManager.launch(options.build(SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler)))
    }

    /**
     * Same gating as the analytics job, with the default retry count. onEventQueued uses it when
     * the alarm can't be posted, and reportErrorEvent uses it to push errors out right away.
     */
    fun scheduleBufferFlush() {
        val options =
            FTRJobOptions.Builder<Boolean>()

        options.setTag(JobTags.FLUSH_BUFFER)
        options.setRequireConnectivity(null)
        options.addDependencyRequirement(FTRJobOptions.DependencyRequirement("sdk_state_dependency"))
        options.setExecutable {
            flushBuffer()
        }

        jobManager.launch(options.build(SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler)))
    }

    /**
     * Error handler for the INIT_SDK job: any failure there leaves the state store in ERROR.
     */
    fun onSdkStateJobError(throwable: Throwable) {
        SDKLogger.e("AldabexClient", "Received error on init sdk state job", throwable)
        sdkState.update(SDKState.ERROR)
    }

    /**
     * Runs activate on the background scope. initSdk calls this after the authentication flow when
     * the job manager is off, and straight away when it is on.
     */
    fun launchSdkStateJob() {
        val callback = BackgroundCoroutineCallback { activate(it) }
        SDKCoroutineScopes.background.launch { callback.invoke(coroutineContext) }
    }

    /**
     * Null events return false. For any other event, true only means enqueueing has started;
     * delivery happens later and asynchronously.
     */
    fun trySendEvent(aldabexEvent: AldabexEvent?): Boolean {
        return if (aldabexEvent != null) {
            enqueueEvent(aldabexEvent)
            true
        } else {
            false
        }
    }

    /**
     * Returns false when there is no configuration. Otherwise it requires a non-empty site id and
     * mobile uid, non-negative numeric settings, and base and error-reporting URLs that pass
     * isValidUrl.
     */
    fun validateConfiguration(): Boolean {
        val configuration = getConfiguration() ?: return false

        var isValid = true

        if (configuration.getSiteId() == null || configuration.getSiteId() == "") {
            isValid = false
        }

        if (configuration.getMobileUid() == null || configuration.getMobileUid() == "") {
            isValid = false
        }

        configuration.getDefaultUserAgent()

        if (configuration.getNetworkSubmitIntervalSeconds() < 0) {
            isValid = false
        }

        if (configuration.getEventMaxAgeSeconds() < 0) {
            isValid = false
        }

        if (configuration.getBufferMaxEvents() < 0) {
            isValid = false
        }

        if (configuration.getMaxEventSize() < 0) {
            isValid = false
        }

        if (configuration.getNetworkInitialSocketTimeout() < 0) {
            isValid = false
        }

        if (configuration.getNetworkMaxRetries() < 0) {
            isValid = false
        }

        if (configuration.getNetworkRetryBackoffMultiplier() < 0) {
            isValid = false
        }

        if (configuration.getNetworkTimeoutBackoffMultiplier() < 0) {
            isValid = false
        }

        if (!isValidUrl(configuration.getBaseApiUrl())) {
            isValid = false
        }

        if (!isValidUrl(configuration.getErrorReportingUrl())) {
            return false
        }


        return isValid
    }

    fun enqueueEvent(event: AldabexEvent) {
        // With the job manager on, the event waits for the SDK state dependency inside an
        // ENQUEUE_EVENT job. Otherwise the queueing is registered on the state listenable for
        // ACTIVE. Both paths queue with forSending set to true.
        if (jobManager.isEnabled) {
            val options =
                FTRJobOptions.Builder<Boolean>()

            options.setTag(JobTags.ENQUEUE_EVENT)
            options.addDependencyRequirement(FTRJobOptions.DependencyRequirement("sdk_state_dependency"))
            options.setExecutable {
                queueEvent(event, true)
            }

            jobManager.launch(options.build(SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler)))
            return
        }
        sdkState.listenable.let(SDKState.ACTIVE) { queueEvent(event, true) }
    }

    /**
     * Processing runs on a new Default-dispatcher scope, and the method returns true as soon as it
     * is launched, so the result only says whether eventApi exists. Completion, normal or
     * exceptional, is passed to onEventQueued, which may arm the flush alarm.
     */
    fun queueEvent(event: AldabexEvent, forSending: Boolean): Boolean {
        val api = eventApi
        if (api != null) {
            val eventApiImpl = api as DefaultEventApi
            SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler)
                .launch { eventApiImpl.processor.process(event) }
                .invokeOnCompletion { onEventQueued(forSending, it) }
            return true
        }
        return false
    }

    /**
     * Sends one event directly through dispatchEvent instead of buffering it. Only events that are
     * not ERROR require authentication, so error reports can go out before authentication
     * succeeds.
     */
    fun sendEventAsync(event: AldabexEvent): Boolean {
        if (!isActive()) {
            return false
        }

        val options =
            FTRJobOptions.Builder<Boolean>()

        options.setTag(JobTags.SEND_EVENT)
        options.setRequireConnectivity(null)
        options.setExecutable {
            dispatchEvent(event)
        }

        if (event.type != EventType.ERROR) {
            options.setRequireAuthentication()
        }

        jobManager.launch(options.build(SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler)))


        return true
    }

    /**
     * Returns false when apiClient is missing or when any step throws, including the casts to
     * DirectEvent or UxEvent below. Otherwise it returns true after handing the event to the
     * client.
     */
    fun dispatchEvent(event: AldabexEvent): Boolean {
        validateConfiguration()

        try {
            if (apiClient == null) {
                SDKLogger.e(
                    "AldabexClient",
                    "Tried to sendEvent when AldabexAPIClient is not initialized"
                )
                return false
            }

            // routing is decided by the position of the event type in its enum
            when (event.type.ordinal) {
                // Ordinal 1 is sent to the error-reporting URL without a checksum.
                1 -> {
                    val client = apiClient!!
                    val typeName = event.type.typeName
                    val json = client.toJson(event)
                    val url = AldabexAPIClient.errorReportingUrl
                    Objects.toString(event.payload())
                    client.sendEvent(typeName, url, json, json.toString(), null)
                }

                // Ordinal 3 is cast to DirectEvent and handled entirely by sendDirectEvent.
                3 ->
                    apiClient!!.sendDirectEvent(event as DirectEvent)

                4 -> {
                    val client = apiClient!!
                    val uxEvent = event as UxEvent
                    // For ordinal 4, the UxEvent's subType is appended to its type name, and the
                    // event goes to the same endpoint as the default branch.
                    val typeName = uxEvent.type.typeName + uxEvent.subType
                    val json = client.toJson(uxEvent)
                    val url = AldabexAPIClient.baseApiUrl + "/" + ApiPath.valueFor(2).lowercase(Locale.getDefault())
                    val body = json.toString()
                    client.sendEvent(typeName, url, json, body, AldabexAPIClient.checksum(body))
                }

                else -> {
                    // Every other ordinal goes to baseApiUrl plus the lowercased ApiPath value for
                    // 2, with a checksum of the exact body string sent.
                    val client = apiClient!!
                    val typeName = event.type.typeName
                    val json = client.toJson(event)
                    val url = AldabexAPIClient.baseApiUrl + "/" + ApiPath.valueFor(2).lowercase(Locale.getDefault())
                    val body = json.toString()
                    client.sendEvent(typeName, url, json, body, AldabexAPIClient.checksum(body))
                }
            }
        } catch (ex: Exception) {
            SDKLogger.e(
                "AldabexClient",
                "Caught exception trying to sendEvent: " + ex.message
            )
            return false
        }

        return true
    }

    /**
     * Public setter for the alarm flag; onEventQueued uses it to clear the flag when posting the
     * alarm fails.
     */
    @Synchronized
    fun setAlarmScheduled(setScheduled: Boolean) {
        alarmScheduled = setScheduled
    }

    @Synchronized
    private fun tryMarkAlarmScheduled(): Boolean {
        if (alarmScheduled) {
            return false
        }
        alarmScheduled = true
        return true
    }

    /**
     * The response and the resolved configuration are stored before validation, so they replace
     * the previous ones even when validation then returns false. Only a configuration that passes
     * validation updates AldabexAPIClient's static URLs and is emitted on the configuration bus.
     */
    @Synchronized
    private fun applyConfiguration(
        response: RemoteConfiguration
    ): Boolean {
        // either the cloud configuration or the fallback one
        var newConfiguration = response.resolveConfiguration()

        if (newConfiguration != null) {
            this.remoteConfiguration = response
            this.configuration = newConfiguration
        } else {
            // When nothing resolves, the previous configuration and remote configuration are kept.
            return false
        }

        if (!validateConfiguration()) {
            return false
        }

        val newConfig = configuration!!

        AldabexAPIClient.baseApiUrl = newConfig.getBaseApiUrl()
        AldabexAPIClient.errorReportingUrl = newConfig.getErrorReportingUrl()

        RemoteConfigurationBus.updates.tryEmit(remoteConfiguration!!)

        configuration!!.getSiteId()
        configuration!!.getMobileUid()

        return true
    }

    /**
     * After an enqueue, decides whether to arm a delayed flush. A failure is reported as an error
     * event instead. Nothing is armed when explicit flushing is configured, an alarm is already
     * pending, networking is reduced, or the SDK is not active.
     */
    fun onEventQueued(forSending: Boolean, promise: Throwable?) {
        if (promise != null) {
            reportErrorEvent("Failed to queue event, got ex: " + promise.message, null)

            return
        }

        if (!forSending) {
            return
        }

        if (configuration == null || configuration!!.isExplicitBufferFlushing() || isAlarmScheduled() || shouldReduceNetworking() || !isActive()) {
            return
        }

        try {
            if (configuration == null
                || eventApi == null
                || context == null
                || handler == null
            ) {
                return
            }

            // An alarm is armed only when the interval is positive and the buffer holds events.
            // For example, with an interval of 15 s and uptime at 100000 ms, the runnable is
            // posted for 115000 ms.
            if (configuration!!.getNetworkSubmitIntervalSeconds() > 0 && (eventApi as DefaultEventApi).processor.submitter.buffer.size > 0) {
                if (!tryMarkAlarmScheduled()) {
                    return
                }
                // postAtTime works on the uptimeMillis clock, so the target time is computed on
                // that same clock.
                val timeAtBootInMillis =
                    SystemClock.uptimeMillis() + configuration!!.getNetworkSubmitIntervalSeconds() * 1000

                // postAtTime returns false when the message can't be queued. In that case the flag
                // is cleared and a flush job is queued instead.
                if (!handler!!.postAtTime(BufferAlarmRunnable(this), timeAtBootInMillis)) {
                    SDKLogger.e(
                        "AldabexClient",
                        "Failed to setAlarm (queue sending buffer). Triggered buffer transmitting"
                    )
                    setAlarmScheduled(false)
                    scheduleBufferFlush() //this serves as fallback if alarm fails
                }
            }
        } catch (ex: Throwable) {
            SDKLogger.e(
                "AldabexClient",
                "Caught exception trying to setAlarm: " + ex.message
            )

            SDKLogger.e(
                "AldabexClient",
                "Failed to setAlarm (queue sending buffer). Triggered buffer transmitting"
            )
            setAlarmScheduled(false)

            scheduleBufferFlush() //this serves as fallback if alarm fails
        }
    }

    /**
     * Proceeds only from STARTING and returns false otherwise. Past that check it returns true,
     * even when it sets ERROR. A copy of the caller's configuration is installed as the fallback
     * before applyConfiguration resolves one. If the state already reads ACTIVE, it flushes the
     * buffer and restarts the data plugins; otherwise it builds the client, thread, timestamp and
     * event pipeline. Activation is started at the end.
     */
    fun initSdk(
        response: RemoteConfiguration,
        configToUse: AldabexSDKConfiguration,
        context: Application?,
        authenticator: MobileAuthenticator,
        currencyCode: String?
    ): Boolean {
        if (sdkState.current() != SDKState.STARTING) {
            Objects.toString(sdkState.current())
            return false
        }

        response.setFallbackConfiguration(AldabexSDKConfiguration(configToUse))

        val safeContext = context?.applicationContext
        if (safeContext != null && applyConfiguration(response)) {
            if (isActive()) {
                val api = eventApi
                if (api != null) {
                    (api as DefaultEventApi).processor.submitter.flush()
                }

                dataPlugins?.let { plugins ->
                    plugins.stop()
                    plugins.start()
                }

            } else {
                apiClient = AldabexAPIClient()
                try {
                    // A live handler thread is reused. If creating one fails, the error is logged
                    // and reported and handler keeps its old value; onEventQueued returns early
                    // while handler is null.
                    if (handlerThread?.isAlive != true) {
                        handlerThread =
                            HandlerThread("AldabexClient")

                        handlerThread?.let {
                            it.start()
                            handler = Handler(it.looper)
                        }
                    }
                } catch (ex: Throwable) {
                    val errMsg = "AldabexClient" +
                            "::initHelpers() -> got exception while creating new handlerThread!! : " +
                            ex.message

                    SDKLogger.e(
                        "AldabexClient",
                        errMsg
                    )

                    reportErrorEvent(errMsg, null)
                }

                // Set before initialize, so validateState sees a non-negative timestamp once the
                // pipeline exists.
                initiationTimestamp = System.currentTimeMillis()

                initialize(safeContext, response)
            }

            // Without the job manager, authentication is launched here, and the state job starts
            // from the third callback. With it, the state job starts at once, because the INIT_SDK
            // job was already marked as requiring authentication.
            if (!jobManager.isEnabled) {
                authenticator.launchAuthenticate(
                    SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler),
                    AuthenticationParams(
                        configToUse.getMobileUid(),
                        configToUse.getSiteId(),
                        currencyCode.orEmpty()
                    ),
                    {
                    },
                    {
                        // AttestationDisabled errors are not logged; every other authentication
                        // error is.
                        if (it !is FTRMobileAuthenticationError.AttestationDisabled) {
                            SDKLogger.e("AldabexClient", it.message, it, true)
                        }
                    },
                    {
                        launchSdkStateJob()
                    }
                )
            } else {
                launchSdkStateJob()
            }
        } else {
            // Reached when the application context is null or applyConfiguration fails; both cases
            // leave the SDK in ERROR.
            SDKLogger.dev(
                "AldabexClient",
                (if (safeContext == null) "Failed to initiate SDK -> context was null" else "Failed to initiate SDK -> failed updating conf internally")
            )

            sdkState.update(SDKState.ERROR)
        }

        return true
    }

    /**
     * Also runs only from STARTING. It either fetches the remote configuration for the site id and
     * mobile uid, or wraps the local configuration in a response marked local with status 1. Any
     * other status moves the state to DESTROYED. The "awm" feature then switches the job manager
     * on or off before the authenticator is built, and it must come first because
     * createAuthenticator registers its dependency only when the manager is enabled.
     */
    fun fetchRemoteConfigAndInit(
        configToUse: AldabexSDKConfiguration,
        context: Application?,
        businessId: String?
    ): Boolean {
        if (sdkState.current() != SDKState.STARTING) {
            Objects.toString(sdkState.current())
            return false
        }

        val cloudConfigResponseValue =
        if (configToUse.shouldFetchConfiguration()) {
            // Empty ids are replaced with fixed literal strings, so the fetch always gets two
            // non-empty arguments.
            RemoteConfigurationFetcher.fetch(
                if (FTRUtils.isEmpty(configToUse.getSiteId())) "deadbeefcafe" else configToUse.getSiteId(),
                if (FTRUtils.isEmpty(configToUse.getMobileUid())) "null" else configToUse.getMobileUid()
            )
        } else {
            RemoteConfiguration().also {
                it.status = 1
                it.configuration = configToUse
                it.isLocal = true
            }
        }

        // status 1 marks a usable configuration response
        if (cloudConfigResponseValue!!.status != 1) {
            sdkState.update(SDKState.DESTROYED)
            return false
        }

        val awmSwitch = cloudConfigResponseValue.getFeature("awm")

        jobManager.isEnabled = awmSwitch != null && RemoteConfigUtils.isEnabled(awmSwitch.value)

        // beginInitialization has already returned on a null application, so context is set by the
        // time this runs.
        val authenticator =
            createAuthenticator(
                context!!,
                cloudConfigResponseValue,
                configToUse.getMobileUid(),
                configToUse.getSiteId(),
                businessId
            )


        val options =
            FTRJobOptions.Builder<Boolean>()

        options.setTag(JobTags.INIT_SDK)
        options.setRequireAuthentication()
        options.setExecutable {
            initSdk(
                cloudConfigResponseValue,
                configToUse,
                context,
                authenticator,
                businessId
            )
        }

        // Failures of the INIT_SDK job go to onSdkStateJobError, which sets ERROR.
        jobManager.launch(options.build(SDKCoroutineScopes.background)) { onSdkStateJobError(it) }

        return true
    }

    /**
     * A double-checked lock on the DefaultEventApi class keeps one event pipeline per process, and
     * later calls reuse the existing instance. The remote configuration is emitted before the
     * providers, submitter and processor are built, and they all share one benchmark instance.
     * Data plugins are created and started on every call. Errors logged through SDKLogger are then
     * routed into error events.
     */
    fun initialize(
        context: Context,
        remoteConfig: RemoteConfiguration
    ) {
        val appContext = context.applicationContext

        var api = DefaultEventApi.instance
        if (api == null) {
            synchronized(DefaultEventApi::class.java) {
                api = DefaultEventApi.instance
                if (api == null) {
                    val benchmark = EventApiBenchmark.getInstance()

                    RemoteConfigurationBus.updates.tryEmit(remoteConfig)

                    val visitorIdProvider = CdnVisitorIdProvider(appContext, benchmark)
                    val domainProvider = CdnDomainProvider(appContext, benchmark)
                    val client = AldabexAPIClient()
                    val bufferSubmitter = BufferSubmitter(client)
                    val processor = EventProcessor(benchmark, bufferSubmitter, visitorIdProvider, domainProvider, MutableListenable())
                    val userAgentProvider = UserAgentProvider()
                    userAgentProvider.benchmark = benchmark
                    val envDetailsProvider = EnvironmentDetailsProvider(appContext, userAgentProvider, benchmark)
                    val created = DefaultEventApi(processor, envDetailsProvider, benchmark, visitorIdProvider, domainProvider)
                    DefaultEventApi.instance = created
                    api = created
                }
            }
        }

        eventApi = api

        dataPlugins =
            DataPlugins(context)
            .also { it.start() }

        SDKLogger.setGlobalErrorHandler { handleGlobalError(it) }

        SDKLogger.dev("AldabexClient", "[AldabexSDK] started successfully")
    }

    /**
     * Sets ACTIVE only when validateState passes with logging on; otherwise the state is left as
     * it was and the failure is logged.
     */
    fun activate(context: CoroutineContext) {
        if (validateState(true, true)) {
            sdkState.update(SDKState.ACTIVE)
        } else {
            SDKLogger.e(
                "AldabexClient",
                "Cannot set SDK state to ACTIVE - required properties are not initialized"
            )
        }
    }

    /**
     * Queues applyAccountId behind the SDK state dependency, so calls made before activation run
     * later.
     */
    fun setAccountIdAsync(type: AldabexAccountIDType, id: String?) {
        val options =
            FTRJobOptions.Builder<Boolean>()

        options.setTag(JobTags.SET_ACCOUNT_ID)
        options.addDependencyRequirement(FTRJobOptions.DependencyRequirement("sdk_state_dependency"))
        options.setExecutable {
            applyAccountId(type, id)
        }

        jobManager.launch(options.build(SDKCoroutineScopes.createScope(Dispatchers.Default, SDKCoroutineExceptionHandler)))
    }

    /**
     * Checks all seven fields without stopping early, so every missing one can be logged. The last
     * four are logged only when assumeClientInitiated is true, because initSdk and initialize set
     * them later than the first three.
     */
    @Synchronized
    fun validateState(
        logErrors: Boolean,
        assumeClientInitiated: Boolean
    ): Boolean {
        var isValid = true

        if (this.configuration == null) {
            isValid = false
            if (logErrors) {
                SDKLogger.dev(
                    "AldabexClient",
                    "Aldabex state validation: Configuration cannot be null"
                )
            }
        }

        if (remoteConfiguration == null) {
            isValid = false
            if (logErrors) {
                SDKLogger.dev(
                    "AldabexClient",
                    "Aldabex state validation: Remote configuration cannot be null"
                )
            }
        }

        if (this.context == null) {
            isValid = false
            if (logErrors) {
                SDKLogger.dev("AldabexClient", "Aldabex state validation: Context cannot be null")
            }
        }

        if (initiationTimestamp < 0) {
            isValid = false
            if (logErrors && assumeClientInitiated) {
                SDKLogger.dev(
                    "AldabexClient",
                    "Aldabex state validation: Initiation TS cannot be negative"
                )
            }
        }

        if (apiClient == null) {
            isValid = false
            if (logErrors && assumeClientInitiated) {
                SDKLogger.dev(
                    "AldabexClient",
                    "Aldabex state validation: Aldabex API client cannot be null"
                )
            }
        }

        if (eventApi == null) {
            isValid = false
            if (logErrors && assumeClientInitiated) {
                SDKLogger.dev("AldabexClient", "Aldabex state validation: Event API cannot be null")
            }
        }

        if (dataPlugins == null) {
            isValid = false
            if (logErrors && assumeClientInitiated) {
                SDKLogger.dev(
                    "AldabexClient",
                    "Aldabex state validation: Data plugins cannot be null"
                )
            }
        }

        return isValid
    }

    /**
     * Records elapsedRealtime and the caller's stack on the calling thread before switching to the
     * background scope, so the InitEvent describes the caller. If reading the stack throws, an
     * empty array is used.
     */
    fun startSdk(
        context: Application?,
        configuration: AldabexSDKConfiguration?
    ) {
        val initTimestamp = SystemClock.elapsedRealtime()

        var stack: Array<StackTraceElement>
        try {
            stack = Thread.currentThread().stackTrace
        } catch (npe: Throwable) {
            stack = arrayOf()
        }

        val callback = BackgroundCoroutineCallback {
            beginInitialization(context, configuration, initTimestamp, stack, it)
        }
        SDKCoroutineScopes.background.launch { callback.invoke(coroutineContext) }
    }

    /**
     * Sets STARTING first, so the STARTING checks in fetchRemoteConfigAndInit and initSdk can
     * pass. A null application or configuration sets INVALID_CONF. The InitEvent is registered to
     * send once ACTIVE. A connectivity or foreground monitor failure sets ERROR. The state
     * dependency is loaded before the START_SDK job, which requires connectivity, so later jobs
     * can require "sdk_state_dependency".
     */
    fun beginInitialization(
        application: Application?,
        configuration: AldabexSDKConfiguration?,
        initTimestamp: Long,
        stack: Array<StackTraceElement>,
        coroutineContext: CoroutineContext
    ) {
        sdkState.update(SDKState.STARTING)

        if (application == null) {
            sdkState.update(SDKState.INVALID_CONF)
            return
        }

        if (configuration == null) {
            sdkState.update(SDKState.INVALID_CONF)
            return
        }

        this.context = application

        sdkState.listenable.let(SDKState.ACTIVE) {
            trySendEvent(InitEvent(initTimestamp, stack))
        }

        if (!ConnectivityDetector.initialize(application)) {
            sdkState.update(SDKState.ERROR)
            return
        }

        if (!ForegroundMonitor.initialize(application)) {
            sdkState.update(SDKState.ERROR)
            return
        }

        val businessId = BusinessIdProvider.get()

        jobManager.loadDependency(SDKStateDependency(SDKStateStore.instance))

        val options =
            FTRJobOptions.Builder<Boolean>()

        options.setTag(JobTags.START_SDK)
        options.setRequireConnectivity(null)
        options.setExecutable {
            fetchRemoteConfigAndInit(configuration, application, businessId)
        }

        jobManager.launch(options.build(SDKCoroutineScopes.background))
    }

    //==================API
    fun applyAccountId(type: AldabexAccountIDType, id: String?): Boolean {
        if (type == AldabexAccountIDType.MERCHANT_ACCOUNT_ID) {
            if (!isActive()) {
                return false
            }

            if (configuration != null) {
                configuration!!.setCurrentAccountId(id)
            } else {
                return false
            }
        } else if (!AccountIdUtils.applyAccountIdToAldabexKit(type, id)) {
            return false
        }

        return trySendEvent(TrackEvent(TrackType.ACCOUNT_ID_ADDED))
    }

    /**
     * Dropped before ACTIVE. Otherwise it queues an ErrorEvent and schedules a flush job, so the
     * error does not wait for the interval alarm.
     */
    fun reportErrorEvent(message: String?, stackTrace: String?) {
        if (!isActive()) {
            return
        }

        val event = ErrorEvent(message.orEmpty(), stackTrace)
        trySendEvent(event)

        scheduleBufferFlush()
    }

    /**
     * Each event is tried on its own; a null entry is logged as failed, with its type shown as
     * null.
     */
    fun sendEvents(vararg events: AldabexEvent?) {
        if (events.isNotEmpty()) {
            for (event in events) {
                if (!trySendEvent(event)) {
                    SDKLogger.e(
                        "AldabexClient",
                        "event " + event?.type?.name + " failed to be sent"
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val instance: AldabexClient = AldabexClient()

        /**
         * The only host, together with its subdomains, that isValidUrl accepts for configured
         * endpoints.
         */
        private const val ALLOWED_API_DOMAIN = "sdk-provider.example"

        @JvmStatic
        fun getInstance(): AldabexClient {
            return instance
        }

        /**
         * Stores the result of repository.update applied to a copy of the current session data
         * carrying the new token.
         */
        @JvmStatic
        fun updateAuthToken(token: String) {
            val repository = SessionRepositoryProvider.get()
            repository.data = repository.update(repository.data.copy(authToken = token))
        }

        @JvmStatic
        fun isValidUrl(urlString: String?): Boolean {
            if (urlString == null || urlString.isEmpty()) {
                return false
            }

            return try {
                val url = URL(urlString)
                if (url.protocol != "https") {
                    return false
                }

                val host = url.host
                host == ALLOWED_API_DOMAIN || host.endsWith(".$ALLOWED_API_DOMAIN")
            } catch (ex: MalformedURLException) {
                false
            }
        }

        /**
         * Turns any throwable into an error event, falling back to "Unknown error" when it has no
         * message; reportErrorEvent drops it unless the SDK is active.
         */
        @JvmStatic
        fun handleGlobalError(throwable: Throwable) {
            instance.reportErrorEvent(
                throwable.message ?: "Unknown error",
                Log.getStackTraceString(throwable)
            )
        }
    }
}
