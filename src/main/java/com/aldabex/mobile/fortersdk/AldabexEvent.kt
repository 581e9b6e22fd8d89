package com.aldabex.mobile.fortersdk

import android.content.Context
import android.net.nsd.NsdServiceInfo
import android.view.MotionEvent
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONArray
import org.json.JSONObject

/**
 * Event types. [key] names the type on the wire and in the remote field lists. The position
 * decides the route in AldabexClient.dispatchEvent: 1 = error-reporting URL, 3 = direct,
 * 4 = UX (type name + subtype), any other = events URL.
 */
enum class EventType(val key: String) {
    INIT("init"),
    ERROR("error"),
    TRACK("track"),
    DIRECT("direct"),
    UX("ux"),
    NAVIGATION("navigation"),
    DEVICE_INFO("deviceInfo"),
    LOCATION("location"),
    SPEECH_DATA("speech"),
    VOICE_CHALLENGE("vchlng"),
    HORCRUX("hx"),
    ACCOUNT_OWNER("accown"),
    APP_STATE("appState");

    val typeName: String
        get() = key
}

/** The same enum seen as the level an event reports at. */
typealias EventLevel = EventType

/** Which fields an event may collect. Without a remote list every field is allowed. */
class FieldFlags(private val keys: Set<String>?) {
    val enabledKeys: Set<String>
        get() = keys ?: ALL

    fun isEnabled(key: String): Boolean = keys == null || key in keys

    fun isAllowed(key: String): Boolean = isEnabled(key)

    fun isFeatureEnabled(key: String): Boolean = isEnabled(key)

    private object ALL : AbstractSet<String>() {
        override val size: Int = Int.MAX_VALUE
        override fun contains(element: String): Boolean = true
        override fun iterator(): Iterator<String> = emptyList<String>().iterator()
    }
}

/** The field switches an event or collector reads. */
interface ConfigStore {
    val flags: StateFlow<FieldFlags>
    val featureFlags: StateFlow<FieldFlags>
    val rules: StateFlow<FieldFlags>
    val collectorConfig: StateFlow<FieldFlags>
}

interface FeatureConfigHolder {
    val featureConfig: StateFlow<FieldFlags>
}

/** Events that may be cached or dropped by the buffer policy. */
interface Reportable {
    val cacheable: Boolean
    fun buildPayload(): JSONObject
    fun shouldDrop(): Boolean
}

/** Reportable events that describe an error. */
interface ReportableEvent : Reportable {
    fun isError(): Boolean
}

/**
 * One event: its payload is filled by the collect steps (collectData, populate, addFields,
 * addPayload, fillPayload, in that order) and sent inside the envelope built by buildPayload.
 */
abstract class AldabexEvent(val type: EventType) : ConfigStore, FeatureConfigHolder {
    val timestamp: Long = System.currentTimeMillis()

    val payload: JSONObject = JSONObject()
    val json: JSONObject get() = payload

    /** Screen shown when the event was made. */
    val screen: String? = SdkSession.currentScreen

    private val fieldFlags = MutableStateFlow(FieldFlags(RemoteConfigurationBus.fieldsFor(type.key)))
    override val flags: StateFlow<FieldFlags> get() = fieldFlags
    override val featureFlags: StateFlow<FieldFlags> get() = fieldFlags
    override val rules: StateFlow<FieldFlags> get() = fieldFlags
    override val collectorConfig: StateFlow<FieldFlags> get() = fieldFlags
    override val featureConfig: StateFlow<FieldFlags> get() = fieldFlags

    val sdkState: SDKStateStore get() = SDKStateStore.instance

    @Volatile
    var finished = false
        private set

    fun payload(): JSONObject = payload

    fun level(): EventLevel = type

    open val cacheable: Boolean = false

    open fun shouldSend(): Boolean = true
    open fun isReady(): Boolean = finished
    open fun isError(): Boolean = false
    open fun shouldBypassCache(): Boolean = !cacheable
    open fun shouldDrop(): Boolean = System.currentTimeMillis() - timestamp > EventBuffer.maxAgeMillis()
    open fun serialize(): Boolean = EventSerializer.serialize(this)

    protected open suspend fun collectData(context: Context) {}
    protected open suspend fun populate(context: Context) {}
    protected open suspend fun addFields(context: Context) {}
    protected open suspend fun addPayload(context: Context) {}

    suspend fun collect(context: Context) {
        collectData(context)
        populate(context)
        addFields(context)
        addPayload(context)
    }

    fun finish() {
        finished = true
    }

    /** The envelope: type, time, ids, screen and the payload. */
    open fun buildPayload(): JSONObject {
        val configuration = AldabexClient.instance.getConfiguration()
        return JSONObject()
            .put("type", type.typeName)
            .put("ts", timestamp)
            .put("mobileUid", configuration?.getMobileUid())
            .put("accountId", configuration?.getCurrentAccountId())
            .put("sessionId", SdkSession.current?.id)
            .put("screen", screen)
            .put("payload", payload)
    }

    /** What is sent: the envelope with the site id. */
    open fun toJson(): JSONObject = EventPayloads.addSiteId(this as? Reportable ?: ReportableAdapter(this))

    override fun toString(): String = "${javaClass.simpleName}(type=${type.typeName}, ts=$timestamp)"
}

/** Lets a plain event use the Reportable helpers. */
internal class ReportableAdapter(private val event: AldabexEvent) : Reportable {
    override val cacheable: Boolean get() = event.cacheable
    override fun buildPayload(): JSONObject = event.buildPayload()
    override fun shouldDrop(): Boolean = event.shouldDrop()
}

/** An event whose payload is filled by fillPayload and whose wire form is the toJson property. */
abstract class TrackedEvent(type: EventType) : AldabexEvent(type) {
    open val isEnabled: Boolean = true
    open val isTransient: Boolean = false
    open val toJson: JSONObject get() = super.toJson()
    open fun isValid(): Boolean = true

    protected open suspend fun fillPayload(context: Context) {}

    override suspend fun addFields(context: Context) {
        fillPayload(context)
    }

    override fun shouldSend(): Boolean = isEnabled
}

/** A tracked event as handed on by EventWrapCollector. */
class WrappedEvent(val event: TrackedEvent)

/** Sent once when the SDK becomes active: init time and the caller's stack. */
internal class InitEvent(
    private val initTimestamp: Long,
    private val stack: Array<StackTraceElement>,
) : AldabexEvent(EventType.INIT) {
    override suspend fun collectData(context: Context) {
        payload.put("initTs", initTimestamp)
        if (flags.value.isEnabled("stack")) {
            payload.put("stack", JSONArray(stack.take(20).map { it.toString() }))
        }
        payload.put("sdkVer", SdkVersions.sdkVersion())
    }
}

/** A user action reported by the app. */
class TrackEvent(val trackType: TrackType) : AldabexEvent(EventType.TRACK) {
    override suspend fun collectData(context: Context) {
        payload.put("action", trackType.name)
    }
}

/** A screen the user navigated to. */
class NavigationEvent(val navigationType: NavigationType, val screenName: String) : AldabexEvent(EventType.NAVIGATION) {
    override suspend fun collectData(context: Context) {
        payload.put("navigationType", navigationType.name)
        payload.put("screenName", screenName)
    }
}

/** Sent as is, to the path it names, without the buffer. */
open class DirectEvent(val path: String, private val body: JSONObject) : AldabexEvent(EventType.DIRECT) {
    override suspend fun collectData(context: Context) {
        body.keys().forEach { payload.put(it, body.get(it)) }
    }
}

/** A UX event; the subtype is appended to the type name. */
open class UxEvent(val subType: String) : AldabexEvent(EventType.UX)

class GesturesEvent(private val gestures: List<Any?>) : UxEvent("gestures") {
    override suspend fun collectData(context: Context) {
        payload.put("gestures", JSONArray(gestures))
    }
}

/** An event with a fixed payload. */
internal open class ValuesEvent(type: EventType, private val values: Map<String, Any?>) : AldabexEvent(type) {
    override suspend fun collectData(context: Context) {
        values.forEach { (key, value) -> if (flags.value.isEnabled(key)) payload.put(key, value) }
    }
}

internal class DevicesEvent(devices: List<JSONObject>) : ValuesEvent(EventType.DEVICE_INFO, mapOf("audioDevices" to JSONArray(devices)))

internal class DirectoriesHashEvent(hash: String, dirs: String) : ValuesEvent(EventType.DEVICE_INFO, mapOf("dirHash" to hash, "dirs" to dirs))

internal class ServiceFoundEvent(info: NsdServiceInfo) : ValuesEvent(
    EventType.DEVICE_INFO,
    mapOf("nsdService" to JSONObject().put("name", info.serviceName).put("type", info.serviceType))
)

internal class NsdDataEvent private constructor(values: Map<String, Any?>) : ValuesEvent(EventType.DEVICE_INFO, values) {
    companion object {
        fun from(serviceType: String, services: List<NsdServiceInfo>) = NsdDataEvent(
            mapOf(
                "nsd" to JSONObject()
                    .put("serviceType", serviceType)
                    .put("services", JSONArray(services.map { it.serviceName }))
            )
        )
    }
}

/** Marks in the event flow of EventApiBenchmark. */
abstract class EventBase

/** Event errors with a code. */
abstract class EventError(val message: String, val code: Int) : EventBase()

/** An event's processing state, with a code. */
abstract class EventState(val code: Int) : EventBase()

/** One touch gesture: the motion events that make it. */
sealed class UIEvent {
    class TouchEvent(val name: String, val firstEvent: MotionEvent?, val secondEvent: MotionEvent?) : UIEvent() {
        fun toJson(options: Set<String>): JSONObject = JSONObject().apply {
            put("gesture", name)
            firstEvent?.let { if ("coordinates" in options) put("x1", it.x).put("y1", it.y) }
            secondEvent?.let { if ("coordinates" in options) put("x2", it.x).put("y2", it.y) }
            firstEvent?.let { put("t1", it.eventTime) }
            secondEvent?.let { put("t2", it.eventTime) }
        }
    }
}
