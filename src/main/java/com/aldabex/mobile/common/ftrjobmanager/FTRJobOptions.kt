package com.aldabex.mobile.common.ftrjobmanager

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

/**
 * The options of the Job - we try to follow the
 * builder/immutable data class pattern using this class
 **/
class FTRJobOptions<T>(
        val tag: String,
        val executable: Suspendable<T>?,
        val coroutineScope: CoroutineScope,
        internal val retryCount: Int,
        internal val dependenciesRequirements: Map<String, DependencyRequirement>
) {
    /**
     * The builder collects the executable, dependencies, retry count and tag,
     * the coroutineScope is given when building
     **/
    class Builder<T>{
        private var tag: String? = null
        /**
         * Stored as given; no range check is made here.
         */
        private var retryCount = 0
        private var executable: Suspendable<T>? = null
        private val dependenciesRequirements = mutableMapOf<String, DependencyRequirement>()

        /**
         * Optional property - a random UUID is used when missing
         **/
        fun setTag(tag: String) = apply { this.tag = tag }

        /**
         * Optional property - defaults to 0
         **/
        fun setRetryCount(retryCount: Int) = apply { this.retryCount = retryCount }

        /**
         * Required property - apply a regular () -> T
         *
         * returning the builder (apply) as the builder exists anyway, returning a new one is
         * redundant
         **/
        fun setExecutable(executable: () -> T) = apply {
            // Wraps the plain function so both executable setters store the same Suspendable type.
            // The last setter call wins.
            this.executable = object : Suspendable<T> {
                override suspend fun invoke(): T = executable()
            }
        }


        /**
         * Required property - apply a regular suspend () -> T
         **/
        fun setSuspendedExecutable(executable: suspend () -> T) = apply {
            this.executable = object : Suspendable<T> {
                override suspend fun invoke(): T = executable()
            }
        }

        /**
         * Adds a dependency requirement, keyed by its identifier
         **/
        fun addDependencyRequirement(dependencyRequirement: DependencyRequirement) {
            // A second requirement with the same identifier replaces the earlier one.
            dependenciesRequirements[dependencyRequirement.identifier] = dependencyRequirement
        }

        /**
         * Build - the dependency requirements are checked against the job manager's dependencies
         * when the job manager is enabled, otherwise they are dropped
         **/
        @Throws(FTRJobManagerError.MissingExecutable::class, FTRJobManagerError.UndefinedDependency::class)
        fun build(coroutineScope: CoroutineScope): FTRJobOptions<T> {
            // An empty tag is replaced too, not only a missing one. Each untagged build gets a
            // different random tag.
            if (tag.isNullOrEmpty()) {
                tag = UUID.randomUUID().toString()
            }

            // Checked after the tag is filled in, so the error always names a tag.
            if (executable == null) {
                throw FTRJobManagerError.MissingExecutable(tag)
            }

            // the configuration wouldn't be built unless the manager managed to find the
            // dependencies requirement - throw error if can't
            if (FTRJobManager.getInstance().isEnabled) {
                // Only the identifier is looked up; the requirement's options are not checked. One
                // undefined identifier fails the whole build.
                dependenciesRequirements.forEach {
                    if (!FTRJobManager.getInstance().dependencies().containsKey(it.key)) {
                        throw FTRJobManagerError.UndefinedDependency(it.key, tag)
                    }
                }

                return FTRJobOptions(tag!!, executable!!, coroutineScope, retryCount, dependenciesRequirements)
            } else {
                // While the manager is disabled, requirements are dropped and never checked, so no
                // UndefinedDependency is thrown.
                return FTRJobOptions(tag!!, executable, coroutineScope, retryCount, emptyMap())
            }
        }
    }

    /**
     * The dependencies requirement - the identifier and the options for the dependency
     **/
    data class DependencyRequirement(
            /**
             * Identifier of the requirement, this identifier value represents
             * the reference the Job Manager will be looking for when trying to resolve the requirement
             **/
            val identifier: String,
            /**
             * Extra params for the dependency
             **/
            val options: Map<String, Any> = emptyMap()
    )
}
