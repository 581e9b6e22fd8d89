package com.aldabex.mobile.common.ftrjobmanager

import com.aldabex.mobile.common.ConnectivityDetector
import com.aldabex.mobile.common.SDKLogger
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The work of a job. */
interface Suspendable<T> {
    suspend fun invoke(): T
}

/** A condition jobs can require, looked up by its identifier. */
interface Dependable {
    val identifier: String

    suspend fun isSatisfied(options: Map<String, Any>): Boolean
}

/** Satisfied while the device has a network, or while connectivity is not known yet. */
internal object ConnectivityDependency : Dependable {
    const val IDENTIFIER = "connectivity_dependency"

    override val identifier: String = IDENTIFIER

    override suspend fun isSatisfied(options: Map<String, Any>): Boolean {
        val status = ConnectivityDetector.flowState.value
        val transport = options["transport"] as? String
        return status.network == null && status.transport == null ||
            status.network != null && (transport == null || transport == status.transport)
    }
}

/** Requires connectivity; a transport name ("wifi", "cellular", …) narrows it, null takes any. */
fun <T> FTRJobOptions.Builder<T>.setRequireConnectivity(transport: String?) = apply {
    addDependencyRequirement(
        FTRJobOptions.DependencyRequirement(
            ConnectivityDependency.IDENTIFIER,
            if (transport == null) emptyMap() else mapOf("transport" to transport)
        )
    )
}

/**
 * Runs jobs on their own scopes. While enabled, each attempt first checks the job's dependency
 * requirements; a failed attempt is retried up to the job's retry count.
 */
class FTRJobManager private constructor() {
    @Volatile
    var isEnabled: Boolean = false

    private val dependencies = ConcurrentHashMap<String, Dependable>()

    init {
        loadDependency(ConnectivityDependency)
    }

    fun dependencies(): Map<String, Dependable> = dependencies

    /** A later dependency with the same identifier replaces the earlier one. */
    fun loadDependency(dependency: Dependable) {
        dependencies[dependency.identifier] = dependency
    }

    fun <T> launch(options: FTRJobOptions<T>, onError: ((Throwable) -> Unit)? = null): Job =
        options.coroutineScope.launch {
            async(options).onFailure { error ->
                SDKLogger.e("FTRJobManager", "Job ${options.tag} failed: ${error.message}", error)
                onError?.invoke(error)
            }
        }

    suspend fun <T> async(options: FTRJobOptions<T>): Result<T> {
        val executable = options.executable
            ?: return Result.failure(FTRJobManagerError.MissingExecutable(options.tag))
        var attemptsLeft = options.retryCount + 1
        var result: Result<T>
        do {
            attemptsLeft--
            result = runCatching {
                for ((identifier, requirement) in options.dependenciesRequirements) {
                    val dependency = dependencies[identifier]
                        ?: throw FTRJobManagerError.UndefinedDependency(identifier, options.tag)
                    if (!dependency.isSatisfied(requirement.options)) {
                        throw FTRJobManagerError.UnsatisfiedDependency(identifier, options.tag)
                    }
                }
                executable.invoke()
            }
        } while (result.isFailure && attemptsLeft > 0)
        return result
    }

    companion object {
        private val instance = FTRJobManager()

        @JvmStatic
        fun getInstance(): FTRJobManager = instance
    }
}
