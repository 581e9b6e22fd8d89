package com.aldabex.mobile.fortersdk

import android.content.Context
import android.view.WindowManager
import com.aldabex.mobile.common.SDKLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Logs and reports failures of SDK coroutines. */
object SDKCoroutineExceptionHandler : CoroutineExceptionHandler {
    override val key: CoroutineContext.Key<*> = CoroutineExceptionHandler

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SDKLogger.e("SDKCoroutine", exception.message, exception, true)
    }
}

typealias CoroutineErrorHandler = SDKCoroutineExceptionHandler
typealias DefaultExceptionHandler = SDKCoroutineExceptionHandler

/** Scopes for SDK work; each has its own SupervisorJob so one failure does not cancel others. */
object SDKCoroutineScopes {
    val background: CoroutineScope = createScope(Dispatchers.IO, SDKCoroutineExceptionHandler)

    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher, handler: CoroutineExceptionHandler): CoroutineScope =
        CoroutineScope(dispatcher + SupervisorJob() + handler)
}

object CoroutineScopeFactory {
    fun create(dispatcher: CoroutineDispatcher, handler: CoroutineExceptionHandler): CoroutineScope =
        SDKCoroutineScopes.createScope(dispatcher, handler)
}

typealias ScopeFactory = CoroutineScopeFactory

/** Something the SDK starts and stops. */
interface DataPlugin {
    fun start()
    fun stop()
}

/** A plugin that may also be cancelled; stop and cancel do nothing unless overridden. */
interface CancellablePlugin : DataPlugin {
    override fun stop() {}
    fun cancel() {}
}

/** Tags of the SDK's jobs. */
object JobTags {
    const val START_SDK = "start_sdk"
    const val INIT_SDK = "init_sdk"
    const val SEND_EVENT = "send_event"
    const val ENQUEUE_EVENT = "enqueue_event"
    const val FLUSH_BUFFER = "flush_buffer"
    const val ANALYTICS_PINGS = "analytics_pings"
    const val SET_ACCOUNT_ID = "set_account_id"
}

/** Paths under the API base URL. */
enum class ApiPath {
    CONFIG, ERRORS, EVENTS;

    companion object {
        fun valueFor(index: Int): String = entries[index].name
    }
}

object SystemServiceLookup {
    fun <T> getSystemService(context: Context, name: String, type: Class<T>): T? =
        runCatching { context.getSystemService(name) }.getOrNull()?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

    fun windowManager(context: Context): WindowManager? =
        getSystemService(context, Context.WINDOW_SERVICE, WindowManager::class.java)
}

inline fun <reified T> Context.findService(name: String): T? =
    SystemServiceLookup.getSystemService(this, name, T::class.java)
