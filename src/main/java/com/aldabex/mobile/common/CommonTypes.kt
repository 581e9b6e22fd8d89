/*
 * Shared building blocks for the SDK. The lifecycle and trim-memory callbacks push foreground
 * changes and activity steps into ForegroundMonitor, and take effect once registered with the
 * application. MutableListenable holds a value, calling every listener on each set and one-shot
 * actions when a chosen value appears. ConnectivityDetector publishes the default network and its
 * transport as a StateFlow, fed by a system callback. KeyValueDatabase keeps string pairs in a
 * Properties file. The rest are small static helpers.
 */
package com.aldabex.mobile.common

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import java.io.Closeable
import java.io.File
import java.lang.ref.WeakReference
import java.util.Properties
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray

/** Whether the application is shown to the user. */
enum class ForegroundState { ON_FOREGROUND, ON_BACKGROUND }

/**
 * ON_RESUMED is the only step the callbacks below pair with a foreground change.
 */
enum class ActivityLifecycleState { ON_CREATED, ON_STARTED, ON_RESUMED, ON_PAUSED, ON_STOPPED, ON_DESTROYED }

/** One activity lifecycle step; the activity is held weakly. */
data class ActivityLifecycleEvent(
    val state: ActivityLifecycleState,
    val activity: WeakReference<Activity> = WeakReference(null),
)

/** Snapshot published by ForegroundMonitor. */
data class AppVisibilityState(
    val foreground: ForegroundState,
    val activityEvent: ActivityLifecycleEvent,
)

/** Moves ForegroundMonitor to background when the UI is hidden. */
internal class TrimMemoryCallbacks : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        // Only the UI-hidden level moves the state to background; other trim levels are ignored,
        // so memory pressure alone never flips it.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ForegroundMonitor.updateState(foreground = ForegroundState.ON_BACKGROUND)
        }
    }

    /**
     * Required by ComponentCallbacks2 but unused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {}
}

/** Feeds activity lifecycle steps into ForegroundMonitor; a resumed activity means foreground. */
internal class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Every step except resume passes foreground as null; the activity is held weakly so the event
     * never keeps it alive.
     */
    private fun post(activity: Activity, state: ActivityLifecycleState, foreground: ForegroundState? = null) {
        ForegroundMonitor.updateState(foreground, ActivityLifecycleEvent(state, WeakReference(activity)))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = post(activity, ActivityLifecycleState.ON_CREATED)
    override fun onActivityStarted(activity: Activity) = post(activity, ActivityLifecycleState.ON_STARTED)
    override fun onActivityResumed(activity: Activity) = post(activity, ActivityLifecycleState.ON_RESUMED, ForegroundState.ON_FOREGROUND)
    override fun onActivityPaused(activity: Activity) = post(activity, ActivityLifecycleState.ON_PAUSED)
    override fun onActivityStopped(activity: Activity) = post(activity, ActivityLifecycleState.ON_STOPPED)
    /**
     * Saving instance state is not forwarded.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = post(activity, ActivityLifecycleState.ON_DESTROYED)
}

/**
 * A value with listeners. Listeners registered with let(value) run once, when the value first
 * equals the given one (at once if it already does).
 */
open class MutableListenable<T>(initial: T) {
    /**
     * Starts at null, so it only suits a nullable T.
     */
    constructor() : this(null as T)

    /**
     * Copy-on-write lists let listeners and pending actions be added while a set is iterating.
     */
    private val listeners = CopyOnWriteArrayList<(T) -> Unit>()
    /**
     * Pairs of expected value and action; each pair is removed as it runs.
     */
    private val once = CopyOnWriteArrayList<Pair<T, () -> Unit>>()

    /**
     * Volatile makes a set visible to reads on other threads; the setter itself holds no lock.
     */
    @Volatile
    var value: T = initial
        set(newValue) {
            field = newValue
            // Listeners run on the setting thread on every set, even when the value is unchanged.
            listeners.forEach { it(newValue) }
            // Only the thread whose remove succeeds runs the action, so it runs once. Example:
            // let(true, a); value = false leaves a waiting; value = true runs a; a later value =
            // true does nothing.
            once.filter { it.first == newValue }.forEach { pending ->
                if (once.remove(pending)) pending.second()
            }
        }

    fun register(listener: (T) -> Unit) {
        listeners.add(listener)
    }

    fun let(expected: T, action: () -> Unit) {
        if (value == expected) {
            action()
        } else {
            once.add(expected to action)
            // A set between the first check and add may have scanned before this pair was added;
            // the re-check covers it, and remove ensures only this call or the setter runs the
            // action.
            if (value == expected && once.remove(expected to action)) action()
        }
    }
}

/** Work run on a background coroutine, handed its context. */
fun interface BackgroundCoroutineCallback {
    fun invoke(context: CoroutineContext)
}

/** Swallows coroutine failures after logging them. */
class FTRCoroutineExceptionHandler : CoroutineExceptionHandler {
    /**
     * The key must be the CoroutineExceptionHandler companion, or context lookups won't find this
     * handler.
     */
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e("FTRCoroutine", exception.message, exception, true)
    }
}

object BuildUtils {
    @JvmStatic
    fun runningOSVersion(): Int = Build.VERSION.SDK_INT
}

object CommonUtils {
    @JvmStatic
    fun systemTimeMillis(): Long = System.currentTimeMillis()
}

object FTRUtils {
    @JvmStatic
    fun generateGUID(): String = UUID.randomUUID().toString()

    /**
     * Null and "" both count as empty; the JSONArray and Collection overloads likewise treat null
     * as empty.
     */
    @JvmStatic
    fun isEmpty(value: String?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(value: JSONArray?): Boolean = value == null || value.length() == 0

    @JvmStatic
    fun isEmpty(value: Collection<*>?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun getAppVersion(context: Context): String? = try {
        // versionName can itself be null.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/**
 * A connectivity reading: the default network (null when offline) and its transport; both are
 * null while connectivity is not known yet.
 */
data class ConnectivityStatus(val network: Network?, val transport: String?) {
    /** The transport name ("wifi", "cellular", …) of a connected network, else null. */
    fun toLocalConnectivityMethod(): String? = if (network != null) transport else null
}

/** Tracks the default network of the device. */
object ConnectivityDetector {
    /**
     * (null, null) means not known yet; (null, "none") means offline.
     */
    private val state = MutableStateFlow(ConnectivityStatus(null, null))
    val flowState: StateFlow<ConnectivityStatus> = state.asStateFlow()

    @Volatile
    private var registered = false

    @JvmStatic
    fun initialize(context: Context): Boolean {
        // Returns false when there is no ConnectivityManager, before the registered flag is
        // checked.
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        if (registered) return true
        return try {
            // Seeded before registering, so the flow has a reading at once.
            state.value = read(manager, manager.activeNetwork)
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    state.value = read(manager, network)
                }

                override fun onLost(network: Network) {
                    // A lost default network reads as offline ("none"), not unknown.
                    state.value = ConnectivityStatus(null, NONE)
                }
            })
            // Set only after registration succeeds, so a failed call can be retried later.
            registered = true
            true
        } catch (t: Throwable) {
            // Registration can throw, for example without the network-state permission.
            SDKLogger.e("ConnectivityDetector", "Failed to register network callback", t)
            false
        }
    }

    /**
     * Also false while connectivity is still unknown.
     */
    fun isConnected(): Boolean = state.value.network != null

    internal const val NONE = "none"

    private fun read(manager: ConnectivityManager, network: Network?): ConnectivityStatus {
        if (network == null) return ConnectivityStatus(null, NONE)
        val caps = runCatching { manager.getNetworkCapabilities(network) }.getOrNull()
        // The first matching transport wins: a network with both Wi-Fi and VPN transports reads as
        // "wifi".
        val transport = when {
            // Capabilities are null for a network already gone, or when the call throws.
            caps == null -> "unknown"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            else -> "other"
        }
        return ConnectivityStatus(network, transport)
    }
}

/** A small key-value file (java.util.Properties) in the app's files dir; each change is written at once. */
class KeyValueDatabase(context: Context, name: String) : Closeable {
    private val file = File(context.filesDir, name)
    /**
     * The file is read once, at construction; changes written by another instance later are not
     * seen by this one.
     */
    private val props = Properties().apply {
        if (file.exists()) file.inputStream().use { load(it) }
    }

    fun getValue(key: String): String? = props.getProperty(key)

    fun setValue(key: String, value: String?) {
        // A null value removes the key.
        if (value == null) props.remove(key) else props.setProperty(key, value)
        file.parentFile?.mkdirs()
        // Each set rewrites the whole file, without a comment header.
        file.outputStream().use { props.store(it, null) }
    }

    /**
     * Nothing stays open between calls, so closing does nothing.
     */
    override fun close() {}
}

/**
 * Each element goes through optString; non-string elements come back as text.
 */
fun JSONArray.toStringArray(): Array<String> = Array(length()) { optString(it) }

/**
 * Elements that are not numbers become 0.
 */
fun JSONArray.toIntArray(): IntArray = IntArray(length()) { optInt(it) }

/** Runs each task as a coroutine of this scope. */
fun CoroutineScope.asExecutor(): Executor = Executor { task -> launch { task.run() } }
