/*
 * Reads device, storage, CPU, battery, display, environment and identifier facts, and defines the
 * device-info events that report them. Many helpers wrap platform calls in runCatching and return
 * -1, false, null or an empty object when a read fails. Each event overrides collectData and
 * writes into its payload, mostly through collector classes that receive the event and that
 * payload. Several events first check a field name in flags, so the remote field list decides
 * whether anything is read at all. Directory-hash and file-existence settings come from the
 * "app/dirhash" and "app/files" feature entries.
 */
package com.aldabex.mobile.fortersdk

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** Reads device facts for the info events. */
object BrowserInfo {
    /**
     * -1 means the path could not be read, not that it has no space.
     */
    fun totalCapacity(path: String): Long = runCatching { StatFs(path).totalBytes }.getOrDefault(-1L)

    /**
     * As with totalCapacity, -1 marks a failed read.
     */
    fun availableCapacity(path: String): Long = runCatching { StatFs(path).availableBytes }.getOrDefault(-1L)

    /**
     * Prefers the app-specific external directory and uses the shared external root only when that
     * is null; any exception gives null.
     */
    fun externalStoragePath(context: Context): String? =
        runCatching { context.getExternalFilesDir(null)?.path ?: Environment.getExternalStorageDirectory()?.path }.getOrNull()

    /** Lines of /proc/cpuinfo whose key is listed (all when keys is empty), as key → value. */
    fun getCpuInfo(keys: Set<String>): JSONObject {
        val info = JSONObject()
        // A missing or unreadable /proc/cpuinfo leaves the object empty instead of throwing.
        runCatching {
            File("/proc/cpuinfo").readLines().forEach { line ->
                val parts = line.split(':', limit = 2)
                // Lines without a colon, such as blank lines between processor blocks, are
                // skipped.
                if (parts.size == 2) {
                    val key = parts[0].trim()
                    // A key that appears once per core, such as "processor", is overwritten each
                    // time, so only its last value survives.
                    if (keys.isEmpty() || key in keys) info.put(key, parts[1].trim())
                }
            }
        }
        return info
    }

    fun getBatteryInfo(context: Context): JSONObject {
        val battery = JSONObject()
        runCatching {
            // Registering a null receiver for the sticky battery intent returns the last broadcast
            // without subscribing to later ones.
            val status = context.registerReceiver(null, android.content.IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            if (status != null) {
                // Every extra defaults to -1 when absent; level divided by scale gives the charge
                // fraction, for example 45 of 100.
                battery.put("level", status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1))
                battery.put("scale", status.getIntExtra(BatteryManager.EXTRA_SCALE, -1))
                battery.put("plugged", status.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1))
                battery.put("status", status.getIntExtra(BatteryManager.EXTRA_STATUS, -1))
            }
        }
        return battery
    }

    /**
     * Gives false both when the device is unlocked and when the keyguard service is unavailable.
     */
    fun isDeviceLocked(context: Context): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceLocked ?: false

    /**
     * Falls back to Build.MODEL when the global device name is null or cannot be read.
     */
    fun deviceName(context: Context): String? =
        runCatching { Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) }.getOrNull()
            ?: Build.MODEL

    fun realDisplayMetrics(context: Context): DisplayMetrics? = runCatching {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // On API 30 and above only width and height are filled, from the maximum window bounds,
        // and the other metric fields keep their defaults. Older versions fill the object from the
        // real display metrics. Any failure gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.maximumWindowMetrics.bounds
            DisplayMetrics().apply {
                widthPixels = bounds.width()
                heightPixels = bounds.height()
            }
        } else {
            DisplayMetrics().also {
                @Suppress("DEPRECATION")
                wm.defaultDisplay.getRealMetrics(it)
            }
        }
    }.getOrNull()

    /** The process environment as an object; null when it can't be read or is empty. */
    suspend fun environ(): JSONObject? = withContext(Dispatchers.IO) {
        // An empty environment gives null rather than an empty object.
        runCatching { System.getenv() }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { JSONObject(it as Map<*, *>) }
    }

    suspend fun kernelInfo(): String? = withContext(Dispatchers.IO) {
        // Falls back to the os.version system property when /proc/version cannot be read.
        runCatching { File("/proc/version").readText().trim() }.getOrNull() ?: System.getProperty("os.version")
    }
}

/** The browser that opens web links by default, by package name. */
internal fun defaultBrowser(): String? {
    // Returns null while the client holds no context.
    val context = AldabexClient.instance.context ?: return null
    return runCatching {
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category; any
        // failure gives null.
        context.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
            PackageManager.MATCH_DEFAULT_ONLY
        )?.activityInfo?.packageName
    }.getOrNull()
}

/**
 * The version that InitEvent reports as sdkVer.
 */
object SdkVersions {
    const val SDK_VERSION = "1.0.0"

    fun sdkVersion(): String = SDK_VERSION
}

/** The installation id: a random id made on first use and kept in aldabex_sdk_prefs. */
object InstallationIds {
    /**
     * Synchronising on the object means concurrent first calls agree on one id. apply writes to
     * disk later, but the in-memory preferences hold the value at once, so the next get returns
     * it.
     */
    @Synchronized
    fun get(context: Context): String {
        val prefs = context.getSharedPreferences("aldabex_sdk_prefs", Context.MODE_PRIVATE)
        return prefs.getString("installation_guid", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("installation_guid", it).apply()
        }
    }
}

/** Signs of an emulator in the build properties. */
object SimulatorDetector {
    /**
     * Any single sign is enough, and most checks are substring or prefix matches, so a device
     * whose product name contains "sdk" also counts.
     */
    fun isSimulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.HARDWARE in setOf("goldfish", "ranchu") || Build.PRODUCT.contains("sdk") ||
            Build.MANUFACTURER.contains("Genymotion")
}

object MockLocationDetector {
    /**
     * From API 31 this reads isMock; older versions use the deprecated provider flag.
     */
    fun isMockedLocation(location: Location): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else @Suppress("DEPRECATION") location.isFromMockProvider

    /** Installed apps (other than this one) that ask for the mock-location permission. */
    fun mockLocationAppsCount(context: Context): Int {
        // Counts packages other than this app that request the permission; a package with no
        // requested permissions is not counted. Nothing here catches exceptions from the package
        // manager.
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        return pm.getInstalledPackages(PackageManager.GET_PERMISSIONS).count { info ->
            info.packageName != context.packageName &&
                info.requestedPermissions?.contains("android.permission.ACCESS_MOCK_LOCATION") == true
        }
    }

    /**
     * True only when the legacy secure setting equals "1"; a missing setting or an exception gives
     * false.
     */
    fun isMockedLocationAllowed(context: Context): Boolean =
        runCatching {
            @Suppress("DEPRECATION")
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION) == "1"
        }.getOrDefault(false)

    /** Whether a known hooking framework is loadable in this process. */
    fun isMockedHooked(): Boolean = listOf("de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS$2").any {
        // Finding a class by name is taken as a sign. Any failure to load it, including a missing
        // class, counts as absent.
        runCatching { Class.forName(it) }.isSuccess
    }
}

/** Checks an identifier entry of the "deviceUIDs" configuration. */
object IdentifierValidator {
    /**
     * For example, {"name":"android"} passes, while {"name":"android","enabled":false} and an
     * entry with an empty name do not.
     */
    fun isValid(identifier: JSONObject): Boolean = identifier.optString("name").isNotEmpty() &&
        (!identifier.has("enabled") || identifier.optBoolean("enabled"))
}

/** Reads the device ids named in the "deviceUIDs" configuration. */
object UidResolver {
    fun resolve(context: Context, name: String): String? = runCatching {
        // Unknown names, "telephony" and any exception all give null, and addUid then skips the
        // key.
        when (name) {
            "android" -> Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            "installation" -> InstallationIds.get(context)
            "widevine" -> {
                // Opens the DRM scheme with this fixed UUID and hex-encodes its device-unique id,
                // two lowercase digits per byte.
                val drm = android.media.MediaDrm(UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L))
                try {
                    drm.getPropertyByteArray(android.media.MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                        .joinToString("") { "%02x".format(it) }
                } finally {
                    // Closing in finally releases the DRM object even when the property read
                    // throws.
                    drm.close()
                }
            }
            "telephony" -> null
            else -> null
        }
    }.getOrNull()

    /** Puts the value under key; with "hash": true only its SHA-256 is stored. */
    fun addUid(key: String, value: String?, identifier: JSONObject, result: JSONObject) {
        // A null value leaves the key out entirely rather than writing null.
        if (value == null) return
        result.put(key, if (identifier.optBoolean("hash")) AldabexAPIClient.checksum(value) else value)
    }
}

/** A file-existence check: the property to set and the JSON array of paths to look for. */
data class CustomPaths(val key: String, val paths: String)

/** Where media codecs are listed from. */
interface CodecSource {
    fun listCodecs(): List<MediaCodecInfoEntity>
}

enum class RecordingStatus { RECORDING, NOT_RECORDING, UNKNOWN }

data class RecordingState(val status: RecordingStatus, val rawState: Int)

/** Settings of a directories-hash run. */
internal data class HashRequest(
    val directories: Array<String>,
    val maxConcurrency: Int = 4,
    val maxDepth: Int = 8,
    val bufferSizeBytes: Int = 8192,
    val maxFileSizeBytes: Long? = 1024L * 1024L,
    val failOnError: Boolean = false,
)

/**
 * Returns null when the entry is missing or its directories array is absent or empty. Otherwise
 * each missing limit takes the same default as HashRequest.
 */
internal object DirectoriesHashTaskFactory {
    /** From the "app/dirhash" entry: directories, and optional limits. */
    fun create(context: Context): DirectoriesHashTask? {
        val values = ConfigReader.getFeatureEntries("app/dirhash") ?: return null
        val directories = values.optJSONArray("directories")?.let { array ->
            Array(array.length()) { array.optString(it) }
        }?.takeIf { it.isNotEmpty() } ?: return null
        return DirectoriesHashTask(
            HashRequest(
                directories,
                values.optInt("maxConcurrency", 4),
                values.optInt("maxDepth", 8),
                values.optInt("bufferSize", 8192),
                if (values.has("maxFileSize")) values.optLong("maxFileSize") else 1024L * 1024L,
                values.optBoolean("failOnError", false)
            )
        )
    }
}

/** Device facts sent once at start: platform, versions, names, ids and flags. */
internal open class DeviceInfoEvent : AldabexEvent(EventType.DEVICE_INFO) {
    /**
     * coroutineScope waits for any work launched by the setters that receive this scope before
     * collectData returns.
     */
    override suspend fun collectData(context: Context) = coroutineScope {
        // Each step gets this event and the same payload object, so all of them write into one
        // result.
        PlatformInfoLambda(this@DeviceInfoEvent, payload).run()
        AppVersionSetter(this@DeviceInfoEvent, payload, context).invoke(this)
        SdkVersionSetter(this@DeviceInfoEvent, payload).invoke(this)
        DeviceNameSetter(this@DeviceInfoEvent, payload, context).invoke(this)
        DeviceTypeSetter(this@DeviceInfoEvent, payload).invoke(this)
        KernelInfoCollector(this@DeviceInfoEvent, payload).collect()
        SimulatorInfoCollector(this@DeviceInfoEvent, payload).collect()
        IsFirstRunCollector(this@DeviceInfoEvent, payload, context).collectData()
        InstallationIdInjector(this@DeviceInfoEvent, payload, context).inject()
        DeviceUidCollector(context, payload).collect()
        DefaultBrowserLambda(this@DeviceInfoEvent, payload).run()
        // env is added only when an event API instance and its provider exist and the details are
        // non-null.
        DefaultEventApi.instance?.envDetailsProvider?.details()?.let { payload.put("env", it) }
        // The explicit Unit makes the block's result match collectData's return type.
        Unit
    }
}

/** Battery and lock state. */
internal class BatteryAndLockStateEvent private constructor() : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        BatteryStateCollector(this, payload, context).collect()
        LockedStateCollector(this, payload, context).collect()
    }

    companion object {
        /**
         * The constructor is private, so create is the only way to build this event.
         */
        fun create() = BatteryAndLockStateEvent()
    }
}

/** Storage capacities. */
internal class StorageCapacityEvent : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        StorageCapacityCollector(this, payload).collect()
        ExternalStorageCollector(this, context, payload).collect()
    }
}

/** Display resolution. */
internal class DisplayResolutionEvent : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        DisplayResolutionCollector(this, payload, context).collect()
    }
}

/** Process environment. */
internal class ProcessEnvironmentEvent : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        // When the environ field is not allowed, the environment is never read and the payload
        // stays empty.
        if (flags.value.isEnabled("environ")) EnvironCollector(payload).collect()
    }
}

/** CPU info; keysOverride limits the /proc/cpuinfo keys (empty = all). */
internal open class CpuInfoEvent : AldabexEvent(EventType.DEVICE_INFO) {
    /**
     * Kept in a MutableStateFlow so the key set can be replaced after the event is constructed.
     */
    val keysOverride = kotlinx.coroutines.flow.MutableStateFlow(setOf("processor", "Hardware", "model name", "Features"))

    override suspend fun collectData(context: Context) {
        if (flags.value.isEnabled("cpuInfo")) CpuInfoCollector(this).collect()
    }
}

internal class StartupCpuInfoEvent : CpuInfoEvent()

/** Media codecs. */
internal class MediaCodecsEvent(private val source: CodecSource = CodecInfoCollector()) : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        // When codecs are disabled, the source is never queried.
        if (!flags.value.isEnabled("codecs")) return
        payload.put("codecs", JSONArray(source.listCodecs().map {
            JSONObject().put("name", it.name).put("encoder", it.isEncoder)
                .put("vendor", it.isVendor).put("hw", it.isHardwareAccelerated).put("sw", it.isSoftwareOnly)
        }))
    }
}

/** A report whose result object collectors write into. */
open class SecurityReport : AldabexEvent(EventType.DEVICE_INFO) {
    /**
     * result is the same object as payload, so anything a collector writes to it is sent.
     */
    val result: JSONObject get() = payload
}

/** User-installed CA certificates. */
internal class UserCertsEvent : SecurityReport() {
    override suspend fun collectData(context: Context) {
        if (flags.value.isEnabled("userCerts")) UserCertsCollector(this).collect()
    }
}

/** Whether listed files exist; the checks come from the "app/files" entry ("paths": {key: [paths]}). */
internal class FileExistenceEvent : AldabexEvent(EventType.DEVICE_INFO) {
    /**
     * The specs are read from configuration when the event is constructed, not when it collects.
     */
    val fieldSpecs = kotlinx.coroutines.flow.MutableStateFlow(readSpecs())

    override suspend fun collectData(context: Context) {
        FileExistenceCollector(this).collect()
    }

    private fun readSpecs(): Array<CustomPaths> {
        val paths = ConfigReader.getFeatureEntries("app/files")?.optJSONObject("paths") ?: return emptyArray()
        // Each key of "paths" becomes one spec whose paths field holds the array's JSON text; a
        // value that is not an array gives "[]".
        return paths.keys().asSequence().map { CustomPaths(it, paths.optJSONArray(it)?.toString() ?: "[]") }.toList().toTypedArray()
    }
}

/** Screen recording state (API 35+), read once. */
internal class ScreenRecordingEvent : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        if (!flags.value.isEnabled("screenRecording")) return
        // The state is read once, between register and unregister, so later changes are never
        // reported.
        val monitor = ScreenRecordingMonitor(context)
        monitor.register()
        payload.put("screenRecording", monitor.recordingState.value.status.name)
        monitor.unregister()
    }
}

/** Installed apps other than this one. */
internal class InstalledAppsCountEvent : AldabexEvent(EventType.DEVICE_INFO) {
    override suspend fun collectData(context: Context) {
        if (!flags.value.isEnabled("appsCount")) return
        @Suppress("DEPRECATION")
        val apps = runCatching { context.packageManager.getInstalledApplications(0) }.getOrDefault(emptyList())
        // PackageFilter is built from this app's package name and used as the count predicate.
        payload.put("appsCount", apps.count(PackageFilter(context.packageName)))
    }
}
