package com.aldabex.mobile.fortersdk

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import android.os.storage.StorageManager
import android.view.MotionEvent
import android.view.Window
import com.aldabex.mobile.common.AppVisibilityState
import com.aldabex.mobile.common.ForegroundMonitor
import com.aldabex.mobile.common.ForegroundState
import com.aldabex.mobile.fortersdk.integrationkit.LocationChangesListener
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

typealias SdkClient = AldabexClient

private fun plainEvent(type: EventType, values: Map<String, Any?>) = ValuesEvent(type, values)

/** Reads which installed apps the "app/reader" entry asks about ("packages"). */
internal class PluginReader {
    fun packages(): List<String> {
        val array = ConfigReader.getFeatureEntries("app/reader")?.optJSONArray("packages") ?: return emptyList()
        return (0 until array.length()).map { array.optString(it) }.filter { it.isNotEmpty() }
    }
}

/** Reports which of the configured packages are installed. */
internal class ReaderPlugin(private val context: Context, private val reader: PluginReader) : DataPlugin {
    override fun start() {
        val packages = reader.packages()
        if (packages.isEmpty()) return
        val installed = JSONObject()
        packages.forEach { name ->
            installed.put(name, runCatching { context.packageManager.getPackageInfo(name, 0) }.isSuccess)
        }
        AldabexClient.instance.trySendEvent(plainEvent(EventType.DEVICE_INFO, mapOf("installedPackages" to installed)))
    }

    override fun stop() {}
}

/** With location permission: the last known location at start, then passive updates. */
internal class LocationPlugin(private val context: Context, private val listener: LocationChangesListener) : DataPlugin {
    private var manager: LocationManager? = null

    override fun start() {
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!granted) return
        val lm = context.findService<LocationManager>(Context.LOCATION_SERVICE) ?: return
        manager = lm
        try {
            lm.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let { listener.onLocationChanged(it) }
            lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 60_000L, 100f, listener, Looper.getMainLooper())
        } catch (e: SecurityException) {
            manager = null
        }
    }

    override fun stop() {
        manager?.removeUpdates(listener)
        manager = null
    }
}

/** Collects the display properties named in "actions" (density, refreshRate, hdr, …). */
internal class DisplayActions(private val context: Context, private val actions: JSONArray) {
    fun collect(): JSONObject {
        val result = JSONObject()
        val metrics = context.resources.displayMetrics
        @Suppress("DEPRECATION")
        val display = context.findService<android.view.WindowManager>(Context.WINDOW_SERVICE)?.defaultDisplay
        for (i in 0 until actions.length()) {
            when (val action = actions.optString(i)) {
                "density" -> result.put(action, metrics.density.toDouble())
                "densityDpi" -> result.put(action, metrics.densityDpi)
                "resolution" -> result.put(action, "${metrics.widthPixels},${metrics.heightPixels}")
                "refreshRate" -> display?.let { result.put(action, it.refreshRate.toDouble()) }
                "hdr" -> display?.let { result.put(action, it.isHdr) }
                "fontScale" -> result.put(action, context.resources.configuration.fontScale.toDouble())
            }
        }
        return result
    }
}

internal class DisplayPlugin(private val actions: DisplayActions) : DataPlugin {
    override fun start() {
        AldabexClient.instance.trySendEvent(plainEvent(EventType.DEVICE_INFO, mapOf("display" to actions.collect())))
    }

    override fun stop() {}
}

internal object ClipboardAccess {
    fun get(context: Context): ClipboardManager? = context.findService(Context.CLIPBOARD_SERVICE)
}

/**
 * Reports clipboard changes: whether there is a clip, its MIME types and its label; labels listed
 * in obfuscate are sent as their SHA-256. The content itself is never read.
 */
internal class ClipboardPlugin(
    private val clipboard: ClipboardManager?,
    private val obfuscate: Array<String>?,
) : DataPlugin {
    private val listener = ClipboardManager.OnPrimaryClipChangedListener { report() }

    private fun report() {
        val description = runCatching { clipboard?.primaryClipDescription }.getOrNull()
        val label = description?.label?.toString()
        val shownLabel = if (label != null && obfuscate?.contains(label) == true) AldabexAPIClient.checksum(label) else label
        val mimeTypes = JSONArray()
        description?.let { d -> (0 until d.mimeTypeCount).forEach { mimeTypes.put(d.getMimeType(it)) } }
        AldabexClient.instance.trySendEvent(
            plainEvent(
                EventType.APP_STATE,
                mapOf("clip" to JSONObject().put("hasClip", description != null).put("label", shownLabel).put("mimeTypes", mimeTypes))
            )
        )
    }

    override fun start() {
        clipboard?.addPrimaryClipChangedListener(listener)
    }

    override fun stop() {
        clipboard?.removePrimaryClipChangedListener(listener)
    }
}

/** Reports the storage volumes: how many, and whether one is removable. */
internal class SdPlugin(private val context: Context) : DataPlugin {
    override fun start() {
        val storage = context.findService<StorageManager>(Context.STORAGE_SERVICE) ?: return
        val volumes = storage.storageVolumes
        AldabexClient.instance.trySendEvent(
            plainEvent(
                EventType.DEVICE_INFO,
                mapOf("sd" to JSONObject().put("volumes", volumes.size).put("removable", volumes.any { it.isRemovable }))
            )
        )
    }

    override fun stop() {}
}

/** Draws the configured text in the configured font and reports the SHA-256 of the pixels. */
internal class CanvasPlugin(private val fontFamily: String, private val text: String) : DataPlugin {
    override fun start() {
        val hash = runCatching {
            val bitmap = Bitmap.createBitmap(240, 60, Bitmap.Config.ARGB_8888)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                typeface = Typeface.create(fontFamily, Typeface.NORMAL)
                textSize = 24f
                color = Color.rgb(255, 102, 0)
            }
            Canvas(bitmap).apply {
                drawColor(Color.WHITE)
                drawText(text, 4f, 40f, paint)
            }
            val buffer = ByteBuffer.allocate(bitmap.byteCount)
            bitmap.copyPixelsToBuffer(buffer)
            bitmap.recycle()
            AldabexAPIClient.checksum(String(buffer.array(), Charsets.ISO_8859_1))
        }.getOrNull() ?: return
        AldabexClient.instance.trySendEvent(plainEvent(EventType.DEVICE_INFO, mapOf("canvas" to hash)))
    }

    override fun stop() {}
}

/** Finds the voice-challenge feature through TTS engines and reports it. */
internal class VchlngPlugin(context: Context, ignoreList: Array<String>?) : DataPlugin {
    private val resolver = TtsVoiceResolver(context, ignoreList)

    override fun start() = resolver.start()

    override fun stop() = resolver.stop()
}

/** Runs TtsVoiceResolver.findEngine and sends the feature it finds as a voice-challenge event. */
internal class StartTtsCoroutine(private val resolver: TtsVoiceResolver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = AldabexClient.instance.context ?: return
        val feature = resolver.findEngine(context) ?: return
        AldabexClient.instance.trySendEvent(VoiceChallengeEvent(feature))
    }
}

/** A device account found or made by the UUID sync. */
data class DeviceAccount(val name: String, val type: String)

/** What AccountVisibilitySync works with, and where it puts its outcome. */
interface DeviceAccountCoordinator {
    val context: Context
    val uuidStore: UuidSyncBase
    fun applyAccount(account: DeviceAccount, isPrimary: Boolean)
    fun applyUuid(uuid: String)
}

/** The account sync's storage, for the accounts plugin. */
internal class AccountsReader(context: Context) {
    val store: UuidSyncBase = DeviceAccountUuidSync(context)
}

/** Joins the device-account UUID sync and reports the shared UUID and whether this app owns it. */
internal class AccountsPlugin(override val context: Context, private val reader: AccountsReader) : DataPlugin, DeviceAccountCoordinator {
    override val uuidStore: UuidSyncBase
        get() = reader.store

    override fun applyAccount(account: DeviceAccount, isPrimary: Boolean) {
        AldabexClient.instance.trySendEvent(SharedUuidPayload(account.name, isPrimary))
    }

    override fun applyUuid(uuid: String) {
        AldabexClient.instance.trySendEvent(SharedUuidPayload(uuid, true))
    }

    override fun start() {
        CoroutineScopes.getOrCreateScope(Dispatchers.IO, SetIoScope).launch { AccountVisibilitySync(this@AccountsPlugin).sync() }
    }

    override fun stop() {}
}

/** Touch events taken from activity windows, for the gesture monitor. */
internal object TouchEvents {
    val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)
}

/** Which gesture fields are sent ("coordinates" adds positions). */
class SdkConfig(val options: Set<String>)

interface CollectStrategy

/** Collects on its own scope, which cancel() ends. */
class ScopedCollectStrategy(val scope: CoroutineScope) : CollectStrategy

/** Copies each touch to the gesture monitor's flow, then passes it on unchanged. */
class WrappedWindowCallback(private val holder: GestureMonitor, delegate: Window.Callback?) : WindowCallbackDelegate(delegate) {
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) TouchEvents.flow.tryEmit(MotionEvent.obtain(event))
        return super.dispatchTouchEvent(event)
    }
}

/** Gestures: wraps the window callback of resumed activities and feeds their touches to a GestureMonitor. */
internal class ContextPlugin(context: Context, options: Set<String>) : DataPlugin {
    private val scope = CoroutineScopeFactory.create(Dispatchers.Main, SDKCoroutineExceptionHandler)
    private val monitor = GestureMonitor(context, ForegroundMonitor, SdkConfig(options), ScopedCollectStrategy(scope), TouchEvents.flow)

    override fun start() {
        monitor.start()
        ForegroundMonitor.state.onEach { ActivityCallbackInstaller(monitor).invoke(it.activityEvent) }.launchIn(scope)
    }

    override fun stop() {
        monitor.cancel()
    }
}

internal object ContextPluginFactory {
    fun create(context: Context): ContextPlugin? {
        val entries = ConfigReader.getFeatureEntries("app/gestures") ?: return null
        val options = entries.optJSONArray("options")?.let { a -> (0 until a.length()).map { a.optString(it) }.toSet() } ?: emptySet()
        return ContextPlugin(context, options)
    }
}

/** Reports screen-recording state changes (API 35+). */
internal class ContextCollector(context: Context) : DataPlugin {
    private val monitor = ScreenRecordingMonitor(context)
    private val scope = CoroutineScopeFactory.create(Dispatchers.IO, SDKCoroutineExceptionHandler)

    override fun start() {
        monitor.register()
        monitor.recordingState.onEach {
            AldabexClient.instance.trySendEvent(plainEvent(EventType.APP_STATE, mapOf("screenRecording" to it.status.name)))
        }.launchIn(scope)
    }

    override fun stop() {
        monitor.unregister()
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }
}

internal object ContextCollectorFactory {
    fun create(context: Context): ContextCollector? =
        ConfigReader.getFeature("app/screenrec")?.takeIf { FeatureConfigs.isEnabled(it.status) }?.let { ContextCollector(context) }
}

/** Reports each change of the default network's transport. */
internal class ContextObserver : DataPlugin {
    private val scope = CoroutineScopeFactory.create(Dispatchers.IO, SDKCoroutineExceptionHandler)

    override fun start() {
        com.aldabex.mobile.common.ConnectivityDetector.flowState.onEach { status ->
            AldabexClient.instance.trySendEvent(
                plainEvent(EventType.APP_STATE, mapOf("network" to (status.toLocalConnectivityMethod() ?: "none")))
            )
        }.launchIn(scope)
    }

    override fun stop() {
        scope.coroutineContext[kotlinx.coroutines.Job]?.cancel()
    }
}

internal object ContextObserverFactory {
    fun create(context: Context): ContextObserver? =
        ConfigReader.getFeature("app/network")?.takeIf { FeatureConfigs.isEnabled(it.status) }?.let { ContextObserver() }
}

/** True while the app is in the foreground. */
internal class VisibilityBooleanFlow(private val state: StateFlow<AppVisibilityState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect { collector.emit(it.foreground == ForegroundState.ON_FOREGROUND) }
    }
}

/** True while the app is in the background. */
internal class VisibilityOrBackgroundBooleanFlow(private val state: StateFlow<AppVisibilityState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect { collector.emit(it.foreground == ForegroundState.ON_BACKGROUND) }
    }
}

/**
 * On return to the foreground: a pause longer than MonitoringService.DELAY_MILLIS starts a new
 * session, a shorter one resumes the current; an app-state event is sent.
 */
internal class ForegroundOnActive(private val service: MonitoringService, private val unused: Any?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        if (!visible) return
        val now = System.currentTimeMillis()
        val session = SdkSession.current
        if (session == null || now - service.lastActiveTime > MonitoringService.DELAY_MILLIS) {
            SdkSession.start()
        } else {
            session.setState(SessionState.ACTIVE)
        }
        service.lastActiveTime = now
        AldabexClient.instance.trySendEvent(plainEvent(EventType.APP_STATE, mapOf("state" to "foreground", "monitorId" to service.sessionId)))
    }
}

/** On going to the background: marks the session inactive, sends an app-state event and flushes the buffer. */
internal class ForegroundOnInactive(private val service: MonitoringService, private val unused: Any?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(background: Boolean) {
        if (!background) return
        service.lastActiveTime = System.currentTimeMillis()
        SdkSession.current?.setState(SessionState.INACTIVE)
        AldabexClient.instance.trySendEvent(plainEvent(EventType.APP_STATE, mapOf("state" to "background", "monitorId" to service.sessionId)))
        AldabexClient.instance.scheduleBufferFlush()
    }
}
