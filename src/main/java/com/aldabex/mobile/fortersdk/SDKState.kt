package com.aldabex.mobile.fortersdk

import com.aldabex.mobile.common.MutableListenable
import com.aldabex.mobile.common.ftrjobmanager.Dependable
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** Life of the SDK: IDLE until started, STARTING while it initialises, then ACTIVE or a failure. */
enum class SDKState { IDLE, STARTING, ACTIVE, ERROR, INVALID_CONF, DESTROYED }

/** The SDK state, as a listenable value and as a flow. */
class SDKStateStore private constructor() {
    val listenable = MutableListenable(SDKState.IDLE)
    private val flow = MutableStateFlow(SDKState.IDLE)
    val states: StateFlow<SDKState> = flow.asStateFlow()

    fun current(): SDKState = listenable.value

    @Synchronized
    fun update(state: SDKState) {
        flow.value = state
        listenable.value = state
        if (state == SDKState.ACTIVE && SdkSession.current == null) {
            SdkSession.start()
        }
    }

    /** Name under which error events describe themselves. */
    val errorEventName: String
        get() = "ErrorEvent(sdkState=${current()})"

    companion object {
        @JvmStatic
        val instance = SDKStateStore()
    }
}

object SDKStateStoreProvider {
    fun provide(): SDKStateStore = SDKStateStore.instance
}

/** Satisfied once the SDK is ACTIVE; waits while it is still starting. */
internal class SDKStateDependency(private val store: SDKStateStore) : Dependable {
    override val identifier: String = "sdk_state_dependency"

    override suspend fun isSatisfied(options: Map<String, Any>): Boolean =
        store.states.first { it != SDKState.IDLE && it != SDKState.STARTING } == SDKState.ACTIVE
}

enum class SessionState { ACTIVE, INACTIVE }

/** A usage session: begins when the SDK becomes active or the app returns after a pause. */
class SdkSession private constructor(val id: String) {
    private val mutableState = MutableStateFlow(SessionState.ACTIVE)
    val state: StateFlow<SessionState> = mutableState.asStateFlow()

    fun setState(value: SessionState) {
        mutableState.value = value
    }

    companion object {
        @Volatile
        var current: SdkSession? = null
            private set

        /** The screen last shown or navigated to. */
        @Volatile
        var currentScreen: String? = null

        fun start(id: String = UUID.randomUUID().toString()): SdkSession = SdkSession(id).also { current = it }
    }
}

/** Data the SDK keeps for the session with its backend. */
data class SessionData(val authToken: String? = null)

class SessionRepository {
    @Volatile
    var data: SessionData = SessionData()

    fun update(newData: SessionData): SessionData = newData
}

object SessionRepositoryProvider {
    private val repository = SessionRepository()

    fun get(): SessionRepository = repository
}

/** The business id sent with authentication; the SDK has none of its own. */
object BusinessIdProvider {
    fun get(): String? = null
}
