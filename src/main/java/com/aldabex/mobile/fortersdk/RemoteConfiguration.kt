package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.SDKLogger
import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/** A named value of a feature. */
data class FeatureParam(val name: String, val value: String)

/** A remote switch: its value ("1"/"true" = on) and its params. */
data class Feature(val name: String, val value: String, val params: List<FeatureParam>)

/**
 * The remote configuration, as served:
 * `{"status":1, "configuration":{…}, "features":[{"name","value","params":[{"name","value"}]}],
 *   "collectors":{"app/nsd":{"status":"1","properties":{…}}, …}, "fields":{"<event key>":[…]}}`.
 * status 1 marks a usable response.
 */
class RemoteConfiguration {
    var status: Int = 0
    var configuration: AldabexSDKConfiguration? = null
    var isLocal: Boolean = false
    var remoteSdkConfiguration: JSONObject? = null
    var features: List<Feature> = emptyList()
    var collectors: JSONObject = JSONObject()
    var fields: JSONObject? = null

    private var fallbackConfiguration: AldabexSDKConfiguration? = null

    fun setFallbackConfiguration(configuration: AldabexSDKConfiguration) {
        fallbackConfiguration = configuration
    }

    fun getFeature(name: String): Feature? = features.firstOrNull { it.name == name }

    /** The cloud values applied over the fallback; a local response uses its own configuration. */
    fun resolveConfiguration(): AldabexSDKConfiguration? {
        val fallback = fallbackConfiguration ?: configuration ?: return null
        return if (isLocal) configuration ?: fallback else AldabexSDKConfiguration.merge(fallback, remoteSdkConfiguration)
    }

    val processedSDKConfiguration: AldabexSDKConfiguration?
        get() = AldabexClient.instance.getConfiguration() ?: resolveConfiguration()

    companion object {
        fun parse(json: JSONObject): RemoteConfiguration = RemoteConfiguration().apply {
            status = json.optInt("status", 0)
            remoteSdkConfiguration = json.optJSONObject("configuration")
            features = json.optJSONArray("features")?.let { array ->
                (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { feature ->
                    val params = feature.optJSONArray("params") ?: JSONArray()
                    Feature(
                        feature.optString("name"),
                        feature.optString("value"),
                        (0 until params.length()).mapNotNull { params.optJSONObject(it) }
                            .map { FeatureParam(it.optString("name"), it.optString("value")) }
                    )
                }
            } ?: emptyList()
            collectors = json.optJSONObject("collectors") ?: JSONObject()
            fields = json.optJSONObject("fields")
        }
    }
}

object RemoteConfigUtils {
    @JvmStatic
    fun isEnabled(value: String?): Boolean =
        value != null && value.trim().lowercase() in setOf("1", "true", "on", "enabled")

    @JvmStatic
    fun findParam(params: List<FeatureParam>, name: String): FeatureParam? = params.firstOrNull { it.name == name }
}

/** Latest remote configuration, replayed to late readers. */
object RemoteConfigurationBus {
    val updates = MutableSharedFlow<RemoteConfiguration>(replay = 1, extraBufferCapacity = 1)

    fun latest(): RemoteConfiguration? =
        AldabexClient.instance.getRemoteConfiguration() ?: updates.replayCache.lastOrNull()

    /** Field names the remote configuration allows for an event type; null allows all. */
    fun fieldsFor(eventKey: String): Set<String>? {
        val list = latest()?.fields?.optJSONArray(eventKey) ?: return null
        return (0 until list.length()).map { list.optString(it) }.toSet()
    }
}

typealias SdkConfigurations = RemoteConfigurationBus

/** Downloads the remote configuration from AldabexAPIClient.configUrl. */
object RemoteConfigurationFetcher {
    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .dns(AddressDns)
            .build()
    }

    /** A response with status 0 when the download or parsing fails. */
    fun fetch(siteId: String, mobileUid: String): RemoteConfiguration? {
        return try {
            val url = AldabexAPIClient.configUrl.toHttpUrlOrNull()?.newBuilder()
                ?.addQueryParameter("siteId", siteId)
                ?.addQueryParameter("mobileUid", mobileUid)
                ?.addQueryParameter("sdkVer", SdkVersions.sdkVersion())
                ?.build()
                ?: return RemoteConfiguration()
            client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
                if (!response.isSuccessful) {
                    SDKLogger.e("RemoteConfiguration", "Configuration request failed: ${response.code}")
                    RemoteConfiguration()
                } else {
                    RemoteConfiguration.parse(JSONObject(response.body?.string().orEmpty()))
                }
            }
        } catch (e: Exception) {
            SDKLogger.e("RemoteConfiguration", "Configuration request failed", e)
            RemoteConfiguration()
        }
    }
}

/** A collector entry of the remote configuration. */
class ConfigEntry(val status: String, val properties: JSONObject?) {
    val entries: JSONObject?
        get() = properties
}

/** One property value, as text. */
class ConfigParam(val value: String)

/** The properties of an enabled collector entry. */
class RoleValues(val properties: JSONObject) {
    operator fun get(key: String): ConfigParam? =
        if (properties.has(key) && !properties.isNull(key)) ConfigParam(properties.opt(key).toString()) else null

    fun <T> get(key: String, type: Class<T>): T? = ConfigValues.getProperty(properties, key, type)
}

/** A role bit of audio devices. */
data class AudioRole(val flag: Int)

/** Reads collector entries of the current remote configuration. */
object ConfigReader {
    fun findEntry(path: String): ConfigEntry? {
        val entry = RemoteConfigurationBus.latest()?.collectors?.optJSONObject(path) ?: return null
        return ConfigEntry(entry.optString("status"), entry.optJSONObject("properties"))
    }

    fun getFeature(path: String): ConfigEntry? = findEntry(path)

    /** The properties of an enabled entry, else null. */
    fun getFeatureEntries(path: String): JSONObject? =
        findEntry(path)?.takeIf { ConfigValues.isEnabled(it.status) }?.properties

    fun readRoles(path: String): RoleValues? = getFeatureEntries(path)?.let { RoleValues(it) }

    /** The "roles" ints of a payload. */
    fun parse(payload: JSONObject): Array<AudioRole>? {
        val roles = payload.optJSONArray("roles") ?: return null
        return Array(roles.length()) { AudioRole(roles.optInt(it)) }
    }
}

object ConfigValues {
    fun isEnabled(status: String?): Boolean = RemoteConfigUtils.isEnabled(status)

    fun <T> getProperty(properties: JSONObject, key: String, type: Class<T>): T? =
        properties.opt(key)?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

    fun <T> getValue(values: RoleValues, key: String, type: Class<T>): T? = values.get(key, type)
}

object FeatureConfigs {
    fun isEnabled(status: String?): Boolean = RemoteConfigUtils.isEnabled(status)

    fun getValue(entries: JSONObject, key: String, type: Class<*>): Any? =
        entries.opt(key)?.takeIf { type.isInstance(it) }
}
