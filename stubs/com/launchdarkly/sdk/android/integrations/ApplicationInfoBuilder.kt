// Stand-in for the LaunchDarkly Android client SDK (not served): ApplicationInfoBuilder, which
// only keeps the application id, name and version it is given.
package com.launchdarkly.sdk.android.integrations

class ApplicationInfoBuilder {
    var applicationId: String? = null
        private set
    var applicationName: String? = null
        private set
    var applicationVersion: String? = null
        private set

    fun applicationId(applicationId: String?): ApplicationInfoBuilder = apply { this.applicationId = applicationId }

    fun applicationName(applicationName: String?): ApplicationInfoBuilder = apply { this.applicationName = applicationName }

    fun applicationVersion(applicationVersion: String?): ApplicationInfoBuilder = apply { this.applicationVersion = applicationVersion }
}
