/*
 * Supplies installation data for feature-flag evaluation. The application context is built once,
 * when the object is constructed, from a fixed product name and version string.
 */
package com.nortavo.neighborfavor.feature.flags

import com.brivodor.delivery.shared.infra.feature.flag.api.ApplicationContext
import com.brivodor.delivery.shared.infra.feature.flag.api.DeviceContext
import com.brivodor.delivery.shared.infra.feature.flag.api.InstallationContextProvider
import com.nortavo.neighborfavor.utils.DeviceIdProvider

class InstallationContextProviderImpl(private val deviceId: DeviceIdProvider) : InstallationContextProvider {

    override val applicationContext: ApplicationContext =
        ApplicationContext(
            product = APP_NAME,
            version = "6.12.1"
        )

    /**
     * Each call invokes the device id provider again and wraps its result in a new context, so
     * nothing is cached here.
     */
    override suspend fun deviceContext(): DeviceContext = DeviceContext(deviceId())

    companion object {
        private const val APP_NAME = "Consumer"
    }
}
