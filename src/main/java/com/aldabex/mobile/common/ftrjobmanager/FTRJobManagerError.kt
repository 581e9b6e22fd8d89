package com.aldabex.mobile.common.ftrjobmanager

/**
 * Developer errors that might be thrown from FTRJobManager.
 **/
sealed class FTRJobManagerError private constructor(override val message: String): Throwable() {

    /**
     * Missing executable error, this error will be thrown from the job options creation in case an
     * executable has not been provided
     **/
    data class MissingExecutable(
            private val jobTag: String?
    ): FTRJobManagerError("Executable is missing at job $jobTag")

    /**
     * Undefined dependency error, this error will be thrown from the job options creation when a
     * dependency requirement is not declared in the FTRJobManager dependencies.
     **/
    data class UndefinedDependency(
            private val identifier: String,
            private val jobTag: String?
    ): FTRJobManagerError("Dependency $identifier is undefined at job $jobTag")

    /**
     * Unsatisfied dependency error, indicates which dependency of a job was unsatisfied.
     **/
    data class UnsatisfiedDependency(
            private val identifier: String,
            private val jobTag: String?
    ) :FTRJobManagerError("Dependency $identifier is unsatisfied at job $jobTag")
}
